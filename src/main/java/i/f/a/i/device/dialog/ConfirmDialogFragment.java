/*
 * Shows a two-button alert dialog built from five resource ids and reports a confirm or cancel tap
 * to an optional DialogListener. The constructor packs the ids into the fragment arguments in
 * title, message, icon, positive, negative order. onCreateDialog reads them back by index from
 * there, so the dialog can be rebuilt from its arguments alone. findCachedView memoizes view
 * lookups by id in a map that onDestroyView empties.
 */
package i.f.a.i.device.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.shared.platform.common.analytics.screen.AnalyticsScreen;
import com.shared.platform.common.annotation.Keep2;
import com.shared.platform.common.tracking.Tracker;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep2
public final class ConfirmDialogFragment extends DialogFragment implements AnalyticsScreen {
    public final int titleRes;
    public final int messageRes;
    public final int iconRes;
    public final int positiveRes;
    public final int negativeRes;
    public final DialogListener listener;
    private static final String RES_KEY = "res";

    @Override
    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // title, icon and message, then the confirm and cancel buttons, as the arguments hold them
        final int[] res = this.requireArguments().getIntArray(RES_KEY);
        // Indexes 0 to 4 follow the order packed by the constructor. The int fields are not read,
        // since an instance made through the no-argument constructor holds zeros in them.
        final AlertDialog dialog = (new AlertDialog.Builder(this.requireContext()))
                .setTitle(res[0])
                .setIcon(res[2])
                .setMessage(res[1])
                .setPositiveButton(res[3], new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int clickResId) {
                DialogListener dialogListener = ConfirmDialogFragment.access$getListener$p(ConfirmDialogFragment.this);
                // With no listener, as after re-creation, a tap only closes the dialog.
                if (dialogListener != null) {
                    dialogListener.onConfirm();
                }
            }

        }).setNegativeButton(res[4], new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int clickResId) {
                DialogListener dialogListener = ConfirmDialogFragment.access$getListener$p(ConfirmDialogFragment.this);
                if (dialogListener != null) {
                    dialogListener.onCancel();
                }
            }
        }).create();
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the cached views here keeps them from outliving the destroyed view hierarchy,
        // so later lookups search the new root.
        this.clearViewCache();
    }

    public HashMap viewCache;

    public Tracker tracker;

    public ConfirmDialogFragment(int titleRes, int messageRes, int iconRes, int positiveRes, int negativeRes, @Nullable DialogListener listener) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.iconRes = iconRes;
        this.positiveRes = positiveRes;
        this.negativeRes = negativeRes;
        this.listener = listener;
        // The fragment manager re-creates a shown dialog (after a rotation or a restore) through
        // the constructor below, with these arguments; the listener is not kept.
        final Bundle arguments = new Bundle();
        arguments.putIntArray(RES_KEY, new int[]{titleRes, messageRes, iconRes, positiveRes, negativeRes});
        this.setArguments(arguments);
    }

    public ConfirmDialogFragment() {
        // The no-argument form lets the fragment manager instantiate the class. It starts with
        // zero ids and no listener.
        this(0, 0, 0, 0, 0, null);
    }

    public static final DialogListener access$getListener$p(ConfirmDialogFragment fragment) {
        return fragment.listener;
    }

    /**
     * Returns the view with the given id under the fragment's root, searching once and serving
     * later calls from viewCache.
     */
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            View root = this.getView();
            // Before a view exists, or after it is gone, there is nothing to search and nothing is
            // cached.
            if (root == null) {
                return null;
            }

            view = root.findViewById(viewId);
            // A null lookup result is stored too, but a cached null reads as a miss, so that id is
            // searched again next time.
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    // lifecycle callback that only delegates to the base class
    @Override
    public void onStart() {
        super.onStart();
    }

    // lifecycle callback that only delegates to the base class
    @Override
    public void onStop() {
        super.onStop();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }
}
