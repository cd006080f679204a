/*
 * Tracks how long the device's buttons are held and finishes pairing for the account.
 * observeButtons combines a 50 ms tick stream with the controller's ready flag, adds 50 to
 * holdCount for each true emission and resets it to 0 on false, then publishes the flag and the
 * count as LiveData. startUpdate, resetDevice and stopHolding act on the controller's current mode
 * and do nothing when it is null.
 */
package app.device.search;

import androidx.lifecycle.LiveData;

import app.auth.AccountRepository;
import app.device.readiness.DeviceStateController;
import app.device.readiness.HapticDeviceController;
import app.di.AnalyticsEvent;
import app.di.ConsumableEvent;
import app.di.SessionManager;
import app.meditation.entity.UserProfile;

import com.ixrira.app.domain.model.UserStates;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import io.reactivex.Observable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.Observables;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.ui.extensions.LiveDataExtensionsKt;

public final class HoldButtonViewModel extends ViewModel {
    public final SessionManager appSession;
    public final DeviceStateController coreService;
    public final AccountRepository accountService;
    /**
     * Serves as both the tick period of buttonsPressedThrottler and the amount added to holdCount
     * on each true emission, so holdCount approximates the milliseconds held.
     */
    public final int holdThresholdMillis;

    /**
     * Running hold total, written only by the observeButtons subscriber on the main thread; for
     * example, four true emissions in a row give 4 × 50 = 200.
     */
    public int holdCount;
    public final CompositeDisposable compositeDisposable;
    /**
     * Starts as an event carrying 0, and each subscriber emission wraps the current count in a new
     * ConsumableEvent.
     */
    public final MutableLiveData<ConsumableEvent<Integer>> holdCountState;

    @NotNull
    public final LiveData<ConsumableEvent<Integer>> getHoldCountLive() {
        return this.holdCountState;
    }

    public final MutableLiveData<Boolean> buttonsPressedState;

    @NotNull
    public final LiveData<Boolean> getButtonsPressedLive() {
        return this.buttonsPressedState;
    }

    /**
     * Emits 0, 1, 2, … every 50 ms after subscription; only the timing matters, because
     * ButtonPressedFilter throws the tick value away.
     */
    public final Observable<Long> buttonsPressedThrottler;

    public static final AccountRepository getAccountService(HoldButtonViewModel viewModel) {
        return viewModel.accountService;
    }

    public static final MutableLiveData<ConsumableEvent<Integer>> getHoldCountState(HoldButtonViewModel viewModel) {
        return viewModel.holdCountState;
    }

    public static final MutableLiveData<Boolean> getButtonsPressedState(HoldButtonViewModel viewModel) {
        return viewModel.buttonsPressedState;
    }

    public static final int getHoldCount(HoldButtonViewModel viewModel) {
        return viewModel.holdCount;
    }

    public static final int getHoldThresholdMillis(HoldButtonViewModel viewModel) {
        return viewModel.holdThresholdMillis;
    }

    public static final void setHoldCount(HoldButtonViewModel viewModel, int holdCount) {
        viewModel.holdCount = holdCount;
    }

    /**
     * Completes pairing for the current mode. It registers an account observer through
     * observeOnce, selects the mode, then reports completion; it returns silently when there is no
     * current mode.
     */
    public final void startUpdate() {
        HapticDeviceController currentMode = this.coreService.getCurrentMode();
        if (currentMode != null) {
            LiveData accountLiveData = this.appSession.getAccountLiveData();
            Observer<UserProfile>  observer = new Observer<UserProfile>() {
                @Override
                public final void onChanged(UserProfile user) {
                    String userState = user.getUserState();
                    // Only a NEWCUSTOMER or NEWIMPRESSION state fires the first-pairing event and
                    // is promoted to NEWUSER; a null state skips straight to the referral code.
                    if (userState != null && (Intrinsics.areEqual(userState, UserStates.NEWCUSTOMER.asString()) || Intrinsics.areEqual(userState, UserStates.NEWIMPRESSION.asString()))) {
                        new AnalyticsEvent.FirstDevicePaired(userState).report();
                        user.setUserState(UserStates.NEWUSER.asString());
                    }
                    // The captured mode's MAC address is written as the referral code on every
                    // run, whatever the user state.
                    user.setReferralCode(currentMode.getDevice().getMacAddress());
                    AccountRepository accountService = getAccountService(HoldButtonViewModel.this);
                    Intrinsics.checkExpressionValueIsNotNull(user, "user");
                    // Success is ignored through EmptyAction and failures are only logged; the
                    // disposable is not added to compositeDisposable.
                    accountService.updateAccount(user).subscribe(EmptyAction.INSTANCE, ErrorLogger.INSTANCE);
                }
            };
            LiveDataExtensionsKt.observeOnce(accountLiveData, null, observer, false);
            this.coreService.selectMode(currentMode);
            new AnalyticsEvent.DevicePairingCompleted(currentMode.getDeviceName(), 1).report();
        }
    }


    public final void resetDevice() {
        HapticDeviceController currentMode = this.coreService.getCurrentMode();
        if (currentMode != null) {
            currentMode.triggerMotorActions(0);
        }
    }


    public final void stopHolding() {
        HapticDeviceController currentMode = this.coreService.getCurrentMode();
        if (currentMode != null) {
            currentMode.disconnect();
        }
    }

    /**
     * Disposing here ends the button subscription and so stops the interval timer.
     */
    @Override
    public void onCleared() {
        this.compositeDisposable.dispose();
        super.onCleared();
    }


    /**
     * Each call adds another subscription, so calling it twice doubles the increment per tick.
     */
    public final void observeButtons() {
        Observable<Boolean> observerbuttons = this.coreService.observeReadyFlag();

        // combineLatest emits only after both sources have emitted, then on every tick and every
        // flag change, so a flag change between ticks also adds 50.
        Disposable disposable = Observables.INSTANCE.combineLatest(this.buttonsPressedThrottler, observerbuttons).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).map(ButtonPressedFilter.INSTANCE).subscribe(new Consumer<Boolean>() {

            @Override
            public final void accept(Boolean buttonsPressed) {
                Intrinsics.checkExpressionValueIsNotNull(buttonsPressed, "buttonsPressed");
                if (buttonsPressed) {
                    HoldButtonViewModel holdButtonViewModel = HoldButtonViewModel.this;
                    // Example: if the flag stays true for six ticks, the count is 6 × 50 = 300,
                    // and the next false emission resets it to 0.
                    setHoldCount(holdButtonViewModel, getHoldCount(holdButtonViewModel) + getHoldThresholdMillis(HoldButtonViewModel.this));
                } else {
                    setHoldCount(HoldButtonViewModel.this, 0);
                }
                getButtonsPressedState(HoldButtonViewModel.this).setValue(buttonsPressed);
                getHoldCountState(HoldButtonViewModel.this).postValue(new ConsumableEvent<>(getHoldCount(HoldButtonViewModel.this)));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "Observables.combineLates…condsHeld))\n            }");
        DisposableKt.addTo(disposable, this.compositeDisposable);
    }


    public HoldButtonViewModel(@NotNull SessionManager appSession, @NotNull DeviceStateController coreService, @NotNull AccountRepository accountService) {
        super();
        Intrinsics.checkParameterIsNotNull(appSession, "appSession");
        Intrinsics.checkParameterIsNotNull(coreService, "coreService");
        Intrinsics.checkParameterIsNotNull(accountService, "accountService");
        this.appSession = appSession;
        this.coreService = coreService;
        this.accountService = accountService;
        this.holdThresholdMillis = 50;
        this.compositeDisposable = new CompositeDisposable();
        this.holdCountState = new MutableLiveData<>(new ConsumableEvent(Integer.valueOf(0)));
        this.buttonsPressedState = new MutableLiveData<>(Boolean.FALSE);
        this.buttonsPressedThrottler = Observable.interval((long) this.holdThresholdMillis, TimeUnit.MILLISECONDS);
    }

}
