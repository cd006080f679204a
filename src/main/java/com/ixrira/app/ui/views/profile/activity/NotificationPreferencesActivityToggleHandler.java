/*
 * Handles the reminder switch toggle: it reports the MeditationRemindersEnabled analytics event
 * with the new value, then stores that value through the activity's view model.
 */
package com.ixrira.app.ui.views.profile.activity;

import app.di.AnalyticsEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotificationPreferencesActivityToggleHandler extends Lambda implements Function1 {
    public final NotificationPreferencesActivity activity;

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
        // The argument must be a non-null Boolean; null fails on unboxing with a
        // NullPointerException.
        this.onReminderToggled((Boolean) value);
        return Unit.INSTANCE;
    }
}
