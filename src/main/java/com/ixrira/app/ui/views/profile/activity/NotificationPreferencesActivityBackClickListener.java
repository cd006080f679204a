/*
 * Sends a click on its view to the notification preferences activity's onBackPressed, so whatever
 * back handling that activity defines runs.
 */
package com.ixrira.app.ui.views.profile.activity;

import android.view.View;

public final class NotificationPreferencesActivityBackClickListener implements View.OnClickListener {
    public final NotificationPreferencesActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.onBackPressed();
    }

    public NotificationPreferencesActivityBackClickListener(NotificationPreferencesActivity activity) {
        super();
        this.activity = activity;
    }
}
