/*
 * Keeps the meditation reminder switch in the notification preferences activity matched to each
 * user-preferences update.
 */
package com.ixrira.app.ui.views.profile.activity;

import com.ixrira.app.infrastructure.coreapi.account.Reminder;
import com.ixrira.app.infrastructure.coreapi.account.UserPreferences;
import com.ixrira.app.ui.custom.CheckablePreferenceView;

import androidx.lifecycle.Observer;

import app.navigation.AppIds;

import org.jetbrains.annotations.Nullable;

public final class NotificationPreferencesActivityPreferencesObserver<T> implements Observer<UserPreferences> {
    public final NotificationPreferencesActivity activity;

    @Override
    public final void onChanged(@Nullable UserPreferences it) {
        // The view is fetched through the activity's cached lookup on every change.
        CheckablePreferenceView view = (CheckablePreferenceView) this.activity._$_findCachedViewById(AppIds.ViewIds.meditationReminderPref);
        boolean checked;
        // The switch shows the reminder's enabled flag only when the preferences, the reminder and
        // the flag are all non-null. Any null along that chain leaves the switch unchecked.
        if (it != null) {
            Reminder reminder = it.getReminder();
            if (reminder != null) {
                Boolean enabled = reminder.getEnabled();
                if (enabled != null) {
                    boolean value = enabled;
                    checked = value;
                    // refresh is called after setChecked on both paths, so the view is refreshed
                    // with the value just set.
                    view.setChecked(checked);
                    ((CheckablePreferenceView) this.activity
                            ._$_findCachedViewById(AppIds.ViewIds.meditationReminderPref)).refresh();
                    return;
                }
            }
        }

        // Example: preferences are present but getReminder returns null, so control lands here and
        // the switch is unchecked.
        checked = false;
        view.setChecked(checked);
        ((CheckablePreferenceView) this.activity
                ._$_findCachedViewById(AppIds.ViewIds.meditationReminderPref)).refresh();
    }

    public NotificationPreferencesActivityPreferencesObserver(NotificationPreferencesActivity activity) {
        this.activity = activity;
    }
}
