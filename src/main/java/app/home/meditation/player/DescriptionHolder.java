/*
 * Wraps a description cell: the constructor looks up seven child views by id, among them two chip
 * groups, a mute toggle and labels for duration, description and a taken state, and keeps them in
 * final fields that the getters return unchanged. Filling text, chips and toggle state is left to
 * the code that receives the holder. Each lookup is checked, so a layout missing any id fails when
 * the holder is built.
 */
package app.home.meditation.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.material.chip.ChipGroup;

import com.ixrira.app.R;
import app.results.category.CellViewHolder;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DescriptionHolder extends CellViewHolder {
    /**
     * Only the reference is kept; this holder adds no chips itself.
     */
    @NotNull
    public final ChipGroup topicChips;
    @NotNull
    public final TextView takenLabel;
    @NotNull
    public final ImageView takenImage;
    /**
     * A ToggleButton keeps its own checked state, which stays on the view when the holder is
     * rebound unless a caller resets it.
     */
    @NotNull
    public final ToggleButton muteToggle;
    @NotNull
    public final ChipGroup durationChips;
    @NotNull
    public final TextView durationLabel;
    @NotNull
    public final TextView descriptionLabel;

    /**
     * The null check follows super(cellView); each findViewById result is then checked before
     * assignment, so every final field is non-null once the constructor returns.
     */
    public DescriptionHolder(@NotNull View cellView) {
        super(cellView);
        Intrinsics.checkParameterIsNotNull(cellView, "cellView");
        TextView durationView = cellView.findViewById(R.id.lblDurationValue);
        // Throws with the id in the message if the layout has no such view.
        Intrinsics.checkExpressionValueIsNotNull(durationView, "cellView.lblDurationValue");
        durationLabel = durationView;
        TextView descriptionView = cellView.findViewById(R.id.lblDescription);
        Intrinsics.checkExpressionValueIsNotNull(descriptionView, "cellView.lblDescription");
        descriptionLabel = descriptionView;
        ChipGroup durationGroup = cellView.findViewById(R.id.chipGroupDurations);
        Intrinsics.checkExpressionValueIsNotNull(durationGroup, "cellView.chipGroupDurations");
        durationChips = durationGroup;
        ToggleButton muteButton = cellView.findViewById(R.id.muteButton);
        Intrinsics.checkExpressionValueIsNotNull(muteButton, "cellView.muteButton");
        muteToggle = muteButton;
        ImageView takenImageView = cellView.findViewById(R.id.imgTaken);
        Intrinsics.checkExpressionValueIsNotNull(takenImageView, "cellView.imgTaken");
        takenImage = takenImageView;
        TextView takenView = cellView.findViewById(R.id.lblTaken);
        Intrinsics.checkExpressionValueIsNotNull(takenView, "cellView.lblTaken");
        takenLabel = takenView;
        ChipGroup topicsGroup = cellView.findViewById(R.id.topicsChipGroup);
        Intrinsics.checkExpressionValueIsNotNull(topicsGroup, "cellView.topicsChipGroup");
        topicChips = topicsGroup;
    }

    @NotNull
    public final ChipGroup getTopicChips() {
        return topicChips;
    }

    @NotNull
    public final TextView getTakenLabel() {
        return takenLabel;
    }

    @NotNull
    public final ImageView getTakenImage() {
        return takenImage;
    }

    @NotNull
    public final ToggleButton getMuteToggle() {
        return muteToggle;
    }

    @NotNull
    public final ChipGroup getDurationChips() {
        return durationChips;
    }

    @NotNull
    public final TextView getDurationLabel() {
        return durationLabel;
    }

    @NotNull
    public final TextView getDescriptionLabel() {
        return descriptionLabel;
    }
}
