/*
 * Logs any Throwable it receives at error level through Timber, prefixed with "Exception", so it
 * can serve as the error callback of an Rx subscription.
 */
package app.account.settings;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ErrorLogger<T> implements Consumer<Throwable> {

    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public ErrorLogger() {
    }

    @Override
    public final void accept(Throwable it) {
        Timber.e("Exception " + it.getLocalizedMessage());
    }
}
