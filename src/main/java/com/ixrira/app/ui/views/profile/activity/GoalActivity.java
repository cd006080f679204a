/*
 * Opens CoreGoalsView in goalContainer, building the fragment's arguments from the two string
 * extras that Companion.start writes. The fragment gets the onboarding flag and the goal id
 * exactly as passed.
 */
package com.ixrira.app.ui.views.profile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.navigation.goals.CoreGoalsViewArgs;

import com.ixrira.app.R;
import com.ixrira.app.ui.views.goals.CoreGoalsView;

import org.jetbrains.annotations.NotNull;

/** Hosts CoreGoalsView outside onboarding (from the preferences). */
public final class GoalActivity extends AppCompatActivity {
   public static final Companion Companion = new Companion();
   /**
    * Extra keys shared by Companion.start and onCreate; both sides must use the same strings.
    */
   private static final String EXTRA_IS_ONBOARDING = "isOnboarding";
   private static final String EXTRA_GOAL_ID = "goalId";

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_goal);
      if (savedInstanceState == null) {
         CoreGoalsView fragment = new CoreGoalsView();
         // If the activity was started without Companion.start, either extra may be null when it
         // reaches CoreGoalsViewArgs.
         fragment.setArguments(new CoreGoalsViewArgs(getIntent().getStringExtra(EXTRA_IS_ONBOARDING), getIntent().getStringExtra(EXTRA_GOAL_ID)).toBundle());
         // commitNow attaches the fragment synchronously, before onCreate returns. The
         // savedInstanceState check keeps a restored fragment from being replaced.
         getSupportFragmentManager().beginTransaction().replace(R.id.goalContainer, fragment).commitNow();
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public final void start(@NotNull Context context, @NotNull String isOnboarding, @NotNull String goalId) {
         context.startActivity(new Intent(context, GoalActivity.class).putExtra(EXTRA_IS_ONBOARDING, isOnboarding).putExtra(EXTRA_GOAL_ID, goalId));
      }
   }
}
