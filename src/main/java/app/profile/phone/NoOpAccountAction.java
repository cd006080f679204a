package app.profile.phone;

import j.b.x0.a;

/**
 * Shared instance whose run does nothing, for completions that need no handling.
 */
public final class NoOpAccountAction implements a {
    public static final NoOpAccountAction INSTANCE = new NoOpAccountAction();

    @Override
    public final void run() {
    }
}
