/*
 * Action that does nothing when run; passed to doFinally when fetching the account.
 */
package app.profile.phone;

import io.reactivex.functions.Action;

public final class NoOpAccountAction implements Action {
    public static final NoOpAccountAction INSTANCE = new NoOpAccountAction();

    @Override
    public final void run() {
    }
}
