/*
 * Supplies one shared error consumer that discards every Throwable passed to it, so a stream using
 * it does nothing on failure.
 */
package com.ixrira.app.ui.views.profile;

import io.reactivex.functions.Consumer;

public final class ProfileViewErrorIgnorer<T> implements Consumer<Throwable> {
    public static final ProfileViewErrorIgnorer INSTANCE;

    public ProfileViewErrorIgnorer() {
    }

    @Override
    public final void accept(Throwable error) {
    }

    static {
        ProfileViewErrorIgnorer instance = new ProfileViewErrorIgnorer();
        INSTANCE = instance;
    }
}
