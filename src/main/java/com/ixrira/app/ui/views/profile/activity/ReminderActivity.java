/*
 * Opens CoreRemindersPage in reminderContainer, passing the source extra from Companion.start into
 * CoreRemindersPageArgs. That source decides the page's exit: unless it equals Screen.Onboarding
 * as a string, saving or skipping finishes this activity.
 */
package com.ixrira.app.ui.views.profile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.navigation.reminders.CoreRemindersPageArgs;

import com.ixrira.app.R;
import com.ixrira.app.ui.views.reminders.CoreRemindersPage;

import org.jetbrains.annotations.NotNull;

/** Hosts CoreRemindersPage outside onboarding (from the notification preferences). */
public final class ReminderActivity extends AppCompatActivity {
   public static final Companion Companion = new Companion();
   private static final String EXTRA_SOURCE = "source";

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_reminder);
      if (savedInstanceState == null) {
         CoreRemindersPage fragment = new CoreRemindersPage();
         // A missing extra gives a null source, and the page then finishes this activity when it
         // is done.
         fragment.setArguments(new CoreRemindersPageArgs(getIntent().getStringExtra(EXTRA_SOURCE)).toBundle());
         // commitNow attaches the fragment before onCreate returns. It is skipped after recreation
         // so the restored page keeps its state.
         getSupportFragmentManager().beginTransaction().replace(R.id.reminderContainer, fragment).commitNow();
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public final void start(@NotNull Context context, @NotNull String screen) {
         context.startActivity(new Intent(context, ReminderActivity.class).putExtra(EXTRA_SOURCE, screen));
      }
   }
}
