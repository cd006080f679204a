/*
 * A shared error consumer that drops the throwable, so a failed subscription ends silently.
 */
package app.group;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer<T> implements Consumer<Throwable> {

    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer<>();

    @Override
    public final void accept(Throwable throwable) {
    }
}
