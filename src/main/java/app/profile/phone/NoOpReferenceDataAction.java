package app.profile.phone;

import j.b.x0.a;

/**
 * Shared instance whose run does nothing, for completions that need no handling.
 */
public final class NoOpReferenceDataAction implements a {
    public static final NoOpReferenceDataAction INSTANCE = new NoOpReferenceDataAction();

    @Override
    public final void run() {
    }
}
