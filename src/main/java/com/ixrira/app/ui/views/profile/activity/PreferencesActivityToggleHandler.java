package com.ixrira.app.ui.views.profile.activity;

import app.di.AnalyticsEvent;

import l.h2;
import l.z2.t.l_2;
import l.z2.u.l0;

public final class PreferencesActivityToggleHandler extends l0 implements l_2 {
    public final PreferencesActivity activity;

    /**
     * Reports the lighting analytics event first, then saves the choice through
     * setNotificationsEnabled.
     */
    public final void onPreferenceToggled(boolean it) {
        (new AnalyticsEvent.EditedDeviceLightingPreference(it)).report();
        PreferencesActivity.getViewModel(this.activity).setNotificationsEnabled(it);
    }

    public PreferencesActivityToggleHandler(PreferencesActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        // A null value throws NullPointerException on unboxing.
        this.onPreferenceToggled((Boolean) value);
        return h2.a;
    }
}
