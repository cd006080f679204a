package com.ixrira.app.ui.views.meditations.activity;

import f.u.i0;

import app.di.ApiError;
import app.di.ConsumableEvent;
import i.f.a.i.photo.ErrorHandlerKt;

public final class ShareResultObserver<T> implements i0<ConsumableEvent<? extends ApiError>> {
    public final ShareToGroupActivity activity;

    public ShareResultObserver(ShareToGroupActivity shareToGroupActivity) {
        this.activity = shareToGroupActivity;
    }

    @Override
    public final void a(ConsumableEvent<? extends ApiError> consumableEvent) {
        // A null from consume is skipped, so only a present error reaches showError.
        ApiError apiError = consumableEvent.consume();
        if (apiError != null) {
            ErrorHandlerKt.showError(this.activity, apiError);
        }
    }
}
