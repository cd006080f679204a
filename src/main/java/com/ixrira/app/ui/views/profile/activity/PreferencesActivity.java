/*
 * Shows the preferences screen: a lighting toggle and a goal row. Helper classes that receive this
 * activity handle the clicks and the toggle, and apply stored preferences. goalName holds the
 * current goal key, which the helpers read and write through the static accessors. refreshGoal
 * turns that key into a display name through the view model's reference data.
 */
package com.ixrira.app.ui.views.profile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrira.app.R;
import com.ixrira.app.ui.custom.CheckablePreferenceView;

import app.account.settings.UserPreferencesViewModel;
import app.navigation.AppIds;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Preferences: the device-lighting toggle and the goal row (opens GoalActivity).
 */
public final class PreferencesActivity extends AppCompatActivity {
    public final Lazy<UserPreferencesViewModel> viewModel$delegate =
            LazyKt.lazy(new PreferencesActivityViewModelLazy(this, null, null));
    /**
     * Null until set through setGoalName; refreshGoal treats null and empty the same way.
     */
    public String goalName;

    public static void show(Context context) {
        context.startActivity(new Intent(context, PreferencesActivity.class));
    }

    /**
     * Static accessors let the helper classes that hold this activity reach its view model and
     * goalName.
     */
    public static UserPreferencesViewModel getViewModel(PreferencesActivity activity) {
        return activity.viewModel$delegate.getValue();
    }

    public static String getGoalName(PreferencesActivity activity) {
        return activity.goalName;
    }

    public static void setGoalName(PreferencesActivity activity, String goalName) {
        activity.goalName = goalName;
    }

    /**
     * Delegates to findViewById on every call, with no caching.
     */
    public View _$_findCachedViewById(int id) {
        return findViewById(id);
    }

    /** Shows the stored goal's name, or nothing when there is no goal. */
    public final void refreshGoal() {
        final TextView label = findViewById(R.id.lblGoalValue);
        // With no goal key the label is cleared right away, and no reference-data lookup is made.
        if (goalName == null || goalName.isEmpty()) {
            label.setText("");
            return;
        }
        // Each call registers another observer on the LiveData from getReferenceData. A null
        // result shows an empty label.
        getViewModel(this).getReferenceData(goalName).observe(this, goal -> label.setText(goal != null ? goal.getName() : ""));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preferences);
        findViewById(R.id.btnBack).setOnClickListener(new PreferencesActivityBackClickListener(this));
        findViewById(R.id.rowGoal).setOnClickListener(new PreferencesActivityGoalClickListener(this));
        ((CheckablePreferenceView) _$_findCachedViewById(AppIds.ViewIds.prefLighting)).setOnToggleListener(new PreferencesActivityToggleHandler(this));
        // Preferences are observed for the activity's lifecycle; the observer receives this
        // activity to update its views.
        getViewModel(this).getPreferences().observe(this, new PreferencesActivityPreferencesObserver<>(this));
    }
}
