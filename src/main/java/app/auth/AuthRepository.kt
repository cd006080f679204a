/*
 * Wraps the authentication API calls and the session state that follows from them. requestSmsCode
 * reduces any successful response to true. login stores the returned token on the API provider and
 * in local storage, and tags analytics and crash reports with the account id. logout clears the
 * provider's token and the app config.
 */
package app.auth

import app.di.AppConfigStore
import app.network.api.ApiProvider
import app.storage.Store
import com.ixrira.app.infrastructure.coreapi.auth.LoginBody
import com.ixrira.app.infrastructure.coreapi.auth.RequestSmsCodeBody
import com.ixrira.app.infrastructure.coreapi.auth.RequestSmsResponse
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function

class AuthRepository(
    private val localStorage: Store,
    private val coreApi: ApiProvider,
    private val appConfig: AppConfigStore
) {

    fun logout() {
        coreApi.setAuthToken(null)
        appConfig.clear()
    }

    /**
     * Any successful response, whatever its contents, becomes true; failures reach the caller as
     * Single errors instead.
     */
    fun requestSmsCode(phoneNumber: String): Single<Boolean> =
        coreApi.getAuthenticationApi()
            .requestSmsCode(RequestSmsCodeBody(phoneNumber))
            .flatMap(SmsResponseMapper)

    object SmsResponseMapper : Function<RequestSmsResponse, Single<Boolean>> {
        override fun apply(requestSmsResponse: RequestSmsResponse): Single<Boolean> = Single.just(true)
    }

    fun login(phoneNumber: String, verificationCode: String): Completable =
        coreApi.getAuthenticationApi()
            .login(LoginBody(phoneNumber, verificationCode))
            .doOnSuccess { response ->
                coreApi.setAuthToken(response.tokenValue)
                // This key is the same string as TOKEN_KEY below.
                localStorage.put("CURRENT_TOKEN", response.tokenValue)
                // Both SDKs get the user id only when it is non-empty, so the !! two lines down
                // cannot hit a null.
                if (!response.accountIdValue.isNullOrEmpty()) {
                    com.amplitude.api.Amplitude.getInstance().setUserId(response.accountIdValue)
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setUserId(response.accountIdValue!!)
                }
            }
            .ignoreElement()

    companion object {
        const val TOKEN_KEY = "CURRENT_TOKEN"
    }
}
