/*
 * Row holder for a selectable Meditation: it extends RecyclerView.ViewHolder directly rather than
 * CellViewHolder, looks up a name label and a radio button once, and carries a mutable, nullable
 * reference to the Meditation bound to it.
 */
package app.home.meditation.player;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrira.app.R;
import app.meditation.entity.Meditation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class MeditationViewHolder extends RecyclerView.ViewHolder {
    /**
     * Null until setMeditation is called; reused rows keep the previous item until it is set
     * again.
     */
    @Nullable
    public Meditation item;
    @NotNull
    public final RadioButton selectedRadio;
    @NotNull
    public final TextView nameLabel;

    public MeditationViewHolder(@NotNull View cellView) {
        super(cellView);
        Intrinsics.checkParameterIsNotNull(cellView, "cellView");
        TextView nameView = cellView.findViewById(R.id.lblAudioBackdropName);
        Intrinsics.checkExpressionValueIsNotNull(nameView, "cellView.lblAudioBackdropName");
        nameLabel = nameView;
        // A RadioButton only shows a selected state; nothing here unchecks other rows, so a single
        // selection across rows depends on the code that binds them.
        RadioButton radioButton = cellView.findViewById(R.id.rbBackdropSelected);
        Intrinsics.checkExpressionValueIsNotNull(radioButton, "cellView.rbBackdropSelected");
        selectedRadio = radioButton;
    }

    @Nullable
    public final Meditation getMeditation() {
        return item;
    }

    public final void setMeditation(@Nullable Meditation meditation) {
        this.item = meditation;
    }

    @NotNull
    public final RadioButton getSelectorButton() {
        return selectedRadio;
    }

    @NotNull
    public final TextView getNameView() {
        return nameLabel;
    }
}
