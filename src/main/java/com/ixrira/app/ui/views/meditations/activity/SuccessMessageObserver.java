/*
 * Observes one-shot success messages; for each message it gets, it shows the success shadow and
 * text, fades the text in over 1500 ms, and when the fade ends hands the message to a
 * SuccessMessageRunnable that opens the groups tab through the navigator.
 */
package com.ixrira.app.ui.views.meditations.activity;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.shared.base.R;
import app.di.ConsumableEvent;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessMessageObserver<T> implements Observer {
    public final ShareToGroupActivity activity;

    public SuccessMessageObserver(ShareToGroupActivity shareToGroupActivity) {
        this.activity = shareToGroupActivity;
    }

    @Override
    public void onChanged(Object consumableEvent) {
        // Casts to ConsumableEvent and forwards to the typed overload; any other value throws
        // ClassCastException.
        onChanged((ConsumableEvent) consumableEvent);
    }

    public final void onChanged(ConsumableEvent<String> consumableEvent) {
        String message = consumableEvent.consume();
        // A null message leaves every view unchanged and starts no animation.
        if (message != null) {
            View shadowSuccess = this.activity.findCachedViewById(R.id.shadowSuccess);
            Intrinsics.checkExpressionValueIsNotNull(shadowSuccess, "shadowSuccess");
            shadowSuccess.setVisibility(0);
            TextView textView = (TextView) this.activity.findCachedViewById(R.id.txtSucess);
            Intrinsics.checkExpressionValueIsNotNull(textView, "txtSucess");
            // Made visible before the alpha animation so the fade is seen; the fade starts from
            // whatever alpha the view already has.
            textView.setVisibility(0);
            ((TextView) this.activity.findCachedViewById(R.id.txtSucess)).animate().setDuration(1500).alpha(1.0f).withEndAction(new SuccessMessageRunnable(message, this));
        }
    }
}
