package app.group.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ixrira.app.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@i.i.a.a.y.g_2
public final class GroupsDialogFragment extends DialogFragment implements i.i.a.a.t.c.a {
    public i.i.a.a.g0.d trace;

    @Override
    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the dialog supplies the container through setView.
        View view = getLayoutInflater().inflate(R.layout.dialog_groups_poup, null);

        Button dismissButton = view.findViewById(R.id.btnDismiss);

        dismissButton.setOnClickListener(button -> F2());

        AlertDialog.Builder builder = new AlertDialog.Builder(R1());
        // The dialog holds only the custom view, with no title or buttons from the builder.
        return builder
            .setView(view)
            .create();
    }

    @Override
    public void k1() {
        super.k1();
    }

    @Override
    public void l1() {
        super.l1();
    }
}
