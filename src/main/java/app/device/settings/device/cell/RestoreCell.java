package app.device.settings.device.cell;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.device.settings.device.PayloadKeys;
import app.navigation.AppIds;
import app.ui.adapter.view.BaseViewHolder;

import com.ixrira.app.R;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Restore-subscription row whose taps go to a listener. It shows restore progress driven by the
 * payload. bindView sets the title and hides both indicators. updatePayload acts only when the
 * payload carries RESTORE_COMPLETED_KEY; it stores the value and passes a Boolean to
 * showRestoreState. False shows the spinner; true swaps the spinner for a check mark that hides
 * itself two seconds later.
 */
public final class RestoreCell extends BaseViewHolder<Integer> {
    public RestoreCell(@NonNull View.OnClickListener restoreClickListener) {
        super();
        Intrinsics.checkNotNullParameter(restoreClickListener, "restoreClickListener");
        this.restoreClickListener = restoreClickListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.cell_restore_subscription;
    }

    @Override
    public void populateView(Integer num, Map map) {
        updatePayload(num.intValue(), map);
    }

    public void updatePayload(int item, @NonNull Map<String, ? extends Object> payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        // Payloads without the key leave both the field and the views untouched. A present key
        // whose value is null or not a Boolean resets restoreCompleted to null but changes no
        // view.
        if (payload.containsKey(PayloadKeys.RESTORE_COMPLETED_KEY)) {
            Object restoreCompletedValue = payload.get(PayloadKeys.RESTORE_COMPLETED_KEY);
            Boolean restoreCompleted = (Boolean) (restoreCompletedValue instanceof Boolean ? restoreCompletedValue : null);
            this.restoreCompleted = restoreCompleted;
            if (restoreCompleted != null) {
                showRestoreState(restoreCompleted);
            }
        }
    }

    /**
     * For true, it hides the spinner (8 is View.GONE), shows the check mark (0 is View.VISIBLE)
     * and posts a hide after 2000 ms. For false, it only makes the spinner visible and leaves the
     * check mark as it is.
     */
    public final void showRestoreState(boolean restoreStatus) {
        if (restoreStatus) {
            ProgressBar progressBar = (ProgressBar) getV().findViewById(AppIds.ViewIds.progressBar);
            Intrinsics.checkNotNullExpressionValue(progressBar, "v.progressBar");
            progressBar.setVisibility(8);
            ImageView imageView = (ImageView) getV().findViewById(AppIds.ViewIds.checkMark);
            Intrinsics.checkNotNullExpressionValue(imageView, "v.checkMark");
            imageView.setVisibility(0);
            // Handler() binds to the calling thread's looper, so this must run on a looper thread.
            // The delayed hide acts on whatever view getV() returns at that moment.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    ImageView imageView = (ImageView) getV().findViewById(AppIds.ViewIds.checkMark);
                    Intrinsics.checkNotNullExpressionValue(imageView, "v.checkMark");
                    imageView.setVisibility(8);
                }
            }, 2000L);
            return;
        }
        ProgressBar progressBar2 = (ProgressBar) getV().findViewById(AppIds.ViewIds.progressBar);
        Intrinsics.checkNotNullExpressionValue(progressBar2, "v.progressBar");
        progressBar2.setVisibility(0);
    }

    @Override
    public void bindView(@NonNull View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        super.bindView(v);
        // The whole row, not just a child view, receives the restore click listener.
        v.setOnClickListener(restoreClickListener);
        TextView view = (TextView) v.findViewById(AppIds.ViewIds.lblTitle);
        Intrinsics.checkNotNullExpressionValue(view, "v.lblTitle");
        view.setText(v.getContext().getString(R.string.subscription_restore_subscription));
        ImageView imageView = (ImageView) v.findViewById(AppIds.ViewIds.checkMark);
        Intrinsics.checkNotNullExpressionValue(imageView, "v.checkMark");
        // Both indicators start hidden, so a newly bound row shows only its title until a restore
        // payload arrives.
        imageView.setVisibility(8);
        ProgressBar progressBar = (ProgressBar) v.findViewById(AppIds.ViewIds.progressBar);
        Intrinsics.checkNotNullExpressionValue(progressBar, "v.progressBar");
        progressBar.setVisibility(8);
    }
    /**
     * The last value read for RESTORE_COMPLETED_KEY. It is null before any such payload and when
     * the value was not a Boolean.
     */
    public Boolean restoreCompleted;
    public final View.OnClickListener restoreClickListener;
}
