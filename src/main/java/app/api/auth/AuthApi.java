package app.api.auth;

import com.ixrira.app.infrastructure.coreapi.auth.LoginBody;
import com.ixrira.app.infrastructure.coreapi.auth.LoginResponse;
import com.ixrira.app.infrastructure.coreapi.auth.RequestSmsCodeBody;
import com.ixrira.app.infrastructure.coreapi.auth.RequestSmsResponse;

import j.b.k0;

import q.c.a.NotNull;

import s.b0.Body;
import s.b0.POST;

public interface AuthApi {
    /**
     * Both calls post to the same endpoint and differ only in the body type they send.
     */
    @POST("otp_auth")
    @NotNull k0<RequestSmsResponse> requestSmsCode(@Body @NotNull final RequestSmsCodeBody body);

    @POST("otp_auth")
    @NotNull k0<LoginResponse> login(@Body @NotNull final LoginBody body);
}
