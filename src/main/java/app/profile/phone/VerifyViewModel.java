/*
 * Drives phone-number verification. requestVerificationCode asks authService to send a code to the
 * stored phone number. validateVerificationCode logs in with that number and the entered code,
 * fetchAccount loads the account, and fetchReferenceData starts a reference data fetch.
 * setPhoneNumber has to come before either auth call, and setVerificationCodeInput before
 * validation. Results, loading state and errors reach the UI only through LiveData fields posted
 * from background threads, and every subscription except the reference data one goes into a
 * CompositeDisposable that onCleared disposes.
 */
package app.profile.phone;

import androidx.lifecycle.LiveData;

import app.auth.AccountRepository;
import app.auth.AuthRepository;
import app.auth.ReferenceDataRepository;
import app.di.ApiError;
import app.di.ConsumableEvent;
import app.di.ForbiddenError;
import app.di.NotFoundError;
import app.di.TokenExpiredError;
import app.di.UnauthorizedError;
import app.di.UnknownApiError;
import app.logging.LoggerKt;
import app.util.CommonUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.net.UnknownHostException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import org.json.JSONException;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

public final class VerifyViewModel extends ViewModel {

    public final AccountRepository accountService;
    public final AuthRepository authService;
    public final ReferenceDataRepository referenceDataService;
    /**
     * Collects the account, code request and login subscriptions; disposed in onCleared.
     */
    public io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * Read by requestVerificationCode and validateVerificationCode at call time; it is empty until
     * setPhoneNumber is called.
     */
    public String phoneNumber;

    /**
     * requestResult, validateResult and accountFetched each carry a one-shot outcome wrapped in
     * ConsumableEvent; the matching Live field exposes the same object as read-only LiveData.
     */
    public final MutableLiveData<ConsumableEvent<Boolean>> requestResult;
    @NotNull
    public final LiveData<ConsumableEvent<Boolean>> requestResultLive;
    public final MutableLiveData<ConsumableEvent<Boolean>> validateResult;
    @NotNull
    public final LiveData<ConsumableEvent<Boolean>> validateResultLive;

    /**
     * Written by setVerificationCodeInput. validateVerificationCode reads through
     * verificationCodeLive, which is this same object unless setVerificationCodeLive replaces it.
     */
    public MutableLiveData<String> verificationCodeInput;
    @NotNull
    public LiveData<String> verificationCodeLive;
    /**
     * Set true when an account fetch or login starts, and false when an account fetch ends or a
     * login fails.
     */
    public MutableLiveData<Boolean> loading;
    @NotNull
    public LiveData<Boolean> loadingLive;

    public final MutableLiveData<ConsumableEvent<Boolean>> accountFetched;
    @NotNull
    public final LiveData<ConsumableEvent<Boolean>> accountFetchedLive;

    /**
     * Text of the latest account fetch or login failure, for display.
     */
    public MutableLiveData<String> errorMessage;
    @NotNull
    public LiveData<String> errorMessageLive;
    /**
     * Typed ApiError built from code request or login failures.
     */
    public MutableLiveData<ApiError> errorEvent;
    @NotNull
    public LiveData<ApiError> errorEventLive;

    /**
     * Each Live field starts as the very MutableLiveData it exposes, so posting to the mutable
     * field reaches observers of the getter until a setter swaps the Live field. Null repositories
     * are rejected before any field is set.
     */
    public VerifyViewModel(@NotNull final AccountRepository accountService,
                           @NotNull final AuthRepository authService,
                           @NotNull final ReferenceDataRepository referenceDataService) {
        super();
        Intrinsics.checkParameterIsNotNull(accountService, "accountService");
        Intrinsics.checkParameterIsNotNull(authService, "authService");
        Intrinsics.checkParameterIsNotNull(referenceDataService, "referenceDataService");

        this.accountService = accountService;
        this.authService = authService;
        this.referenceDataService = referenceDataService;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.phoneNumber = "";
        this.requestResult = new MutableLiveData();
        this.requestResultLive = this.requestResult;
        this.validateResult = new MutableLiveData();
        this.validateResultLive = this.validateResult;
        MutableLiveData<String> codeData = new MutableLiveData();
        this.verificationCodeLive = this.verificationCodeInput = codeData;
        MutableLiveData<Boolean> loadingData = new MutableLiveData();
        this.loadingLive = this.loading = loadingData;
        this.accountFetched = new MutableLiveData();
        this.accountFetchedLive = this.accountFetched;
        MutableLiveData<String> messageData = new MutableLiveData();
        this.errorMessageLive = this.errorMessage = messageData;
        MutableLiveData<ApiError> errorData = new MutableLiveData();
        this.errorEventLive = this.errorEvent = errorData;
    }

    /**
     * doOnSubscribe sits above subscribeOn, so loading is set true on the io thread; that is why
     * postValue is used throughout. On success, accountFetched gets a true event and loading goes
     * false. On failure, loading goes false, the error is logged and its localized message goes to
     * errorMessage.
     */
    public final void fetchAccount() {
        LoggerKt.createLogger(VerifyViewModel.class.getName()).info("getAccount");

        Disposable disposable = this.accountService.fetchAccount()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable it) {
                        VerifyViewModel.this.loading.postValue(true);
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doFinally(NoOpAccountAction.INSTANCE)
                .subscribe(new io.reactivex.functions.Action() {
                    @Override
                    public final void run() {
                        VerifyViewModel.this.accountFetched.postValue(new ConsumableEvent(true));
                        VerifyViewModel.this.loading.postValue(false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable e) {
                        VerifyViewModel.this.loading.postValue(false);
                        timber.log.Timber.e(e);
                        VerifyViewModel.this.errorMessage.postValue(e.getLocalizedMessage());
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "accountService.refreshAc…edMessage)\n            })");
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.disposables);
    }

    @NotNull
    public final LiveData<ConsumableEvent<Boolean>> getAccountFetchedLive() {
        return this.accountFetchedLive;
    }

    @NotNull
    public final LiveData<ApiError> getErrorEventLive() {
        return this.errorEventLive;
    }

    @NotNull
    public final LiveData<String> getErrorMessageLive() {
        return this.errorMessageLive;
    }

    @NotNull
    public final LiveData<ConsumableEvent<Boolean>> getRequestResultLive() {
        return this.requestResultLive;
    }

    @NotNull
    public final LiveData<ConsumableEvent<Boolean>> getValidateResultLive() {
        return this.validateResultLive;
    }

    @NotNull
    public final LiveData<String> getVerificationCodeLive() {
        return this.verificationCodeLive;
    }

    @NotNull
    public final LiveData<Boolean> getLoadingLive() {
        return this.loadingLive;
    }

    public final void requestVerificationCode() {
        Disposable disposable = this.authService.requestSmsCode(this.phoneNumber)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Consumer<Boolean>() {
                    // The Boolean emitted by the SMS request is passed on to requestResult,
                    // wrapped in a ConsumableEvent.
                    @Override
                    public final void accept(Boolean it) {
                        VerifyViewModel.this.requestResult.postValue(new ConsumableEvent<>(it));
                    }
                }, new Consumer<Throwable>() {
                    // Every failure is logged first. Only HTTP errors and UnknownHostException
                    // also post to errorEvent; other failures stop at the log, and requestResult
                    // is left untouched.
                    @Override
                    public final void accept(Throwable it) throws IOException, JSONException {
                        timber.log.Timber.e(CommonUtils.appendLocalizedMessage(it, CommonUtils.buildErrorMessage("Exception ", it, "it")));
                        if (it instanceof retrofit2.HttpException) {
                            // Read the error body of the HTTP response, if there is one
                            Response response = ((retrofit2.HttpException) it).response();
                            ResponseBody errorBody;
                            CharSequence body;
                            if (response != null && (errorBody = response.errorBody()) != null) {
                                // ResponseBody.string reads the whole body and closes it, so the
                                // body can be read only once.
                                body = errorBody.string();
                            } else {
                                body = null;
                            }
                            ApiError error;
                            // A missing or empty error body maps to ForbiddenError, for example
                            // when the response carries no errorBody.
                            if (body == null || body.length() == 0) {
                                error = new ForbiddenError((retrofit2.HttpException) it);
                            } else {
                                // A non-empty body is first wrapped as TokenExpiredError. If that
                                // yields no expiresIn value, it is replaced by UnauthorizedError,
                                // so errorEvent gets exactly one of the two.
                                error = (ApiError) (new TokenExpiredError((retrofit2.HttpException) it));
                                if (((TokenExpiredError) error).getExpiresIn() == null) {
                                    error = new UnauthorizedError((retrofit2.HttpException) it);
                                }
                            }

                            VerifyViewModel.this.errorEvent.postValue(error);
                        } else {
                            if (it instanceof UnknownHostException) {
                                // A failed host lookup has no HTTP response, so it is reported as
                                // UnknownApiError.
                                VerifyViewModel.this.errorEvent.postValue(new UnknownApiError());
                            }

                        }
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "authService.requestVerif…          }\n            }");
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.disposables);
    }

    /**
     * Replaces what getErrorEventLive returns; errorEvent posts still go to the original object,
     * so they no longer reach observers of the getter.
     */
    public final void setErrorEventLive(@NotNull LiveData<ApiError> liveData) {
        Intrinsics.checkParameterIsNotNull(liveData, "<set-?>");
        this.errorEventLive = liveData;
    }

    /**
     * Same effect for loading: posts to loading stop reaching observers of getLoadingLive.
     */
    public final void setLoadingLive(@NotNull LiveData<Boolean> liveData) {
        Intrinsics.checkParameterIsNotNull(liveData, "<set-?>");
        this.loadingLive = liveData;
    }

    /**
     * Same effect for errorMessage: its posts stop reaching observers of getErrorMessageLive.
     */
    public final void setErrorMessageLive(@NotNull LiveData<String> liveData) {
        Intrinsics.checkParameterIsNotNull(liveData, "<set-?>");
        this.errorMessageLive = liveData;
    }

    /**
     * Must be called before requestVerificationCode or validateVerificationCode, which pass the
     * stored number when they are called.
     */
    public final void setPhoneNumber(@NotNull String phoneNumber) {
        Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
    }

    /**
     * Changes where validateVerificationCode reads the code, while setVerificationCodeInput keeps
     * writing to verificationCodeInput; after a swap, entered codes reach validation only if the
     * new LiveData carries them.
     */
    public final void setVerificationCodeLive(@NotNull LiveData<String> liveData) {
        Intrinsics.checkParameterIsNotNull(liveData, "<set-?>");
        this.verificationCodeLive = liveData;
    }

    /**
     * setValue, unlike postValue, must run on the main thread and updates the value at once, so a
     * validateVerificationCode call right after sees the new code.
     */
    public final void setVerificationCodeInput(@NotNull String verificationCode) {
        Intrinsics.checkParameterIsNotNull(verificationCode, "verificationCode");
        this.verificationCodeInput.setValue(verificationCode);
    }

    public final void validateVerificationCode() {
        LoggerKt.createLogger(VerifyViewModel.class.getName()).info("validateVerificationCode");
        String code = this.verificationCodeLive.getValue();
        // With no code entered yet, the value is null and the method returns without logging in or
        // touching loading.
        if (code != null) {
            Intrinsics.checkExpressionValueIsNotNull(code, "verificationCode.value ?: return");
            // Only a placeholder is logged, never the code itself.
            LoggerKt.createLogger(VerifyViewModel.class.getName()).info("code: <hidden>");
            Disposable disposable = this.authService.login(this.phoneNumber, code)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public final void accept(Disposable it) {
                            VerifyViewModel.this.loading.postValue(true);
                        }
                    })
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .doFinally(NoOpVerifyAction.INSTANCE).subscribe(new io.reactivex.functions.Action() {
                        @Override
                        public final void run() {
                            // On success, a true validateResult event is posted.
                            VerifyViewModel.this.validateResult.postValue(new ConsumableEvent(true));
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable it) throws IOException, JSONException {
                            VerifyViewModel.this.loading.postValue(false);
                            timber.log.Timber.e(it);
                            if (it instanceof retrofit2.HttpException) {
                                // Read the error body of the HTTP response, if there is one
                                Response response = ((retrofit2.HttpException) it).response();
                                ResponseBody errorBody;
                                CharSequence body;
                                if (response != null && (errorBody = response.errorBody()) != null) {
                                    body = errorBody.string();
                                } else {
                                    body = null;
                                }
                                MutableLiveData target;
                                // An HTTP error with a non-empty error body gives NotFoundError;
                                // one with no body or an empty body gives ForbiddenError.
                                if (body != null && body.length() != 0) {
                                    target = VerifyViewModel.this.errorEvent;
                                    target.postValue(new NotFoundError((retrofit2.HttpException) it));
                                } else {
                                    target = VerifyViewModel.this.errorEvent;
                                    target.postValue(new ForbiddenError((retrofit2.HttpException) it));
                                }
                            }

                            if (it instanceof UnknownHostException) {
                                VerifyViewModel.this.errorEvent.postValue(new UnknownApiError());
                            }

                            // Posted for every failure type, including those that set no
                            // errorEvent.
                            VerifyViewModel.this.errorMessage.postValue(it.getMessage());
                        }
                    });
            Intrinsics.checkExpressionValueIsNotNull(disposable, "authService.validateVeri…e.message)\n            })");
            io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.disposables);
        }
    }

    /**
     * Disposing cancels any account, code request or login work still in progress, so its
     * callbacks no longer post to this ViewModel's LiveData.
     */
    @Override
    public void onCleared() {
        this.disposables.dispose();
        super.onCleared();
    }

    public final void fetchReferenceData() {
        LoggerKt.createLogger(VerifyViewModel.class.getName()).info("fetchReferenceData");
        // The returned Disposable is discarded and no scheduler is set, so the fetch subscribes on
        // the calling thread and onCleared does not cancel it. Completion is ignored and errors
        // are only logged.
        this.referenceDataService.fetchAllReferenceData().subscribe(NoOpReferenceDataAction.INSTANCE, LogReferenceDataError.INSTANCE);
    }

}
