/*
 * Routes a click on its view to the preferences activity's onBackPressed, running that activity's
 * usual back handling.
 */
package com.ixrira.app.ui.views.profile.activity;

import android.view.View;

public final class PreferencesActivityBackClickListener implements View.OnClickListener {
    public final PreferencesActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.onBackPressed();
    }

    public PreferencesActivityBackClickListener(PreferencesActivity activity) {
        super();
        this.activity = activity;
    }
}
