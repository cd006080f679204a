/*
 * Empty action passed to doFinally when validating the verification code.
 */
package app.profile.phone;

import io.reactivex.functions.Action;

public final class NoOpVerifyAction implements Action {
    public static final NoOpVerifyAction INSTANCE = new NoOpVerifyAction();

    @Override
    public final void run() {
    }
}
