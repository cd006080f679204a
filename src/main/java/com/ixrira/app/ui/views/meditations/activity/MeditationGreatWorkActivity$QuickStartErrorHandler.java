/*
 * Rx error consumer for the quick-start meditations refresh; it only logs the throwable at error
 * level via Timber, with a message built by the CommonUtils helpers.
 */
package com.ixrira.app.ui.views.meditations.activity;

import app.util.CommonUtils;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class MeditationGreatWorkActivity$QuickStartErrorHandler<T> implements Consumer<Throwable> {
    public static final MeditationGreatWorkActivity$QuickStartErrorHandler INSTANCE = new MeditationGreatWorkActivity$QuickStartErrorHandler<>();

    @Override
    public final void accept(Throwable th) {
        Timber.e(CommonUtils.finishErrorMessage(th, CommonUtils.buildErrorMessage("Exception while refreshing quick start meditations", th, "it")));
    }
}
