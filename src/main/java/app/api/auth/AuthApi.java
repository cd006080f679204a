/*
 * Drives a two-step one-time-password sign-in: request an SMS code, then log in with it.
 */
package app.api.auth;

import com.ixrira.app.infrastructure.coreapi.auth.LoginBody;
import com.ixrira.app.infrastructure.coreapi.auth.LoginResponse;
import com.ixrira.app.infrastructure.coreapi.auth.RequestSmsCodeBody;
import com.ixrira.app.infrastructure.coreapi.auth.RequestSmsResponse;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AuthApi {
    /**
     * Both steps post to the same otp_auth path, so only the body type and the expected response
     * type tell the two calls apart.
     */
    @POST("otp_auth")
    @NotNull Single<RequestSmsResponse> requestSmsCode(@Body @NotNull final RequestSmsCodeBody body);

    @POST("otp_auth")
    @NotNull Single<LoginResponse> login(@Body @NotNull final LoginBody body);
}
