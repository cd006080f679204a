package app.profile.phone;

import j.b.x0.a;

/**
 * Shared instance whose run does nothing, for completions that need no handling.
 */
public final class NoOpVerifyAction implements a {
    public static final NoOpVerifyAction INSTANCE = new NoOpVerifyAction();

    @Override
    public final void run() {
    }
}
