package app.group;

import j.b.x0.a;

/**
 * Success action for leaveGroup. Does nothing beyond the loading reset done earlier in the chain.
 */
public final class RefreshCompletion implements a {

    public static final RefreshCompletion INSTANCE;

    @Override
    public final void run() {
    }

    static {
        INSTANCE = new RefreshCompletion();
    }
}
