package com.ixrira.app.ui.views.meditations;

import f.u.i0;

/**
 * Stateless observer shared through INSTANCE.
 */
public final class MeditationPlayerGreatWorkObserver<T> implements i0<String> {
    public static final MeditationPlayerGreatWorkObserver INSTANCE = new MeditationPlayerGreatWorkObserver();

    public MeditationPlayerGreatWorkObserver() {
    }

    /**
     * Every value it receives, including null, is ignored.
     */
    @Override
    public final void a(String str) {
    }
}
