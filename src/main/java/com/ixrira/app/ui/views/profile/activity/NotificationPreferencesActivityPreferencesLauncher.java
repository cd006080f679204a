/*
 * When invoked, opens the reminder screen from the notification preferences activity, passing the
 * string form of Screen.Preferences as the screen argument.
 */
package com.ixrira.app.ui.views.profile.activity;

import app.meditation.player.Screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationPreferencesActivityPreferencesLauncher extends Lambda implements Function0 {
    public final NotificationPreferencesActivity activity;

    public final void openPreferences() {
        ReminderActivity.Companion.start(this.activity, Screen.Preferences.toString());
    }

    public NotificationPreferencesActivityPreferencesLauncher(NotificationPreferencesActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        this.openPreferences();
        // Unit is returned because callers use this object as a Kotlin function with no arguments.
        return Unit.INSTANCE;
    }
}
