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

import f.u.i0;
import f.u.s0;
import f.u.u0;

import l.z2.u.j0;

import q.c.a.e_2;

/**
 * Settings backed by the account profile. Each toggle edits the profile's preferences and sends
 * the whole profile through updateAccount.
 */
public final class UserPreferencesViewModel extends u0 {
   @e_2
   public final LiveData<UserPreferences> preferences;
   public final SessionManager appSession;
   public final ReferenceDataRepository referenceDataService;
   public final AccountRepository accountService;

   @e_2
   public final LiveData<UserPreferences> getPreferences() {
      return this.preferences;
   }

   @e_2
   public final LiveData<GoalEntity> getReferenceData(@e_2 String id) {
      j0.q(id, "id");
      return this.referenceDataService.getGoal(id);
   }

   /**
    * Creates default preferences when they are missing, sets the flag, then sends the account.
    * Success is ignored and failures are logged.
    */
   public final void setNotificationsEnabled(boolean enabled) {
      LiveDataExtensionsKt.observeOnce((LiveData)this.appSession.getAccountLiveData(), null, (i0)(new i0<UserProfile>() {
         @Override
         public final void a(UserProfile it) {
            if (it.getPreferences() == null) {
               it.setPreferences(new UserPreferences(null, null, null, null, null, 31, null));
            }

            UserPreferences userPreferences = it.getPreferences();
            if (userPreferences == null) {
               j0.L();
            }

            userPreferences.setNotificationsEnabled(enabled);
            AccountRepository repository = UserPreferencesViewModel.access$getAccountService$p(UserPreferencesViewModel.this);
            j0.h(it, "it");
            repository.updateAccount(it).K0(PreferenceNoOpAction.INSTANCE, PreferenceErrorLogger.INSTANCE);
         }
      }), false, 4, (Object)null);
   }

   /**
    * Like setNotificationsEnabled, but it also creates a default Reminder when none exists, then
    * sets that reminder's enabled flag.
    */
   public final void setReminderEnabled(boolean enabled) {
      LiveDataExtensionsKt.observeOnce((LiveData)this.appSession.getAccountLiveData(), null, (i0)(new i0<UserProfile>() {
         @Override
         public final void a(UserProfile it) {
            if (it.getPreferences() == null) {
               it.setPreferences(new UserPreferences(null, null, null, null, null, 31, null));
            }

            UserPreferences userPreferences = it.getPreferences();
            if (userPreferences == null) {
               j0.L();
            }

            if (userPreferences.getReminder() == null) {
               userPreferences = it.getPreferences();
               if (userPreferences == null) {
                  j0.L();
               }

               userPreferences.setReminder(new Reminder(null, null, 3, null));
            }

            userPreferences = it.getPreferences();
            if (userPreferences == null) {
               j0.L();
            }

            Reminder reminder = userPreferences.getReminder();
            if (reminder != null) {
               reminder.setEnabled(enabled);
            }

            AccountRepository repository = UserPreferencesViewModel.access$getAccountService$p(UserPreferencesViewModel.this);
            j0.h(it, "it");
            repository.updateAccount(it).K0(ReminderNoOpAction.INSTANCE, ReminderErrorLogger.INSTANCE);
         }
      }), false, 4, (Object)null);
   }

   public UserPreferencesViewModel(@e_2 SessionManager appSession, @e_2 ReferenceDataRepository referenceDataService, @e_2 AccountRepository accountService) {
      j0.q(appSession, "appSession");
      j0.q(referenceDataService, "referenceDataService");
      j0.q(accountService, "accountService");
      this.appSession = appSession;
      this.referenceDataService = referenceDataService;
      this.accountService = accountService;
      LiveData data = s0.b((LiveData)appSession.getAccountLiveData(), new UserPreferencesMapper<>());
      j0.h(data, "Transformations.map(this) { transform(it) }");
      this.preferences = data;
   }

   public static final AccountRepository access$getAccountService$p(UserPreferencesViewModel viewModel) {
      return viewModel.accountService;
   }
}
