package com.ixrira.app.ui.views.meditations.activity;

import android.view.View;
import android.widget.TextView;

import f.u.i0;

import app.shared.base.R;
import app.di.ConsumableEvent;

import l.z2.u.j0;

public final class SuccessMessageObserver<T> implements i0 {
    public final ShareToGroupActivity activity;

    public SuccessMessageObserver(ShareToGroupActivity shareToGroupActivity) {
        this.activity = shareToGroupActivity;
    }

    @Override
    public void a(Object consumableEvent) {
        a((ConsumableEvent) consumableEvent);
    }

    public final void a(ConsumableEvent<String> consumableEvent) {
        String message = consumableEvent.consume();
        // A null message from consume means nothing to announce, and the success views keep their
        // current state.
        if (message != null) {
            View shadowSuccess = this.activity.findCachedViewById(R.id.shadowSuccess);
            j0.h(shadowSuccess, "shadowSuccess");
            shadowSuccess.setVisibility(0);
            TextView textView = (TextView) this.activity.findCachedViewById(R.id.txtSucess);
            j0.h(textView, "txtSucess");
            textView.setVisibility(0);
            ((TextView) this.activity.findCachedViewById(R.id.txtSucess)).animate().setDuration(1500).alpha(1.0f).withEndAction(new SuccessMessageRunnable(message, this));
        }
    }
}
