/*
 * Wraps a wave cell: the constructor looks up an image, a name label and a change button by id,
 * checks that each exists, and keeps them in final fields returned by the getters. Setting the
 * image and text and handling clicks is left to callers.
 */
package app.home.meditation.player;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import com.ixrira.app.R;
import app.results.category.CellViewHolder;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class VibrationHolder extends CellViewHolder {
    @NotNull
    public final Button changeButton;
    @NotNull
    public final TextView waveName;
    @NotNull
    public final ImageView waveImage;

    public VibrationHolder(@NotNull View cellView) {
        super(cellView);
        Intrinsics.checkParameterIsNotNull(cellView, "cellView");
        ImageView self = cellView.findViewById(R.id.imgWave);
        Intrinsics.checkExpressionValueIsNotNull(self, "cellView.imgWave");
        waveImage = self;
        TextView tvSelf = cellView.findViewById(R.id.lblWaveName);
        Intrinsics.checkExpressionValueIsNotNull(tvSelf, "cellView.lblWaveName");
        waveName = tvSelf;
        // Fetched as a MaterialButton but stored and exposed as a plain Button, so callers see
        // only Button methods; the check throws if the id is missing.
        MaterialButton btnSelf = cellView.findViewById(R.id.changeButton);
        Intrinsics.checkExpressionValueIsNotNull(btnSelf, "cellView.changeButton");
        changeButton = btnSelf;
    }

    @NotNull
    public final ImageView getWaveImage() {
        return waveImage;
    }

    @NotNull
    public final TextView getWaveName() {
        return waveName;
    }

    @NotNull
    public final Button getChangeButton() {
        return changeButton;
    }
}
