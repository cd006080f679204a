package com.ixrira.app.ui.views.profile.activity;

import app.meditation.player.Screen;

import l.h2;
import l.z2.t.a;
import l.z2.u.l0;

/**
 * Opens ReminderActivity on the preferences screen. The Screen value is passed in its string form.
 */
public final class NotificationPreferencesActivityPreferencesLauncher extends l0 implements a {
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
        return h2.a;
    }
}
