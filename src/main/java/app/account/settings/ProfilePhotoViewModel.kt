/*
 * Manages the state of a profile photo screen. It chooses between a newly picked image and the
 * photo held on the session's account, reports analytics for each photo action, and sends uploads
 * or removals through the account repository. PhotoPicker hands a chosen image to onResult, which
 * shows it at once through photoUri and then uploads it. If the upload fails, photoUri is reset to
 * null so the shown image falls back to the account value. Upload progress and a one-time error
 * message are exposed to the view as read-only LiveData.
 */
package app.account.settings

import android.annotation.SuppressLint
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.auth.AccountRepository
import app.auth.MeditationRepository
import app.auth.ReferenceDataRepository
import app.di.AnalyticsEvent
import app.di.ConsumableEvent
import app.di.SessionManager
import app.ui.extensions.getAppString
import i.f.a.i.photo.PhotoPicker
import com.ixrira.app.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import java.util.Locale

class ProfilePhotoViewModel(private val session: SessionManager,
                            private val accountService: AccountRepository,
                            private val meditationEventService: MeditationRepository,
                            private val referenceDataService: ReferenceDataRepository) : ViewModel(), PhotoPicker.ResultCallback {
    private val disposables = CompositeDisposable()

    val user = session.accountLiveData
    val status = session.deviceStatus
    val events = meditationEventService.observeEvents()
    /**
     * Seeding null gives switchMap a starting value, so displayPhoto emits the account fallback
     * before any photo is picked.
     */
    private val photoUri = MutableLiveData<Uri>().apply { setValue(null) }
    private val uploading = MutableLiveData<Boolean>()
    private val errorMessage = MutableLiveData<ConsumableEvent<String>>()

    val isUploading: LiveData<Boolean>
        get() = uploading

    val uploadErrorMessage: LiveData<ConsumableEvent<String>>
        get() = errorMessage

    // a locally picked photo takes precedence over the one stored in the user profile
    val displayPhoto: LiveData<Uri?>
        get() = photoUri.switchMap {
            if (it != null) {
                MutableLiveData(it)
            } else {
                // With no local pick, the photo follows the account: its firstName value is parsed
                // as a URI, and a null account or null firstName yields null.
                user.map {
                    it?.firstName?.let {
                        Uri.parse(it)
                    }
                }
            }
        }

    @SuppressLint("CheckResult")
    fun removePhoto() {
        val analyticsEnum: String = ProfilePictureAction.Remove.toString().lowercase(Locale.getDefault())

        AnalyticsEvent.ProfileEditedPhoto(analyticsEnum).report()

        // Clearing the local pick makes displayPhoto fall back to the account value, and the
        // removal request is sent with its result and errors ignored.
        photoUri.setValue(null)

        accountService.uploadPhoto(null).subscribe({}, {})
    }

    @SuppressLint("CheckResult")
    override fun onResult(imageUri: Uri) {
        val analyticsEnum: String =
                if (user.value?.firstName.isNullOrBlank()) {
                    ProfilePictureAction.Upload.toString().lowercase(Locale.getDefault())
                } else {
                    ProfilePictureAction.Change.toString().lowercase(Locale.getDefault())
                }

        AnalyticsEvent.ProfileEditedPhoto(analyticsEnum).report()

        photoUri.setValue(imageUri)
        val fileCreate = accountService.uploadPhoto(imageUri)
        // postValue is used because these callbacks may run off the main thread; uploading turns
        // on when the upload is subscribed to and off after either outcome.
        fileCreate.doOnSubscribe { uploading.postValue(true) }
                .subscribe(
                        {
                            uploading.postValue(false)
                        }, {
                    uploading.postValue(false)
                    // Dropping the failed local pick reverts displayPhoto to whatever the account
                    // holds, and the error is sent as a one-time event.
                    photoUri.postValue(null)
                    this.errorMessage.postValue(ConsumableEvent(getAppString(R.string.upload_photo_error_msg)))
                    Timber.e("Error uploading new user photo")
                }
                )
    }

    val isNotSubscribed
        get() = user.value?.subscription?.isActive == false

    fun refreshAccount() {
        // The fetched account is not used here and errors are only logged; the subscription is
        // kept in disposables.
        val disposableOnRefresh = this.accountService.fetchAccount()
                .subscribe(
                        {
                        }
                ) { it: Throwable -> Timber.e("Exception ${it.localizedMessage}") }

        disposableOnRefresh.addTo(disposables)
    }

}
