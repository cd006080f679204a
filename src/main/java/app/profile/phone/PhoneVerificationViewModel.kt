/*
 * Drives a phone verification screen. The view passes raw input to updatePhoneNumber, phoneValid
 * reports whether that input looks usable, and requestVerificationCode asks the auth repository to
 * send an SMS code to the normalized number. The outcome arrives either as a one-time Boolean in
 * result or as a typed ApiError in verificationResult, while loading is on for the length of each
 * request. Each request subscription is collected in disposables and disposed when the view model
 * is cleared.
 */
package app.profile.phone

import android.telephony.PhoneNumberUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.auth.AuthRepository
import app.di.ApiError
import app.di.ConsumableEvent
import app.di.ForbiddenError
import app.di.TokenExpiredError
import app.di.UnknownApiError
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import timber.log.Timber
import java.net.UnknownHostException

class PhoneVerificationViewModel(private val authService: AuthRepository) : ViewModel() {
    public override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    private var disposables = CompositeDisposable()

    // Input
    private var phoneNumberSource = MutableLiveData<String>()
    var phoneNumber: LiveData<String> = phoneNumberSource
    /**
     * Strips formatting so only the digits and a leading plus remain, which is the form sent to
     * the SMS request.
     */
    val normalizedPhone: String get() = PhoneNumberUtils.normalizeNumber(phoneNumber.value)

    // Output
    private var verificationResultSource = MutableLiveData<ApiError>()
    val verificationResult: LiveData<ApiError> = verificationResultSource
    private var loadingSource = MutableLiveData<Boolean>()
    var loading: LiveData<Boolean> = loadingSource

    val phoneValid: LiveData<Boolean> = phoneNumber.map {
        // The normalized length must exceed 11, so "+1 555 123 4567" passes (it normalizes to
        // "+15551234567", 12 characters) while "555-123-4567" fails ("5551234567", 10 characters).
        PhoneNumberUtils.isWellFormedSmsAddress(it) && PhoneNumberUtils.normalizeNumber(it).length > 11
    }

    private val resultSource = MutableLiveData<ConsumableEvent<Boolean>>()
    val result: LiveData<ConsumableEvent<Boolean>> = resultSource

    fun requestVerificationCode() {
        // The request runs on the IO scheduler, and doFinally clears loading after success and
        // error alike.
        authService.requestSmsCode(normalizedPhone)
                .doOnSubscribe { loadingSource.postValue(true) }
                .subscribeOn(Schedulers.io())
                .doFinally { loadingSource.postValue(false) }
                .subscribe({
                    resultSource.postValue(ConsumableEvent(it))
                }, {
                    Timber.e("Exception ${it.localizedMessage}")
                    // HTTP failures are sorted by body: a non-empty error body becomes
                    // TokenExpiredError. Errors that are neither HttpException nor
                    // UnknownHostException are only logged.
                    when (it) {
                        is HttpException -> {

                            val errBody = it.response()?.errorBody()?.string()
                            // an error response without a body maps to a forbidden error
                            if (errBody.isNullOrEmpty())
                                verificationResultSource.postValue(ForbiddenError(it))
                            else
                                verificationResultSource.postValue(TokenExpiredError(it))

                        }
                    }

                    // A failed host lookup maps to UnknownApiError.
                    if (it is UnknownHostException) {
                        verificationResultSource.postValue(UnknownApiError())
                    }
                }).addTo(disposables)
    }

    /**
     * @param phoneNumber the entered phone number that hasn't been processed/normalized yet!
     */
    fun updatePhoneNumber(phoneNumber: String) {
        // Skipping an unchanged value avoids re-emitting to observers of phoneNumber and
        // phoneValid.
        if (phoneNumber != this.phoneNumber.value) {
            phoneNumberSource.setValue(phoneNumber)
        }
    }

    companion object {
        const val MAX_RETRIES = 10
    }
}
