/*
 * Shared observer for String values; its onChanged discards every value, null included.
 */
package com.ixrira.app.ui.views.meditations;

import androidx.lifecycle.Observer;

public final class MeditationPlayerGreatWorkObserver<T> implements Observer<String> {
    public static final MeditationPlayerGreatWorkObserver INSTANCE = new MeditationPlayerGreatWorkObserver();

    public MeditationPlayerGreatWorkObserver() {
    }

    @Override
    public final void onChanged(String str) {
    }
}
