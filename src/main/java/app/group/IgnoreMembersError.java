/*
 * A shared error consumer used by the group sync refresh; it drops the throwable without logging
 * it.
 */
package app.group;

import io.reactivex.functions.Consumer;

public final class IgnoreMembersError<T> implements Consumer<Throwable> {

    public static final IgnoreMembersError INSTANCE;

    @Override
    public final void accept(Throwable throwable) {
    }

    static {
        INSTANCE = new IgnoreMembersError<>();
    }
}
