/*
 * Handles the lighting preference switch in the preferences activity as a Kotlin function that
 * takes one argument.
 */
package com.ixrira.app.ui.views.profile.activity;

import app.di.AnalyticsEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PreferencesActivityToggleHandler extends Lambda implements Function1 {
    public final PreferencesActivity activity;

    /**
     * Reports the lighting analytics event first, then saves the choice through
     * setLightingEnabled.
     */
    public final void onPreferenceToggled(boolean it) {
        (new AnalyticsEvent.EditedDeviceLightingPreference(it)).report();
        PreferencesActivity.getViewModel(this.activity).setLightingEnabled(it);
    }

    public PreferencesActivityToggleHandler(PreferencesActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        // The value is cast to Boolean and unboxed, so null throws NullPointerException. Unit is
        // returned for the Kotlin caller.
        this.onPreferenceToggled((Boolean) value);
        return Unit.INSTANCE;
    }
}
