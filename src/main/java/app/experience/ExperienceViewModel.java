/*
 * Loads one experience by the id fixed at construction, and saves a user's chosen experience into
 * their account preferences. selectExperience takes the current profile from the session's account
 * LiveData through observeOnce. It writes the chosen id into the profile's preferences and sends
 * the profile with updateAccount. The outcome is posted to status as a TRUE or FALSE event. The
 * update's Disposable is kept in disposables, and the static access methods are how the nested
 * callbacks reach the service, status and disposables.
 */
package app.experience;

import androidx.lifecycle.LiveData;

import com.ixrira.app.infrastructure.coreapi.account.UserPreferences;

import app.auth.AccountRepository;
import app.auth.ReferenceDataRepository;
import app.meditation.entity.ExperienceEntity;
import app.meditation.entity.UserProfile;
import app.di.ConsumableEvent;
import app.di.SessionManager;
import app.ui.extensions.LiveDataExtensionsKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import io.reactivex.functions.Consumer;

public final class ExperienceViewModel extends ViewModel {
   /**
    * Written only by the update callbacks. They use postValue, so the result may arrive on any
    * thread: TRUE after a successful update, FALSE after a failure.
    */
   public final MutableLiveData<ConsumableEvent<Boolean>> status;
   public final io.reactivex.disposables.CompositeDisposable disposables;
   public final String experienceId;
   public final ReferenceDataRepository referenceDataService;
   public final AccountRepository accountService;
   public final SessionManager appSession;

   /**
    * Each call goes back to the repository, keyed by the experienceId field set in the
    * constructor.
    */
   public final LiveData<ExperienceEntity> getExperience() {
      return this.referenceDataService.getExperience(this.experienceId);
   }

   public final LiveData<ConsumableEvent<Boolean>> getStatus() {
      return this.status;
   }

   // Accessors used by the anonymous callbacks.
   public static final AccountRepository access$getAccountService$p(ExperienceViewModel $this) {
      return $this.accountService;
   }

   public static final MutableLiveData access$getStatus$p(ExperienceViewModel $this) {
      return $this.status;
   }

   public static final io.reactivex.disposables.CompositeDisposable access$getDisposables$p(ExperienceViewModel $this) {
      return $this.disposables;
   }

   public ExperienceViewModel(String id, ReferenceDataRepository referenceDataService, AccountRepository accountService, SessionManager appSession) {
      super();
      this.experienceId = id;
      this.referenceDataService = referenceDataService;
      this.accountService = accountService;
      this.appSession = appSession;
      this.status = new MutableLiveData<>();
      this.disposables = new io.reactivex.disposables.CompositeDisposable();
   }

   /**
    * The value stored is this argument, not the experienceId field that getExperience reads, so
    * the two can differ.
    */
   public final void selectExperience(String experienceId) {
      LiveDataExtensionsKt.observeOnce(this.appSession.getAccountLiveData(), null, new Observer<UserProfile>() {
         @Override
         public final void onChanged(UserProfile profile) {
            // A profile can arrive without preferences, and setExperience below needs an object to
            // write into.
            if (profile.getPreferences() == null) {
               // Empty preferences through the default-argument constructor.
               profile.setPreferences(new UserPreferences());
            }

            UserPreferences preferences = profile.getPreferences();
            // The delivered profile is changed in place before the update is sent, and nothing
            // reverts it if updateAccount fails.
            preferences.setExperience(experienceId);

            AccountRepository repository = ExperienceViewModel.access$getAccountService$p(ExperienceViewModel.this);
            io.reactivex.disposables.Disposable disposable = repository.updateAccount(profile).subscribe(new io.reactivex.functions.Action() {
               @Override
               public final void run() {
                  // Success posts TRUE, which observers read through getStatus.
                  ExperienceViewModel.access$getStatus$p(ExperienceViewModel.this).postValue(new ConsumableEvent<>(Boolean.TRUE));
               }
            }, new Consumer<Throwable>() {
               @Override
               public final void accept(Throwable error) {
                  // Failure posts FALSE first, then logs an error line that CommonUtils builds
                  // from the "Exception " prefix and the throwable.
                  ExperienceViewModel.access$getStatus$p(ExperienceViewModel.this).postValue(new ConsumableEvent<>(Boolean.FALSE));
                  StringBuilder builder = new StringBuilder().append("Exception ");
                  timber.log.Timber.e(app.util.CommonUtils.appendLocalizedMessage(error, builder));
               }
            });
            // The subscription is collected in disposables, the only place this class keeps it.
            io.reactivex.rxkotlin.DisposableKt.addTo(disposable, ExperienceViewModel.access$getDisposables$p(ExperienceViewModel.this));
         }
      }, false);
   }
}
