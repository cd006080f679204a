/*
 * Shows the quickstart popup as an AlertDialog whose content is inflated from
 * dialog_quickstart_poup and holds a button that dismisses it. It also keeps a lazily built
 * id-to-view cache: findCachedView fills it from the fragment's root view, and onDestroyView
 * empties it so views cached from a destroyed hierarchy are dropped.
 */
package app.home.quickstart;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.ixrira.app.R;

import app.analytics.AnalyticsTracker;
import androidx.annotation.Keep;
import com.shared.platform.common.analytics.screen.AnalyticsScreen;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public final class QuickstartDialog extends DialogFragment implements AnalyticsScreen {

    public AnalyticsTracker analyticsTracker;
    
    @Override
    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // No parent is passed because the view is handed to the AlertDialog builder instead of
        // being attached here.
        View view = getLayoutInflater().inflate(R.layout.dialog_quickstart_poup, null);

        Button btnDismiss = view.findViewById(R.id.btnDismiss);
        btnDismiss.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View clicked) {
                dismiss();
            }
        });

        AlertDialog dialog = (new AlertDialog.Builder(requireContext()))
                .setView(view)
       .create();
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public HashMap viewCache;

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // Ids are boxed to Integer keys. A cached null counts as a miss, so an id that was not
        // found is searched again on the next call.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View viewRoot = this.getView();
            // While there is no root view, the method returns null and caches nothing.
            if (viewRoot == null) {
                return null;
            } else {
                view = viewRoot.findViewById(id);
                this.viewCache.put(id, view);
            }
        }
        return view;
    }

    @Override
    public void onStart() { super.onStart(); }

    @Override
    public void onStop() { super.onStop(); }
}
