/*
 * Logs any Throwable through Timber, with a message built from the "Exception while updating
 * account" text and the throwable. HoldButtonViewModel passes the shared INSTANCE as its error
 * handler.
 */
package app.device.search;

import app.util.CommonUtils;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ErrorLogger<T> implements Consumer<Throwable> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public ErrorLogger() {
    }

    @Override
    public final void accept(Throwable t) {
        Timber.e(CommonUtils.appendLocalizedMessage(t, CommonUtils.buildErrorMessage("Exception while updating account ", t, "it")));
    }
}
