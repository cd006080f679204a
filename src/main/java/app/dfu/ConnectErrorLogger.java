package app.dfu;

import j.b.x0.Consumer;

/**
 * Only logs; a connection failure sends no status to subscribers.
 */
public final class ConnectErrorLogger<T> implements Consumer<Throwable> {
    public static final ConnectErrorLogger INSTANCE = new ConnectErrorLogger<>();

    @Override
    public final void e(final Throwable error) {
        t.a.b.d(error, "Cannot connect, device likely already in DFU mode", new Object[0]);
    }
}
