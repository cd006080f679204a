package app.goal;

import androidx.lifecycle.LiveData;

import com.ixrira.app.infrastructure.coreapi.account.UserPreferences;

import app.auth.AccountRepository;
import app.auth.LibraryRepository;
import app.auth.ReferenceDataRepository;
import app.meditation.entity.GoalEntity;
import app.meditation.entity.UserProfile;
import app.di.ConsumableEvent;
import app.di.SessionManager;
import app.ui.extensions.LiveDataExtensionsKt;

import f.u.h0;
import f.u.i0;
import f.u.u0;

/**
 * Same save flow as ExperienceViewModel but for goals, with an optional quick-start refresh once
 * the account update action runs.
 */
public final class GoalViewModel extends u0 {
   public final h0<ConsumableEvent<Boolean>> status;
   public final j.b.u0.b disposables;
   public final String goalId;
   public final ReferenceDataRepository referenceDataService;
   public final AccountRepository accountService;
   public final SessionManager appSession;
   public final LibraryRepository libraryService;

   public final LiveData<GoalEntity> getGoal() {
      return this.referenceDataService.getGoal(this.goalId);
   }

   public final LiveData<ConsumableEvent<Boolean>> getStatus() {
      return this.status;
   }

   /**
    * Passes false to refreshQuickStarts; the action does nothing and failures are only logged by
    * RefreshErrorConsumer.
    */
   public final void refreshQuickStart() {
      this.libraryService.refreshQuickStarts(false).K0(RefreshNoOpAction.instance, RefreshErrorConsumer.instance);
   }

   // Accessors used by the anonymous callbacks.
   public static final AccountRepository access$getAccountService$p(GoalViewModel $this) {
      return $this.accountService;
   }

   public static final h0 access$getStatus$p(GoalViewModel $this) {
      return $this.status;
   }

   public static final j.b.u0.b access$getDisposables$p(GoalViewModel $this) {
      return $this.disposables;
   }

   public GoalViewModel(String id, ReferenceDataRepository referenceDataService, AccountRepository accountService, SessionManager appSession, LibraryRepository libraryService) {
      super();
      this.goalId = id;
      this.referenceDataService = referenceDataService;
      this.accountService = accountService;
      this.appSession = appSession;
      this.libraryService = libraryService;
      this.status = new h0<>();
      this.disposables = new j.b.u0.b();
   }

   // Default-argument bridge: bit 2 of the mask means refreshAfter was omitted and defaults to false.
   public static void selectGoal$default(GoalViewModel viewModel, String goalId, Boolean refreshAfter, int mask, Object marker) {
      if ((mask & 2) != 0) {
         refreshAfter = false;
      }

      viewModel.selectGoal(goalId, refreshAfter);
   }

   /**
    * Writes goalId into the user's preferences and saves the whole profile; status receives TRUE
    * or FALSE for each attempt.
    */
   public final void selectGoal(String goalId, Boolean refreshAfter) {
      LiveDataExtensionsKt.observe(this.appSession.getAccountLiveData(), null, new i0<UserProfile>() {
         @Override
         public final void a(UserProfile profile) {
            // Preferences can be null, so an empty set is created first to give setGoalId an
            // object to write into.
            if (profile.getPreferences() == null) {
               // Empty preferences through the default-argument constructor (mask 31).
               profile.setPreferences(new UserPreferences(null, null, null, null, null, 31, null));
            }

            UserPreferences preferences = profile.getPreferences();
            preferences.setGoalId(goalId);

            AccountRepository repository = GoalViewModel.access$getAccountService$p(GoalViewModel.this);
            // The profile is changed in place before sending, so the session's object carries the
            // new goal even when the update reports an error.
            j.b.u0.c disposable = repository.updateAccount(profile).K0(new j.b.x0.a() {
               @Override
               public final void run() {
                  // refreshAfter is a boxed Boolean and may be null; Boolean.TRUE.equals avoids
                  // unboxing null, and null or FALSE skip the refresh.
                  if (Boolean.TRUE.equals(refreshAfter)) {
                     GoalViewModel.this.refreshQuickStart();
                  }

                  // The refresh is requested before TRUE is posted.
                  GoalViewModel.access$getStatus$p(GoalViewModel.this).m(new ConsumableEvent<>(Boolean.TRUE));
               }
            }, new j.b.x0.g_2<Throwable>() {
               @Override
               public final void e(Throwable error) {
                  GoalViewModel.access$getStatus$p(GoalViewModel.this).m(new ConsumableEvent<>(Boolean.FALSE));
                  StringBuilder builder = new StringBuilder().append("Exception ");
                  t.a.b.e(i.b.b.a.a.u0(error, builder));
               }
            });
            // Registers the subscription with disposables, which this view model owns.
            j.b.e1.c.a(disposable, GoalViewModel.access$getDisposables$p(GoalViewModel.this));
         }
      }, false, 4, null);
   }
}
