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

import f.u.h0;
import f.u.u0;

import j.b.u0.c;
import j.b.x0.g_2;

import java.io.IOException;
import java.net.UnknownHostException;

import l.z2.u.j0;

import o.e0;

import org.json.JSONException;

import q.c.a.e_2;

import s.t_2;

/**
 * Drives phone verification: requesting an SMS code for phoneNumber, logging in with the entered
 * code, then fetching account and reference data. Results reach observers through the *Live
 * fields.
 */
public final class VerifyViewModel extends u0 {

    public final AccountRepository accountService;
    public final AuthRepository authService;
    public final ReferenceDataRepository referenceDataService;
    public j.b.u0.b disposables;

    /**
     * Sent as is by requestVerificationCode and validateVerificationCode, so set it through
     * setPhoneNumber before calling either.
     */
    public String phoneNumber;

    public final h0<ConsumableEvent<Boolean>> requestResult;
    @e_2
    public final LiveData<ConsumableEvent<Boolean>> requestResultLive;
    public final h0<ConsumableEvent<Boolean>> validateResult;
    @e_2
    public final LiveData<ConsumableEvent<Boolean>> validateResultLive;

    public h0<String> verificationCodeInput;
    @e_2
    public LiveData<String> verificationCodeLive;
    public h0<Boolean> loading;
    @e_2
    public LiveData<Boolean> loadingLive;

    public final h0<ConsumableEvent<Boolean>> accountFetched;
    @e_2
    public final LiveData<ConsumableEvent<Boolean>> accountFetchedLive;

    public h0<String> errorMessage;
    @e_2
    public LiveData<String> errorMessageLive;
    public h0<ApiError> errorEvent;
    @e_2
    public LiveData<ApiError> errorEventLive;

    public VerifyViewModel(@e_2 final AccountRepository accountService,
                           @e_2 final AuthRepository authService,
                           @e_2 final ReferenceDataRepository referenceDataService) {
        super();
        j0.q(accountService, "accountService");
        j0.q(authService, "authService");
        j0.q(referenceDataService, "referenceDataService");

        this.accountService = accountService;
        this.authService = authService;
        this.referenceDataService = referenceDataService;
        this.disposables = new j.b.u0.b();
        this.phoneNumber = "";
        // Each *Live field starts as the same object as the field written to, so writes reach its
        // observers until a setter replaces the Live field.
        this.requestResult = new h0();
        this.requestResultLive = this.requestResult;
        this.validateResult = new h0();
        this.validateResultLive = this.validateResult;
        h0<String> codeData = new h0();
        this.verificationCodeLive = this.verificationCodeInput = codeData;
        h0<Boolean> loadingData = new h0();
        this.loadingLive = this.loading = loadingData;
        this.accountFetched = new h0();
        this.accountFetchedLive = this.accountFetched;
        h0<String> messageData = new h0();
        this.errorMessageLive = this.errorMessage = messageData;
        h0<ApiError> errorData = new h0();
        this.errorEventLive = this.errorEvent = errorData;
    }

    /**
     * loading is set true in the first callback and false on both completion and error, so the
     * indicator is cleared either way. Success sets accountFetched to true, and failure puts the
     * localized message in errorMessage.
     */
    public final void fetchAccount() {
        LoggerKt.getLogger(VerifyViewModel.class.getName()).info("getAccount");

        c disposable = this.accountService.fetchAccount()
                .Q(new g_2<c>() {
                    @Override
                    public final void e(c it) {
                        VerifyViewModel.this.loading.m(true);
                    }
                })
                .M0(j.b.f1.b.d())
                .K(NoOpAccountAction.INSTANCE)
                .K0(new j.b.x0.a() {
                    @Override
                    public final void run() {
                        VerifyViewModel.this.accountFetched.m(new ConsumableEvent(true));
                        VerifyViewModel.this.loading.m(false);
                    }
                }, new g_2<Throwable>() {
                    @Override
                    public final void e(Throwable e) {
                        VerifyViewModel.this.loading.m(false);
                        t.a.b.f(e);
                        VerifyViewModel.this.errorMessage.m(e.getLocalizedMessage());
                    }
                });
        j0.h(disposable, "accountService.refreshAc…edMessage)\n            })");
        j.b.e1.c.a(disposable, this.disposables);
    }

    @e_2
    public final LiveData<ConsumableEvent<Boolean>> getAccountFetchedLive() {
        return this.accountFetchedLive;
    }

    @e_2
    public final LiveData<ApiError> getErrorEventLive() {
        return this.errorEventLive;
    }

    @e_2
    public final LiveData<String> getErrorMessageLive() {
        return this.errorMessageLive;
    }

    @e_2
    public final LiveData<ConsumableEvent<Boolean>> getRequestResultLive() {
        return this.requestResultLive;
    }

    @e_2
    public final LiveData<ConsumableEvent<Boolean>> getValidateResultLive() {
        return this.validateResultLive;
    }

    @e_2
    public final LiveData<String> getVerificationCodeLive() {
        return this.verificationCodeLive;
    }

    @e_2
    public final LiveData<Boolean> getLoadingLive() {
        return this.loadingLive;
    }

    /**
     * Nothing here touches loading. The success value, true or false, is passed to requestResult
     * as is.
     */
    public final void requestVerificationCode() {
        c disposable = this.authService.requestSmsCode(this.phoneNumber)
                .f1(j.b.f1.b.d())
                .d1(new g_2<Boolean>() {
                    @Override
                    public final void e(Boolean it) {
                        VerifyViewModel.this.requestResult.m(new ConsumableEvent<>(it));
                    }
                }, new g_2<Throwable>() {
                    @Override
                    public final void e(Throwable it) throws IOException, JSONException {
                        t.a.b.e(CommonUtils.appendLocalizedMessage(it, CommonUtils.buildErrorMessage("Exception ", it, "it")));
                        // HTTP failures are sorted by the response body, and a missing response or
                        // body counts as empty. An empty body gives ForbiddenError. A non-empty
                        // body gives TokenExpiredError, or UnauthorizedError when that has no
                        // expiresIn.
                        if (it instanceof s.j_2) {
                            // Read the error body of the HTTP response, if there is one
                            t_2 response = ((s.j_2) it).e();
                            e0 errorBody;
                            CharSequence body;
                            if (response != null && (errorBody = response.e()) != null) {
                                body = errorBody.B();
                            } else {
                                body = null;
                            }
                            ApiError error;
                            if (body == null || body.length() == 0) {
                                error = new ForbiddenError((s.j_2) it);
                            } else {
                                error = (ApiError) (new TokenExpiredError((s.j_2) it));
                                if (((TokenExpiredError) error).getExpiresIn() == null) {
                                    error = new UnauthorizedError((s.j_2) it);
                                }
                            }

                            VerifyViewModel.this.errorEvent.m(error);
                        } else {
                            // Only unknown-host errors become UnknownApiError. Any other failure
                            // is logged and nothing is published.
                            if (it instanceof UnknownHostException) {
                                VerifyViewModel.this.errorEvent.m(new UnknownApiError());
                            }

                        }
                    }
                });
        j0.h(disposable, "authService.requestVerif…          }\n            }");
        j.b.e1.c.a(disposable, this.disposables);
    }

    /**
     * Replaces only the exposed field. errorEvent still receives the writes, so observers of the
     * new LiveData no longer see them.
     */
    public final void setErrorEventLive(@e_2 LiveData<ApiError> liveData) {
        j0.q(liveData, "<set-?>");
        this.errorEventLive = liveData;
    }

    public final void setLoadingLive(@e_2 LiveData<Boolean> liveData) {
        j0.q(liveData, "<set-?>");
        this.loadingLive = liveData;
    }

    public final void setErrorMessageLive(@e_2 LiveData<String> liveData) {
        j0.q(liveData, "<set-?>");
        this.errorMessageLive = liveData;
    }

    public final void setPhoneNumber(@e_2 String phoneNumber) {
        j0.q(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
    }

    /**
     * validateVerificationCode reads from this field, so a replacement no longer sees values from
     * setVerificationCodeInput.
     */
    public final void setVerificationCodeLive(@e_2 LiveData<String> liveData) {
        j0.q(liveData, "<set-?>");
        this.verificationCodeLive = liveData;
    }

    /**
     * Read back by validateVerificationCode through verificationCodeLive while both fields are
     * still the same object.
     */
    public final void setVerificationCodeInput(@e_2 String verificationCode) {
        j0.q(verificationCode, "verificationCode");
        this.verificationCodeInput.p(verificationCode);
    }

    /**
     * Returns without a request when no code has been entered and the value is null.
     */
    public final void validateVerificationCode() {
        LoggerKt.getLogger(VerifyViewModel.class.getName()).info("validateVerificationCode");
        String code = this.verificationCodeLive.e();
        if (code != null) {
            j0.h(code, "verificationCode.value ?: return");
            // The code itself is kept out of the log.
            LoggerKt.getLogger(VerifyViewModel.class.getName()).info("code: <hidden>");
            c disposable = this.authService.login(this.phoneNumber, code)
                    .Q(new g_2<c>() {
                        @Override
                        public final void e(c it) {
                            VerifyViewModel.this.loading.m(true);
                        }
                    })
                    .M0(j.b.f1.b.d())
                    .K(NoOpVerifyAction.INSTANCE).K0(new j.b.x0.a() {
                        @Override
                        public final void run() {
                            VerifyViewModel.this.validateResult.m(new ConsumableEvent(true));
                        }
                    }, new g_2<Throwable>() {
                        @Override
                        public final void e(Throwable it) throws IOException, JSONException {
                            VerifyViewModel.this.loading.m(false);
                            t.a.b.f(it);
                            // Login failures with a non-empty HTTP body become NotFoundError, and
                            // those with an empty or missing body become ForbiddenError.
                            if (it instanceof s.j_2) {
                                // Read the error body of the HTTP response, if there is one
                                t_2 response = ((s.j_2) it).e();
                                e0 errorBody;
                                CharSequence body;
                                if (response != null && (errorBody = response.e()) != null) {
                                    body = errorBody.B();
                                } else {
                                    body = null;
                                }
                                h0 target;
                                if (body != null && body.length() != 0) {
                                    target = VerifyViewModel.this.errorEvent;
                                    target.m(new NotFoundError((s.j_2) it));
                                } else {
                                    target = VerifyViewModel.this.errorEvent;
                                    target.m(new ForbiddenError((s.j_2) it));
                                }
                            }

                            // This check is separate from the HTTP branch, so it also runs for
                            // non-HTTP errors.
                            if (it instanceof UnknownHostException) {
                                VerifyViewModel.this.errorEvent.m(new UnknownApiError());
                            }

                            // Every failure also sets errorMessage to the raw message, whatever
                            // the error type, and that message may be null.
                            VerifyViewModel.this.errorMessage.m(it.getMessage());
                        }
                    });
            j0.h(disposable, "authService.validateVeri…e.message)\n            })");
            j.b.e1.c.a(disposable, this.disposables);
        }
    }

    @Override
    public void n() {
        this.disposables.r();
        super.n();
    }

    /**
     * Success is ignored and failure is only logged. No LiveData in this model changes.
     */
    public final void fetchReferenceData() {
        LoggerKt.getLogger(VerifyViewModel.class.getName()).info("fetchReferenceData");
        this.referenceDataService.fetchAllReferenceData().K0(NoOpReferenceDataAction.INSTANCE, LogReferenceDataError.INSTANCE);
    }

}
