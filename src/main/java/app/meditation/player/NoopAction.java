/*
 * A shared do-nothing Action, used where a stream's completion needs no handling.
 */
package app.meditation.player;

import io.reactivex.functions.Action;

public final class NoopAction implements Action {
    @Override
    public final void run() {
    }

    public static final NoopAction INSTANCE = new NoopAction();
}
