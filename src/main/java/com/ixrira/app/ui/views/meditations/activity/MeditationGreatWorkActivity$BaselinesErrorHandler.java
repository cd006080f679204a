/*
 * Rx error consumer that only logs failures of the baselines refresh at error level through
 * Timber, with the message assembled by the shared CommonUtils helpers.
 */
package com.ixrira.app.ui.views.meditations.activity;

import app.util.CommonUtils;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class MeditationGreatWorkActivity$BaselinesErrorHandler<T> implements Consumer<Throwable> {
    public static final MeditationGreatWorkActivity$BaselinesErrorHandler INSTANCE = new MeditationGreatWorkActivity$BaselinesErrorHandler<>();

    @Override
    public final void accept(Throwable th) {
        Timber.e(CommonUtils.finishErrorMessage(th, CommonUtils.buildErrorMessage("Exception while refreshing baselines data", th, "it")));
    }
}
