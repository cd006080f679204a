/*
 * Shows API errors posted to the settings screen: each observed event is consumed, and a non-null
 * error goes to the shared error handler with the activity as context.
 */
package com.ixrira.app.ui.views.groups.activity;

import androidx.lifecycle.Observer;

import app.di.ApiError;
import app.di.ConsumableEvent;
import i.f.a.i.photo.ErrorHandlerKt;

public final class GroupSettingsActivity$c<T> implements Observer<ConsumableEvent<? extends ApiError>> {

    public final /* synthetic */ GroupSettingsActivity activity;


    public GroupSettingsActivity$c(GroupSettingsActivity groupSettingsActivity) {
        this.activity = groupSettingsActivity;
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
