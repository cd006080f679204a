/*
 * Wraps a cell holding one connect button, looked up once by id in the constructor and returned as
 * is by getConnectButton().
 */
package app.home.meditation.player;

import android.view.View;
import android.widget.Button;

import com.google.android.material.button.MaterialButton;

import com.ixrira.app.R;
import app.results.category.CellViewHolder;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectCoreHolder extends CellViewHolder {
    @NotNull
    public final Button connectButton;

    public ConnectCoreHolder(@NotNull View cellView) {
        super(cellView);
        Intrinsics.checkParameterIsNotNull(cellView, "cellView");
        // Looked up as a MaterialButton but stored and exposed as a plain Button; the check below
        // throws if the layout lacks the id.
        MaterialButton button = cellView.findViewById(R.id.btnConnectToCore);
        Intrinsics.checkExpressionValueIsNotNull(button, "cellView.btnConnectToCore");
        connectButton = button;
    }

    @NotNull
    public final Button getConnectButton() {
        return connectButton;
    }
}
