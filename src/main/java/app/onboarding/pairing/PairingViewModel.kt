/*
 * Holds the state of the device pairing screen as LiveData for the view to observe. A private
 * PairingState drives the title and the device count, which map its current value. The other flags
 * and texts are separate LiveData that each start with a fixed value. checkReadyToBegin reads two
 * of those flags to decide whether setup may start.
 */
package app.onboarding.pairing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.device.readiness.HapticDeviceController
import app.di.SessionManager
import com.ixrira.app.R

internal class PairingViewModel(private val appSession: SessionManager) : ViewModel() {

    private val state = MutableLiveData<PairingState>(PairingState.Idle)
    private val _subtitleResId = MutableLiveData<Int>(R.string.pairing_get_connected_nearby_subtitle)
    val subtitleResId: LiveData<Int> get() = _subtitleResId
    private val _connectionType = MutableLiveData(PairingStep.ON_CHARGER)
    val connectionType: LiveData<PairingStep> get() = _connectionType
    private val _beginReady = MutableLiveData(true)
    val beginReady: LiveData<Boolean> get() = _beginReady
    private val _pairReady = MutableLiveData(true)
    val pairReady: LiveData<Boolean> get() = _pairReady
    private val _isDiscovering = MutableLiveData(false)
    val isDiscovering: LiveData<Boolean> get() = _isDiscovering
    private val _isPaired = MutableLiveData(false)
    val isPaired: LiveData<Boolean> get() = _isPaired
    private val _hasError = MutableLiveData(false)
    val hasError: LiveData<Boolean> get() = _hasError
    private val _isCancelled = MutableLiveData(false)
    val isCancelled: LiveData<Boolean> get() = _isCancelled
    private val _isDone = MutableLiveData(false)
    val isDone: LiveData<Boolean> get() = _isDone

    /**
     * The when covers every PairingState subclass with no else, so adding a state makes this fail
     * to compile until it is mapped here.
     */
    val titleResId = state.map {
        when (it) {
            PairingState.Idle -> R.string.pairing_get_connected_title
            PairingState.Connecting -> R.string.pairing_get_connected_title
            PairingState.Linking -> R.string.pairing_get_connected_title
            PairingState.Searching -> R.string.pairing_search_device_title
            is PairingState.QueuedToPair -> R.string.pairing_search_device_title
            is PairingState.ReadyToPair -> R.string.pairing_device_found_title
            PairingState.NotFound -> R.string.pairing_device_not_found_title
            PairingState.Connected -> R.string.pairing_device_connected_title
        }
    }

    /**
     * Counts the anchors carried by QueuedToPair or ReadyToPair and treats Connected as one
     * device; ReadyToPair with two anchors gives 2, and every other state gives 0.
     */
    private val deviceCount = state.map {
        when (it) {
            PairingState.Idle,
            PairingState.Connecting,
            PairingState.Linking,
            PairingState.Searching -> 0
            is PairingState.QueuedToPair -> it.anchors.size
            is PairingState.ReadyToPair -> it.anchors.size
            PairingState.NotFound -> 0
            PairingState.Connected -> 1
        }
    }

    /**
     * The getter builds a new mapped LiveData on each access, so an observer should keep the
     * instance it got; with two anchors found the text reads "2 Core devices found".
     */
    val deviceCountLabel: LiveData<String> get() = deviceCount.map { "$it Core devices found" }

    /**
     * Throws IllegalStateException unless both beginReady and pairReady are true; both start true,
     * and the !! fails only if one were set to null.
     */
    fun checkReadyToBegin() {
        if (!beginReady.value!! || !pairReady.value!!) {
            throw IllegalStateException("Not ready to begin setup.")
        }
    }

    fun onCancel() {
    }

    fun onRetry() {
    }

    /**
     * Steps of the pairing flow; the queued and ready steps carry the list of devices found, and
     * the rest are single objects compared by identity.
     */
    sealed class PairingState {
        object Idle: PairingState()
        object Connecting : PairingState()
        object Linking : PairingState()
        object Searching : PairingState()
        data class QueuedToPair(val anchors: List<HapticDeviceController>): PairingState()
        object NotFound : PairingState()
        data class ReadyToPair(val anchors: List<HapticDeviceController>) : PairingState()
        object Connected : PairingState()
    }

    companion object {

        const val CONNECT_TIMEOUT_MS = 8000L
        const val SEARCH_TIMEOUT_MS = 3000L
        const val PAIR_DELAY_MS = 3500L
    }
}
