/*
 * Holds one vibration row's name label and radio button, both looked up once in the constructor,
 * plus the entity currently bound to the row. The adapter sets boundType on each bind, and
 * VibrationCheckChangeListener reads it when the button is checked, so it reports the entity shown
 * at that moment.
 */
package app.home.meditation.player;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.meditation.entity.BackdropHapticEntity;
import com.ixrira.app.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VibrationTypeViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final TextView nameView;
    @NotNull
    public final RadioButton selectorButton;
    @Nullable
    public BackdropHapticEntity boundType;

    public VibrationTypeViewHolder(@NotNull View cellView) {
        super(cellView);
        if (cellView == null) {
            throw new IllegalArgumentException();
        }

		// Both ids come from the audio backdrop cell, the layout VibrationTypeAdapter inflates.
		TextView view = cellView.findViewById(R.id.lblAudioBackdropName);
        nameView = view;
		RadioButton view1 = cellView.findViewById(R.id.rbBackdropSelected);
        selectorButton = view1;
    }

    @NotNull
    public final TextView getNameView() {
        return nameView;
    }

    @NotNull
    public final RadioButton getSelectorButton() {
        return selectorButton;
    }

    @Nullable
    public final BackdropHapticEntity getBoundType() {
        return boundType;
    }

    public final void setBoundType(@Nullable BackdropHapticEntity boundType) {
        this.boundType = boundType;
    }
}
