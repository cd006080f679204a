/*
 * A shared no-op Action, used as a completion handler when only errors matter.
 */
package app.device.search;

import io.reactivex.functions.Action;

public final class EmptyAction implements Action {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
    }

    @Override
    public final void run() {
    }
}
