package app.group;

import j.b.x0.g_2;

/**
 * Error handler for clearPhoto. Drops the error without logging or any message.
 */
public final class IgnoreErrorConsumer<T> implements g_2<Throwable> {

    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer<>();

    @Override
    public final void e(Throwable throwable) {
    }
}
