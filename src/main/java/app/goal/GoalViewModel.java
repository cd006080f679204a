/*
 * Loads one goal by the id fixed at construction, saves a chosen goal into the user's account
 * preferences, and can refresh quick start meditations through the library repository. selectGoal
 * reads the session's current profile, sets the goal in its preferences and sends the profile with
 * updateAccount. On success it optionally starts a quick start refresh and then posts TRUE to
 * status; on failure it posts FALSE and logs. selectGoal$default supplies refreshAfter for callers
 * that leave it out. The update's Disposable goes into disposables.
 */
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

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

public final class GoalViewModel extends ViewModel {
   /**
    * Written only by the update callbacks, with postValue so they may run on any thread: TRUE on
    * success, FALSE on failure.
    */
   public final MutableLiveData<ConsumableEvent<Boolean>> status;
   public final io.reactivex.disposables.CompositeDisposable disposables;
   public final String goalId;
   public final ReferenceDataRepository referenceDataService;
   public final AccountRepository accountService;
   public final SessionManager appSession;
   public final LibraryRepository libraryService;

   public final LiveData<GoalEntity> getGoal() {
      // Each call asks the repository again, keyed by the goalId field set in the constructor.
      return this.referenceDataService.getGoal(this.goalId);
   }

   public final LiveData<ConsumableEvent<Boolean>> getStatus() {
      return this.status;
   }

   public final void refreshQuickStart() {
      // Success is ignored and errors are only logged, through the shared RefreshNoOpAction and
      // RefreshErrorConsumer instances. The returned Disposable is not kept.
      this.libraryService.refreshQuickStarts(false).subscribe(RefreshNoOpAction.instance, RefreshErrorConsumer.instance);
   }

   // Accessors used by the anonymous callbacks.
   public static final AccountRepository access$getAccountService$p(GoalViewModel $this) {
      return $this.accountService;
   }

   public static final MutableLiveData access$getStatus$p(GoalViewModel $this) {
      return $this.status;
   }

   public static final io.reactivex.disposables.CompositeDisposable access$getDisposables$p(GoalViewModel $this) {
      return $this.disposables;
   }

   public GoalViewModel(String id, ReferenceDataRepository referenceDataService, AccountRepository accountService, SessionManager appSession, LibraryRepository libraryService) {
      super();
      this.goalId = id;
      this.referenceDataService = referenceDataService;
      this.accountService = accountService;
      this.appSession = appSession;
      this.libraryService = libraryService;
      this.status = new MutableLiveData<>();
      this.disposables = new io.reactivex.disposables.CompositeDisposable();
   }

   // Default-argument bridge: bit 2 of the mask means refreshAfter was omitted and defaults to false.
   public static void selectGoal$default(GoalViewModel viewModel, String goalId, Boolean refreshAfter, int mask, Object marker) {
      // Example: with mask 2 or 3, any passed refreshAfter is replaced by false. With mask 0, the
      // caller's value is passed through unchanged, even null.
      if ((mask & 2) != 0) {
         refreshAfter = false;
      }

      viewModel.selectGoal(goalId, refreshAfter);
   }

   /**
    * The goalId stored is this argument, which may differ from the goalId field that getGoal
    * reads. A null refreshAfter acts like false because of the Boolean.TRUE.equals check below.
    */
   public final void selectGoal(String goalId, Boolean refreshAfter) {
      LiveDataExtensionsKt.observeOnce(this.appSession.getAccountLiveData(), null, new Observer<UserProfile>() {
         @Override
         public final void onChanged(UserProfile profile) {
            // Preferences can be null, so an empty set is created first to give setGoal an
            // object to write into.
            if (profile.getPreferences() == null) {
               // Empty preferences through the no-argument constructor (all defaults).
               profile.setPreferences(new UserPreferences());
            }

            UserPreferences preferences = profile.getPreferences();
            // The delivered profile is changed in place before the update is sent, and nothing
            // reverts it if updateAccount fails.
            preferences.setGoal(goalId);

            AccountRepository repository = GoalViewModel.access$getAccountService$p(GoalViewModel.this);
            io.reactivex.disposables.Disposable disposable = repository.updateAccount(profile).subscribe(new io.reactivex.functions.Action() {
               @Override
               public final void run() {
                  // The refresh is only subscribed here. TRUE is posted right after, and does not
                  // depend on the refresh's outcome.
                  if (Boolean.TRUE.equals(refreshAfter)) {
                     GoalViewModel.this.refreshQuickStart();
                  }

                  GoalViewModel.access$getStatus$p(GoalViewModel.this).postValue(new ConsumableEvent<>(Boolean.TRUE));
               }
            }, new io.reactivex.functions.Consumer<Throwable>() {
               @Override
               public final void accept(Throwable error) {
                  // Failure posts FALSE first, then logs an error line that CommonUtils builds
                  // from the "Exception " prefix and the throwable.
                  GoalViewModel.access$getStatus$p(GoalViewModel.this).postValue(new ConsumableEvent<>(Boolean.FALSE));
                  StringBuilder builder = new StringBuilder().append("Exception ");
                  timber.log.Timber.e(app.util.CommonUtils.appendLocalizedMessage(error, builder));
               }
            });
            // The subscription is collected in disposables, the only place this class keeps it.
            io.reactivex.rxkotlin.DisposableKt.addTo(disposable, GoalViewModel.access$getDisposables$p(GoalViewModel.this));
         }
      }, false);
   }
}
