/*
 * Shows API errors from the join flow: each event is consumed, and any non-null error goes to the
 * shared error handler with the join activity as context.
 */
package com.ixrira.app.ui.views.groups.activity;

import androidx.lifecycle.Observer;

import app.di.ApiError;
import app.di.ConsumableEvent;
import i.f.a.i.photo.ErrorHandlerKt;

public final class JoinGroupActivity$g<T> implements Observer<ConsumableEvent<? extends ApiError>> {

    public final /* synthetic */ JoinGroupActivity activity;


    public JoinGroupActivity$g(JoinGroupActivity joinGroupActivity) {
        this.activity = joinGroupActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(ConsumableEvent<? extends ApiError> event) {
        ApiError apiErrorConsume = event.consume();
        // An event that yields null is skipped and nothing is shown.
        if (apiErrorConsume != null) {
            ErrorHandlerKt.showError(this.activity, apiErrorConsume);
        }
    }
}
