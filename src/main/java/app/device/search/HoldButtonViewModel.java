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

import f.u.MutableLiveData;
import f.u.Observer;
import f.u.ViewModel;

import j.b.Observable;
import j.b.e1.DisposableKt;
import j.b.e1.Observables;
import j.b.f1.Schedulers;
import j.b.s0.d.AndroidSchedulers;
import j.b.u0.CompositeDisposable;
import j.b.u0.Disposable;
import j.b.x0.Consumer;

import java.util.concurrent.TimeUnit;

import l.z2.u.Intrinsics;

import q.c.a.NotNull;

import app.ui.extensions.LiveDataExtensionsKt;

/**
 * Tracks how long the device buttons stay pressed and completes pairing for the current device
 * mode.
 */
public final class HoldButtonViewModel extends ViewModel {
    public final SessionManager appSession;
    public final DeviceStateController coreService;
    public final AccountRepository accountService;
    /**
     * Fixed at 50. It is both the step added to holdCount for each pressed emission and the period
     * given to buttonsPressedThrottler, both in milliseconds.
     */
    public final int holdThresholdMillis;

    /**
     * Running hold time in milliseconds. It goes back to 0 whenever the buttons report released.
     */
    public int holdCount;
    public final CompositeDisposable compositeDisposable;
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
     * Does nothing unless a current mode exists. Otherwise the account is observed once and
     * updated with the device's referral code, then the mode is selected and pairing completion is
     * reported.
     */
    public final void startUpdate() {
        HapticDeviceController currentMode = this.coreService.getCurrentMode();
        if (currentMode != null) {
            LiveData accountLiveData = this.appSession.getAccountLiveData();
            Observer<UserProfile>  observer = new Observer<UserProfile>() {
                @Override
                public final void onChanged(UserProfile user) {
                    String userState = user.getUserState();
                    // The old state is checked and reported before it is replaced, so
                    // FirstDevicePaired carries NEWCUSTOMER or NEWIMPRESSION, never NEWUSER.
                    if (userState != null && (Intrinsics.g(userState, UserStates.NEWCUSTOMER.asString()) || Intrinsics.g(userState, UserStates.NEWIMPRESSION.asString()))) {
                        new AnalyticsEvent.FirstDevicePaired(userState).report();
                        user.setUserState(UserStates.NEWUSER.asString());
                    }
                    // The referral code is set on every pairing, whatever the user state.
                    user.setReferralCode(currentMode.getDevice().getReferralCode());
                    AccountRepository accountService = getAccountService(HoldButtonViewModel.this);
                    Intrinsics.h(user, "user");
                    // Success is ignored and failures are only logged. Nothing here waits for the
                    // update to finish.
                    accountService.updateAccount(user).K0(EmptyAction.INSTANCE, ErrorLogger.INSTANCE);
                }
            };
            LiveDataExtensionsKt.observeOnce(accountLiveData, null, observer, false, 4, null);
            this.coreService.selectMode(currentMode);
            new AnalyticsEvent.DevicePairingCompleted(currentMode.getDeviceName(), 1).report();
        }
    }


    /**
     * No-op when there is no current mode.
     */
    public final void resetDevice() {
        HapticDeviceController currentMode = this.coreService.getCurrentMode();
        if (currentMode != null) {
            currentMode.triggerMotorActions(0);
        }
    }


    /**
     * No-op when there is no current mode.
     */
    public final void stopHolding() {
        HapticDeviceController currentMode = this.coreService.getCurrentMode();
        if (currentMode != null) {
            currentMode.disconnect();
        }
    }

    @Override
    public void onCleared() {
        // compositeDisposable holds the observeButtons subscription and is handled here before the
        // base cleanup.
        this.compositeDisposable.r();
        super.onCleared();
    }


    public final void observeButtons() {
        Observable<Boolean> observerbuttons = this.coreService.observeButtons();

        // Combines buttonsPressedThrottler with the device button stream. ButtonPressedFilter
        // reduces each pair to its Boolean before the consumer sees it.
        Disposable disposable = Observables.a.a(this.buttonsPressedThrottler, observerbuttons).Q5(Schedulers.a()).i4(AndroidSchedulers.c()).H3(ButtonPressedFilter.INSTANCE).L5(new Consumer<Boolean>() {

            @Override
            public final void accept(Boolean buttonsPressed) {
                Intrinsics.h(buttonsPressed, "buttonsPressed");
                if (buttonsPressed) {
                    HoldButtonViewModel holdButtonViewModel = HoldButtonViewModel.this;
                    // Each pressed emission adds 50 ms. Four pressed emissions in a row give 200,
                    // and a released emission resets the count to 0.
                    setHoldCount(holdButtonViewModel, getHoldCount(holdButtonViewModel) + getHoldThresholdMillis(HoldButtonViewModel.this));
                } else {
                    setHoldCount(HoldButtonViewModel.this, 0);
                }
                // holdCount is updated first, so holdCountState carries the new total.
                getButtonsPressedState(HoldButtonViewModel.this).p(buttonsPressed);
                getHoldCountState(HoldButtonViewModel.this).m(new ConsumableEvent<>(getHoldCount(HoldButtonViewModel.this)));
            }
        });
        Intrinsics.h(disposable, "Observables.combineLates…condsHeld))\n            }");
        DisposableKt.a(disposable, this.compositeDisposable);
    }


    public HoldButtonViewModel(@NotNull SessionManager appSession, @NotNull DeviceStateController coreService, @NotNull AccountRepository accountService) {
        Intrinsics.q(appSession, "appSession");
        Intrinsics.q(coreService, "coreService");
        Intrinsics.q(accountService, "accountService");
        super();
        this.appSession = appSession;
        this.coreService = coreService;
        this.accountService = accountService;
        this.holdThresholdMillis = 50;
        this.compositeDisposable = new CompositeDisposable();
        this.holdCountState = new MutableLiveData<>(new ConsumableEvent(Integer.valueOf(0)));
        this.buttonsPressedState = new MutableLiveData<>(Boolean.FALSE);
        this.buttonsPressedThrottler = Observable.n3((long) this.holdThresholdMillis, TimeUnit.MILLISECONDS);
    }

}
