/*
 * Wraps a techniques cell: the constructor fetches a chip group and a label by id, checks each is
 * present, and stores them in final fields that the two getters return. Chips and text are set by
 * the holder's callers.
 */
package app.home.meditation.player;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;

import com.ixrira.app.R;
import app.results.category.CellViewHolder;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class TechniquesHolder extends CellViewHolder {
    @NotNull
    public final TextView techniquesLabel;
    @NotNull
    public final ChipGroup techniqueChips;

    public TechniquesHolder(@NotNull View cellView) {
        super(cellView);
        Intrinsics.checkParameterIsNotNull(cellView, "cellView");
        // Looked up first, though the order doesn't matter; the check throws naming the id if the
        // layout lacks it.
        ChipGroup chipGroup = cellView.findViewById(R.id.techniquesChipGroup);
        Intrinsics.checkExpressionValueIsNotNull(chipGroup, "cellView.techniquesChipGroup");
        techniqueChips = chipGroup;
        TextView labelView = cellView.findViewById(R.id.lblTechniques);
        Intrinsics.checkExpressionValueIsNotNull(labelView, "cellView.lblTechniques");
        techniquesLabel = labelView;
    }

    @NotNull
    public final ChipGroup getTechniqueChips() {
        return techniqueChips;
    }

    @NotNull
    public final TextView getTechniquesLabel() {
        return techniquesLabel;
    }
}
