/*
 * A shared Action that does nothing, for subscriptions whose completion needs no handling.
 */
package app.group;

import io.reactivex.functions.Action;

public final class EmptyCompletion implements Action {
    public static final EmptyCompletion INSTANCE;

    @Override
    public final void run() {
    }

    static {
        INSTANCE = new EmptyCompletion();
    }
}
