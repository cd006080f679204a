/*
 * Holds the reminder frequency of the signed-in account and saves changes to it. The constructor
 * reads the account once and posts its frequency over an empty default. saveReminderFrequency also
 * reads the account once, creates missing preferences and a missing reminder on the profile, sets
 * the new frequency and sends the profile through the account repository. The outcome is posted to
 * updateResult as a one-time event, and each update subscription is collected in disposables.
 */
package app.reminder.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.ixrira.app.infrastructure.coreapi.account.Reminder;
import com.ixrira.app.infrastructure.coreapi.account.ReminderFrequency;
import com.ixrira.app.infrastructure.coreapi.account.UserPreferences;

import app.auth.AccountRepository;
import app.meditation.entity.UserProfile;
import app.di.ConsumableEvent;
import app.di.SessionManager;
import app.ui.extensions.LiveDataExtensionsKt;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public final class ReminderViewModel extends ViewModel {

    public final AccountRepository accountService;
    public final SessionManager appSession;
    /**
     * Starts as a ReminderFrequency over an empty list, which stays in place until an account
     * frequency arrives.
     */
    public final MutableLiveData<ReminderFrequency> reminderFrequency;
    /**
     * TRUE when the account update completes, FALSE when it fails.
     */
    public final MutableLiveData<ConsumableEvent<Boolean>> updateResult;
    public final CompositeDisposable disposables;

    public ReminderViewModel(@NotNull AccountRepository accountService, @NotNull SessionManager appSession) {
        this.accountService = accountService;
        this.appSession = appSession;
        updateResult = new MutableLiveData<>();
        disposables = new CompositeDisposable();
        reminderFrequency = new MutableLiveData<>(new ReminderFrequency(Collections.emptyList()));

        // Reads the account only once. A profile without preferences, a reminder or its frequency
        // leaves the empty default in place.
        LiveDataExtensionsKt.observeOnce(appSession.getAccountLiveData(), null, new Observer<UserProfile>() {
            @Override
            public final void onChanged(UserProfile profile) {
                Reminder reminder;
                if(profile.getPreferences() != null) {
                    reminder = profile.getPreferences().getReminder();
                } else {
                    reminder = null;
                }

                // postValue hands the value to the main thread, so the observer need not run
                // there.
                if (reminder != null && reminder.getFrequency() != null) readReminderFrequency(ReminderViewModel.this).postValue(reminder.getFrequency());
            }
        }, false);
    }

    @NotNull
    public final LiveData<ReminderFrequency> getReminderFrequency() {
        return reminderFrequency;
    }

    @NotNull
    public final LiveData<ConsumableEvent<Boolean>> getUpdateResult() {
        return updateResult;
    }

    /**
     * Any earlier frequency is replaced as a whole, not merged with the new one.
     */
    public final void saveReminderFrequency(@NotNull ReminderFrequency frequency) {
        LiveDataExtensionsKt.observeOnce(appSession.getAccountLiveData(), null, new Observer<UserProfile>() {
            @Override
            public final void onChanged(UserProfile profile) {
                // The delivered profile is edited in place, and the missing layers are created so
                // that the setFrequency call further down always has a reminder to write to.
                if(profile.getPreferences() == null) {
                    profile.setPreferences(new UserPreferences());
                }

                // A reminder made here starts enabled: SessionManager schedules only a reminder
                // whose enabled is TRUE, and a null flag would cancel the days just chosen.
                if(profile.getPreferences().getReminder() == null) {
                    profile.getPreferences().setReminder(new Reminder(Boolean.TRUE, null));
                }

                profile.getPreferences().getReminder().setFrequency(frequency);

                // No scheduler is set here, so the callbacks run on whatever thread updateAccount
                // signals on, and postValue keeps delivery on the main thread.
                Disposable disposable = readAccountService(ReminderViewModel.this).updateAccount(profile)
                        .subscribe(new Action() {
                            @Override
                            public final void run() {
                                readUpdateResult(ReminderViewModel.this).postValue(new ConsumableEvent<>(Boolean.TRUE));
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public final void accept(Throwable error) {
                                // FALSE is posted before the log line, so observers see the
                                // failure even if logging does not finish.
                                readUpdateResult(ReminderViewModel.this).postValue(new ConsumableEvent<>(Boolean.FALSE));
                                Timber.e("Exception " + error.getLocalizedMessage());
                            }
                        });

                // Collects the update subscription so it can be disposed together with any others
                // in disposables.
                DisposableKt.addTo(disposable, readDisposables(ReminderViewModel.this));
            }
        }, false);
    }

    /**
     * Static accessors that let the anonymous observers and callbacks reach this ViewModel's
     * fields.
     */
    public static final MutableLiveData readReminderFrequency(ReminderViewModel viewModel) {
        return viewModel.reminderFrequency;
    }

    public static final MutableLiveData readUpdateResult(ReminderViewModel viewModel) {
        return viewModel.updateResult;
    }

    public static final AccountRepository readAccountService(ReminderViewModel viewModel) {
        return viewModel.accountService;
    }

    public static final CompositeDisposable readDisposables(ReminderViewModel viewModel) {
        return viewModel.disposables;
    }
}
