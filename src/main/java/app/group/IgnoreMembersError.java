package app.group;

import j.b.x0.g_2;

/**
 * Error handler for leaveGroup. Drops the error, so no message reaches the user.
 */
public final class IgnoreMembersError<T> implements g_2<Throwable> {

    public static final IgnoreMembersError INSTANCE;

    @Override
    public final void e(Throwable throwable) {
    }

    static {
        INSTANCE = new IgnoreMembersError<>();
    }
}
