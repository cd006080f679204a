package app.bluetooth;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * RxJava error handler that logs and swallows errors whose cause is an RxBLE
 * exception; any other error is rethrown.
 */
public final class RxErrorHandler<T> implements Consumer<Throwable> {

    public static final RxErrorHandler instance = new RxErrorHandler();

    @Override
    public final void accept(Throwable error) {
        // Both the outer type and the cause type must match. Either one alone is rethrown.
        if (error instanceof io.reactivex.exceptions.UndeliverableException && error.getCause() instanceof com.polidea.rxandroidble2.exceptions.BleException) {
            Timber.e(error, "RxJavaPlugins swallowed this handled Exception to prevent thread-related crash");

            return;
        }

        // The original error is kept as the cause.
        throw new RuntimeException("Unexpected Throwable in RxJavaPlugins error handler", error);
    }

}
