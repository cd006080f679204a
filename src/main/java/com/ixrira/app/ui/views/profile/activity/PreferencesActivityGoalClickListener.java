/*
 * Opens the goal screen from the preferences activity, passing the string "false" and the
 * activity's current goal name.
 */
package com.ixrira.app.ui.views.profile.activity;

import android.view.View;

public final class PreferencesActivityGoalClickListener implements View.OnClickListener {
    public final PreferencesActivity activity;

    @Override
    public final void onClick(View it) {
        GoalActivity.Companion companion = GoalActivity.Companion;
        PreferencesActivity activity = this.activity;
        String goalName = PreferencesActivity.getGoalName(this.activity);
        // A null goal name is sent as an empty string, so the goal screen always receives a
        // non-null name.
        if (goalName == null) {
            goalName = "";
        }

        companion.start(activity, "false", goalName);
    }

    public PreferencesActivityGoalClickListener(PreferencesActivity activity) {
        super();
        this.activity = activity;
    }
}
