package com.ixrira.app.ui.views.profile.activity;

import app.di.AnalyticsEvent;

import l.h2;
import l.z2.t.l_2;
import l.z2.u.l0;

public final class NotificationPreferencesActivityToggleHandler extends l0 implements l_2 {
    public final NotificationPreferencesActivity activity;

    /**
     * Reports the analytics event first, then updates the view model. Both receive the same toggle
     * state.
     */
    public final void onReminderToggled(boolean it) {
        (new AnalyticsEvent.MeditationRemindersEnabled(it)).report();
        NotificationPreferencesActivity.getViewModel(this.activity).setReminderEnabled(it);
    }

    public NotificationPreferencesActivityToggleHandler(NotificationPreferencesActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        // Unboxing throws NullPointerException if a null value is passed.
        this.onReminderToggled((Boolean) value);
        return h2.a;
    }
}
