/*
 * Observes share errors wrapped in consumable events and shows each error that consume() yields on
 * the activity.
 */
package com.ixrira.app.ui.views.meditations.activity;

import androidx.lifecycle.Observer;

import app.di.ApiError;
import app.di.ConsumableEvent;
import i.f.a.i.photo.ErrorHandlerKt;

public final class ShareResultObserver<T> implements Observer<ConsumableEvent<? extends ApiError>> {
    public final ShareToGroupActivity activity;

    public ShareResultObserver(ShareToGroupActivity shareToGroupActivity) {
        this.activity = shareToGroupActivity;
    }

    @Override
    public final void onChanged(ConsumableEvent<? extends ApiError> consumableEvent) {
        ApiError apiError = consumableEvent.consume();
        // A null from consume() means there is nothing to report, so nothing is shown.
        if (apiError != null) {
            ErrorHandlerKt.showError(this.activity, apiError);
        }
    }
}
