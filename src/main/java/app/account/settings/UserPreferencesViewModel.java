/*
 * Exposes the account's preferences as LiveData and writes single preference toggles back through
 * AccountRepository. preferences is the session account LiveData mapped through
 * UserPreferencesMapper, so it follows each account change. Each setter receives the current
 * UserProfile through observeOnce, creates missing UserPreferences (and, for reminders, a missing
 * Reminder), sets one flag on that profile and sends the whole profile to updateAccount. Success
 * goes to a no-op action and errors are only logged, so callers get no result back.
 */
package app.account.settings;

import androidx.lifecycle.LiveData;

import com.ixrira.app.infrastructure.coreapi.account.Reminder;
import com.ixrira.app.infrastructure.coreapi.account.UserPreferences;

import app.auth.AccountRepository;
import app.auth.ReferenceDataRepository;
import app.di.SessionManager;
import app.meditation.entity.GoalEntity;
import app.meditation.entity.UserProfile;
import app.ui.extensions.LiveDataExtensionsKt;

import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class UserPreferencesViewModel extends ViewModel {
   @NotNull
   public final LiveData<UserPreferences> preferences;
   public final SessionManager appSession;
   public final ReferenceDataRepository referenceDataService;
   public final AccountRepository accountService;

   @NotNull
   public final LiveData<UserPreferences> getPreferences() {
      return this.preferences;
   }

   @NotNull
   public final LiveData<GoalEntity> getReferenceData(@NotNull String id) {
      Intrinsics.checkParameterIsNotNull(id, "id");
      return this.referenceDataService.getGoal(id);
   }

   public final void setNotificationsEnabled(boolean enabled) {
      // The update is sent only when the account LiveData delivers a profile to this observer, and
      // the change is made on that delivered profile in place.
      LiveDataExtensionsKt.observeOnce((LiveData)this.appSession.getAccountLiveData(), null, (Observer)(new Observer<UserProfile>() {
         @Override
         public final void onChanged(UserProfile it) {
            // A profile without preferences gets a new UserPreferences first, so the flag has an
            // object to land on.
            if (it.getPreferences() == null) {
               it.setPreferences(new UserPreferences());
            }

            UserPreferences userPreferences = it.getPreferences();
            if (userPreferences == null) {
               Intrinsics.throwNpe();
            }

            userPreferences.setNotificationsEnabled(enabled);
            AccountRepository repository = UserPreferencesViewModel.access$getAccountService$p(UserPreferencesViewModel.this);
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            // Sends the whole profile, not just the changed flag; success does nothing and errors
            // go to PreferenceErrorLogger.
            repository.updateAccount(it).subscribe(PreferenceNoOpAction.INSTANCE, PreferenceErrorLogger.INSTANCE);
         }
      }), false);
   }

   /**
    * Like setNotificationsEnabled, for the device-lighting preference.
    */
   public final void setLightingEnabled(boolean enabled) {
      LiveDataExtensionsKt.observeOnce((LiveData)this.appSession.getAccountLiveData(), null, (Observer)(new Observer<UserProfile>() {
         @Override
         public final void onChanged(UserProfile it) {
            if (it.getPreferences() == null) {
               it.setPreferences(new UserPreferences());
            }

            UserPreferences userPreferences = it.getPreferences();
            if (userPreferences == null) {
               Intrinsics.throwNpe();
            }

            userPreferences.setLightingEnabled(enabled);
            AccountRepository repository = UserPreferencesViewModel.access$getAccountService$p(UserPreferencesViewModel.this);
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            // Uses the preference handlers, not the reminder ones.
            repository.updateAccount(it).subscribe(PreferenceNoOpAction.INSTANCE, PreferenceErrorLogger.INSTANCE);
         }
      }), false);
   }

   /**
    * Works like the other setters, but the flag sits one level deeper, on the Reminder inside the
    * preferences, and the result goes to the Reminder handlers.
    */
   public final void setReminderEnabled(boolean enabled) {
      LiveDataExtensionsKt.observeOnce((LiveData)this.appSession.getAccountLiveData(), null, (Observer)(new Observer<UserProfile>() {
         @Override
         public final void onChanged(UserProfile it) {
            if (it.getPreferences() == null) {
               it.setPreferences(new UserPreferences());
            }

            UserPreferences userPreferences = it.getPreferences();
            if (userPreferences == null) {
               Intrinsics.throwNpe();
            }

            // Both levels are created on demand: a profile with no preferences gets a
            // UserPreferences and then a Reminder before the flag is set.
            if (userPreferences.getReminder() == null) {
               userPreferences = it.getPreferences();
               if (userPreferences == null) {
                  Intrinsics.throwNpe();
               }

               userPreferences.setReminder(new Reminder());
            }

            userPreferences = it.getPreferences();
            if (userPreferences == null) {
               Intrinsics.throwNpe();
            }

            Reminder reminder = userPreferences.getReminder();
            // If getReminder still returns null, the flag is skipped but the profile is still
            // sent.
            if (reminder != null) {
               reminder.setEnabled(enabled);
            }

            AccountRepository repository = UserPreferencesViewModel.access$getAccountService$p(UserPreferencesViewModel.this);
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            repository.updateAccount(it).subscribe(ReminderNoOpAction.INSTANCE, ReminderErrorLogger.INSTANCE);
         }
      }), false);
   }

   public UserPreferencesViewModel(@NotNull SessionManager appSession, @NotNull ReferenceDataRepository referenceDataService, @NotNull AccountRepository accountService) {
      Intrinsics.checkParameterIsNotNull(appSession, "appSession");
      Intrinsics.checkParameterIsNotNull(referenceDataService, "referenceDataService");
      Intrinsics.checkParameterIsNotNull(accountService, "accountService");
      this.appSession = appSession;
      this.referenceDataService = referenceDataService;
      this.accountService = accountService;
      // Built once here, so each getPreferences call returns the same mapped LiveData.
      LiveData data = Transformations.map((LiveData)appSession.getAccountLiveData(), new UserPreferencesMapper<>());
      Intrinsics.checkExpressionValueIsNotNull(data, "Transformations.map(this) { transform(it) }");
      this.preferences = data;
   }

   /**
    * Static accessor that the setters' observers use to reach accountService.
    */
   public static final AccountRepository access$getAccountService$p(UserPreferencesViewModel viewModel) {
      return viewModel.accountService;
   }
}
