/*
 * Binds the audio settings cell of a list: the constructor looks up six child views of the
 * inflated cell by id once and keeps them in final fields, and the getters hand those same
 * instances to whatever code fills the cell. Nothing here sets text or listeners; callers change
 * the views through the getters or the public fields. Every lookup is checked, so a layout missing
 * any of the ids fails at construction rather than later when the cell is filled.
 */
package app.home.meditation.player;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;

import com.ixrira.app.R;
import app.results.category.CellViewHolder;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AudioHolder extends CellViewHolder {
    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
     * backdrop widgets can be shown or hidden together.
     */
    @NotNull
    public final Group backdropGroup;
    @NotNull
    public final SwitchCompat backdropSwitch;
    @NotNull
    public final TextView backdropTypeLabel;
    @NotNull
    public final TextView guidedVoiceTypeLabel;
    @NotNull
    public final TextView guidedVoiceLabel;
    @NotNull
    public final TextView audioLabel;

    public AudioHolder(@NotNull View cellView) {
        super(cellView);
        // The null check runs after super(cellView), so a null cellView reaches the superclass
        // constructor before this check sees it.
        Intrinsics.checkParameterIsNotNull(cellView, "cellView");
        TextView audioView = cellView.findViewById(R.id.lblAudio);
        // Throws if findViewById returned null, naming the missing id in the message, as each
        // following check does for its own view.
        Intrinsics.checkExpressionValueIsNotNull(audioView, "cellView.lblAudio");
        audioLabel = audioView;
        TextView guidedVoiceView = cellView.findViewById(R.id.lblGuidedVoice);
        Intrinsics.checkExpressionValueIsNotNull(guidedVoiceView, "cellView.lblGuidedVoice");
        guidedVoiceLabel = guidedVoiceView;
        SwitchCompat switchView = cellView.findViewById(R.id.switchBackdrop);
        Intrinsics.checkExpressionValueIsNotNull(switchView, "cellView.switchBackdrop");
        backdropSwitch = switchView;
        TextView guidedVoiceTypeView = cellView.findViewById(R.id.lblGuidedVoiceType);
        Intrinsics.checkExpressionValueIsNotNull(guidedVoiceTypeView, "cellView.lblGuidedVoiceType");
        guidedVoiceTypeLabel = guidedVoiceTypeView;
        TextView backdropTypeView = cellView.findViewById(R.id.lblBackdropType);
        Intrinsics.checkExpressionValueIsNotNull(backdropTypeView, "cellView.lblBackdropType");
        backdropTypeLabel = backdropTypeView;
        Group group = cellView.findViewById(R.id.backdropGroup);
        Intrinsics.checkExpressionValueIsNotNull(group, "cellView.backdropGroup");
        backdropGroup = group;
    }

    @NotNull
    public final SwitchCompat getBackdropSwitch() {
        return backdropSwitch;
    }

    @NotNull
    public final TextView getBackdropTypeLabel() {
        return backdropTypeLabel;
    }

    @NotNull
    public final TextView getGuidedVoiceTypeLabel() {
        return guidedVoiceTypeLabel;
    }

    @NotNull
    public final TextView getGuidedVoiceLabel() {
        return guidedVoiceLabel;
    }

    @NotNull
    public final TextView getAudioLabel() {
        return audioLabel;
    }

    @NotNull
    public final Group getBackdropGroup() {
        return backdropGroup;
    }
}
