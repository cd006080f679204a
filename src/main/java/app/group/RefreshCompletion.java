/*
 * A shared completion Action for the group sync refresh in GroupMembersViewModel; it does nothing.
 */
package app.group;

import io.reactivex.functions.Action;

public final class RefreshCompletion implements Action {

    public static final RefreshCompletion INSTANCE;

    @Override
    public final void run() {
    }

    static {
        INSTANCE = new RefreshCompletion();
    }
}
