/*
 * Binds seven day checkboxes and a TimePicker to ReminderViewModel's reminder frequency. Save
 * builds a ReminderFrequency from the checked days and the picker time and sends it to the view
 * model. A successful update result then schedules that same frequency through the session's
 * reminderManager and calls done. done either navigates on in the onboarding graph or finishes the
 * host activity, depending on the source argument.
 */
package com.ixrira.app.ui.views.reminders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;

import app.di.ConsumableEvent;
import app.di.SessionManager;
import app.meditation.player.Screen;
import app.navigation.reminders.CoreRemindersPageArgs;
import app.reminder.viewmodel.ReminderViewModel;
import app.schedule.ReminderDirections;
import app.schedule.Weekday;

import com.ixrira.app.R;
import com.ixrira.app.infrastructure.coreapi.account.ReminderFrequency;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

/**
 * Reminder days and time. Saving stores them in the account and schedules the reminder; in
 * onboarding (after the first meditation was completed) the next steps follow with their completed
 * title (also on "not now"), elsewhere the page closes.
 */
public final class CoreRemindersPage extends Fragment {
   /**
    * Index i here, in dayBoxes and in Weekday.values() all refer to the same day, so this order
    * must match Weekday's declaration order.
    */
   private static final int[] DAY_IDS = {R.id.dayMo, R.id.dayTu, R.id.dayWe, R.id.dayTh, R.id.dayFr, R.id.daySa, R.id.daySu};

   private final NavArgsLazy<CoreRemindersPageArgs> args$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(CoreRemindersPageArgs.class), new CoreRemindersPage$FragmentArgsGetter(this));
   private final Lazy sessionManager$delegate = LazyKt.lazy(new CoreRemindersPage$KoinComponentGetter(this, null, null));
   private final Lazy viewModel$delegate = LazyKt.lazy(new CoreRemindersPage$ViewModelLazyGetter(this, null, null));
   private final CheckBox[] dayBoxes = new CheckBox[DAY_IDS.length];
   /**
    * The frequency last submitted. It is kept so that a successful update schedules exactly what
    * was saved, not what the views show later.
    */
   private ReminderFrequency saving;

   private SessionManager getSessionManager() {
      return (SessionManager) sessionManager$delegate.getValue();
   }

   private ReminderViewModel getViewModel() {
      return (ReminderViewModel) viewModel$delegate.getValue();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_reminders, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      final Weekday[] weekdays = Weekday.values();
      for (int i = 0; i < DAY_IDS.length; i++) {
         dayBoxes[i] = view.findViewById(DAY_IDS[i]);
         // Each box is labelled with its Weekday's toString.
         dayBoxes[i].setText(weekdays[i].toString());
      }
      final TimePicker timePicker = view.findViewById(R.id.timeReminder);
      getViewModel().getReminderFrequency().observe(getViewLifecycleOwner(), frequency -> {
         for (int i = 0; i < weekdays.length; i++) {
            // Each box is checked only if its weekday is in the stored frequency, so a day missing
            // from the set unchecks its box.
            dayBoxes[i].setChecked(frequency.getDays().contains(weekdays[i]));
         }
         timePicker.setHour(frequency.getHours());
         timePicker.setMinute(frequency.getMinutes());
      });
      view.findViewById(R.id.btnSaveReminder).setOnClickListener(it -> {
         List<Weekday> days = new ArrayList<>();
         // Days are collected in Weekday order. For example, boxes 0 and 4 checked with the picker
         // at 07:30 give days [weekdays[0], weekdays[4]], hours 7 and minutes 30. With no boxes
         // checked, an empty list is sent.
         for (int i = 0; i < weekdays.length; i++) {
            if (dayBoxes[i].isChecked()) {
               days.add(weekdays[i]);
            }
         }
         saving = new ReminderFrequency(days, timePicker.getHour(), timePicker.getMinute());
         getViewModel().saveReminderFrequency(saving);
      });
      // Skipping saves nothing but leaves the page exactly as a successful save does.
      view.findViewById(R.id.btnSkipReminder).setOnClickListener(it -> done());
      getViewModel().getUpdateResult().observe(getViewLifecycleOwner(), (ConsumableEvent<Boolean> event) -> {
         Boolean saved = event.consume();
         // Scheduling runs only after the account update succeeds. False shows a toast and keeps
         // the page open, and null does nothing.
         if (Boolean.TRUE.equals(saved)) {
            getSessionManager().reminderManager.schedule(saving);
            done();
         } else if (saved != null) {
            Toast.makeText(requireContext(), R.string.selection_failed, Toast.LENGTH_SHORT).show();
         }
      });
   }

   private void done() {
      // An exact string match with Screen.Onboarding continues the onboarding steps with "true".
      // Any other source, including null, finishes the host activity.
      if (Screen.Onboarding.toString().equals(args$delegate.getValue().getSource())) {
         NavHostFragment.findNavController(this).navigate(ReminderDirections.ReminderActions.nextStepsAction("true"));
      } else {
         requireActivity().finish();
      }
   }
}
