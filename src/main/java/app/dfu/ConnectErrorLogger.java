/*
 * Rx error consumer for the connect step in startDfu; it only logs the failure at debug level and
 * emits no status.
 */
package app.dfu;

import io.reactivex.functions.Consumer;

public final class ConnectErrorLogger<T> implements Consumer<Throwable> {
    public static final ConnectErrorLogger INSTANCE = new ConnectErrorLogger<>();

    @Override
    public final void accept(final Throwable error) {
        timber.log.Timber.d(error, "Cannot connect, device likely already in DFU mode", new Object[0]);
    }
}
