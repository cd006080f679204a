package com.ixrira.app.ui.views.profile;

import j.b.x0.g_2;

/**
 * Error consumer that drops every Throwable without any action. It is stateless, so INSTANCE can
 * be shared.
 */
public final class ProfileViewErrorIgnorer<T> implements g_2<Throwable> {
    public static final ProfileViewErrorIgnorer INSTANCE;

    public ProfileViewErrorIgnorer() {
    }

    @Override
    public final void e(Throwable error) {
    }

    static {
        ProfileViewErrorIgnorer instance = new ProfileViewErrorIgnorer();
        INSTANCE = instance;
    }
}
