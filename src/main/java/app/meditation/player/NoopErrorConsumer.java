/*
 * A shared error consumer that ignores every Throwable, giving a stream an error handler so that
 * its failures are dropped silently.
 */
package app.meditation.player;

import io.reactivex.functions.Consumer;

public final class NoopErrorConsumer<T> implements Consumer<Throwable> {

    @Override
    public final void accept(Throwable it) {
    }

    public static final NoopErrorConsumer INSTANCE = new NoopErrorConsumer();
}
