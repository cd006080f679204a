/*
 * Wires the notification preferences screen to UserPreferencesViewModel through helper classes
 * that each receive this activity. These are a back listener, a launcher for the reminder-time
 * row, a toggle handler for the meditation reminder, and an observer that applies stored
 * preferences to the views.
 */
package com.ixrira.app.ui.views.profile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrira.app.R;
import com.ixrira.app.ui.custom.CheckablePreferenceView;

import app.account.settings.UserPreferencesViewModel;
import app.navigation.AppIds;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Notification preferences: the meditation-reminder toggle, and a row that opens ReminderActivity.
 */
public final class NotificationPreferencesActivity extends AppCompatActivity {
    public final Lazy<UserPreferencesViewModel> viewModel$delegate =
            LazyKt.lazy(new NotificationPreferencesActivityViewModelLazy(this, null, null));

    public static void show(Context context) {
        context.startActivity(new Intent(context, NotificationPreferencesActivity.class));
    }

    /**
     * Static so the helper classes that hold this activity can reach the same lazily created view
     * model.
     */
    public static UserPreferencesViewModel getViewModel(NotificationPreferencesActivity activity) {
        return activity.viewModel$delegate.getValue();
    }

    /**
     * Just delegates to findViewById on every call; it keeps no cache.
     */
    public View _$_findCachedViewById(int id) {
        return findViewById(id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_preferences);
        findViewById(R.id.btnBack).setOnClickListener(new NotificationPreferencesActivityBackClickListener(this));
        final NotificationPreferencesActivityPreferencesLauncher launcher = new NotificationPreferencesActivityPreferencesLauncher(this);
        // The launcher is built once and reused for every tap on the row.
        findViewById(R.id.rowReminderTime).setOnClickListener(v -> launcher.invoke());
        ((CheckablePreferenceView) _$_findCachedViewById(AppIds.ViewIds.meditationReminderPref)).setOnToggleListener(new NotificationPreferencesActivityToggleHandler(this));
        // The observer is tied to this activity's lifecycle, so it stops once the activity is
        // destroyed.
        getViewModel(this).getPreferences().observe(this, new NotificationPreferencesActivityPreferencesObserver<>(this));
    }
}
