package app.group;

import j.b.x0.a;

/**
 * Success action for clearPhoto. Does nothing, so success changes no state.
 */
public final class EmptyCompletion implements a {
    public static final EmptyCompletion INSTANCE;

    @Override
    public final void run() {
    }

    static {
        INSTANCE = new EmptyCompletion();
    }
}
