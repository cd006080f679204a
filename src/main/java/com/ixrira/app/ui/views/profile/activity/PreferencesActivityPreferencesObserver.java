/*
 * Applies each user-preferences update to the preferences activity. It stores the goal name,
 * refreshes the goal display, and then sets the lighting switch.
 */
package com.ixrira.app.ui.views.profile.activity;

import com.ixrira.app.infrastructure.coreapi.account.UserPreferences;
import com.ixrira.app.ui.custom.CheckablePreferenceView;

import androidx.lifecycle.Observer;

import app.navigation.AppIds;

import org.jetbrains.annotations.Nullable;

public final class PreferencesActivityPreferencesObserver<T> implements Observer<UserPreferences> {
    public final PreferencesActivity activity;

    @Override
    public final void onChanged(@Nullable UserPreferences it) {
        // The goal name is set before refreshGoal so the refresh reads the new value; null
        // preferences set it to null.
        PreferencesActivity.setGoalName(this.activity, it != null ? it.getGoal() : null);
        this.activity.refreshGoal();
        CheckablePreferenceView view = (CheckablePreferenceView) this.activity
                ._$_findCachedViewById(AppIds.ViewIds.prefLighting);
        boolean checked;
        // The switch is checked only when the lighting flag is present and true. Null preferences
        // or a null flag leave it unchecked.
        if (it != null) {
            Boolean lightingEnabled = it.getLightingEnabled();
            if (lightingEnabled != null) {
                boolean value = lightingEnabled;
                checked = value;
                view.setChecked(checked);
                return;
            }
        }

        checked = false;
        view.setChecked(checked);
    }

    public PreferencesActivityPreferencesObserver(PreferencesActivity activity) {
        this.activity = activity;
    }
}
