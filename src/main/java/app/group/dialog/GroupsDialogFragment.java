/*
 * Builds a dialog from the groups popup layout whose dismiss button closes it: onCreateDialog
 * inflates the view, wires the button and hands the view to an AlertDialog builder. The onStart
 * and onStop overrides only call the superclass.
 */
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

@com.newrelic.agent.android.instrumentation.Instrumented
public final class GroupsDialogFragment extends DialogFragment {
    public com.newrelic.agent.android.tracing.Trace trace;

    @Override
    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The view is inflated with a null parent because the AlertDialog, not a container, will
        // host it.
        View view = getLayoutInflater().inflate(R.layout.dialog_groups_poup, null);

        Button dismissButton = view.findViewById(R.id.btnDismiss);

        dismissButton.setOnClickListener(button -> dismiss());

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        return builder
            .setView(view)
            .create();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
