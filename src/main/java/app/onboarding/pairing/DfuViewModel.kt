/*
 * Drives the firmware update screen from a private DfuState, which every label, flag and
 * connection image maps from. On creation it subscribes to the controller's upload status. It then
 * either starts the update at once, when a device is selected, or polls the battery and waits for
 * onBatteryLevel to report at least 20. handleStatus turns each status into a state change and
 * restarts the update as a recovery after each error until the retry limit is reached. onCleared
 * stops both the polling timer and the status subscription.
 */
package app.onboarding.pairing

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.di.AnalyticsEvent
import app.di.SessionManager
import app.dfu.DfuController
import app.dfu.UploadState
import app.ui.extensions.LiveDataExtensionsKt
import com.ixrira.app.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import java.util.Timer
import kotlin.concurrent.fixedRateTimer

internal class DfuViewModel(
    private val context: Context,
    private val appSession: SessionManager,
    private val dfuManager: DfuController
) : ViewModel() {

    /**
     * Steps of the update flow; every text and flag property below is derived from whichever of
     * these the state holds.
     */
    enum class DfuState {
        Starting,
        BatteryCheck,
        UpdateStarting,
        Updating,
        Recovering,
        Complete,
        ChargerCheck,
        Failed,
    }

    /**
     * Starts at Starting, so the screen shows the updating text until init or the first battery
     * report moves it on.
     */
    private val state = MutableLiveData<DfuState>(DfuState.Starting)
    /**
     * Upload fraction from 0 to 1, set from the percent in each Uploading status; a status of 45
     * gives 0.45.
     */
    private val _progress = MutableLiveData(0.0f)
    val progress: LiveData<Float> get() = _progress

    /**
     * Follows whichever device status is current; with none it falls back to a new LiveData
     * holding 0, so observers see 0 rather than no value.
     */
    val batteryLevel = appSession.deviceStatus.switchMap { status ->
        status?.batteryLevelLive ?: MutableLiveData(0)
    }

    /**
     * Starting, UpdateStarting and Updating share one title, so the heading stays the same while
     * an update gets under way.
     */
    val title = state.map {
        when (it) {
            DfuState.Starting -> R.string.device_update_title_updating
            DfuState.BatteryCheck -> R.string.device_update_title_firmware_update
            DfuState.UpdateStarting -> R.string.device_update_title_updating
            DfuState.Updating -> R.string.device_update_title_updating
            DfuState.Recovering -> R.string.device_update_title_recovering
            DfuState.Complete -> R.string.device_update_title_complete
            DfuState.ChargerCheck -> R.string.device_update_title_update_required
            DfuState.Failed -> R.string.device_update_title_failed
            else -> R.string.empty
        }
    }

    val subtitle = state.map {
        when (it) {
            DfuState.Starting -> R.string.device_update_subtitle_updating
            DfuState.BatteryCheck -> R.string.device_update_subtitle_battery_too_low
            DfuState.UpdateStarting -> R.string.device_update_subtitle_updating
            DfuState.Updating -> R.string.device_update_subtitle_updating
            DfuState.Recovering -> R.string.device_update_subtitle_recovering
            DfuState.Complete -> R.string.device_update_subtitle_complete
            DfuState.ChargerCheck -> R.string.device_update_subtitle_update_required
            DfuState.Failed -> R.string.device_update_subtitle_failed
            else -> R.string.empty
        }
    }

    /**
     * Every in-progress state warns not to quit and BatteryCheck shows the waiting-to-charge hint;
     * Complete, ChargerCheck and Failed fall back to R.string.empty.
     */
    val doNotQuitHint = state.map {
        when (it) {
            DfuState.Starting -> R.string.device_update_do_not_quit
            DfuState.BatteryCheck -> R.string.device_update_waiting_to_charge
            DfuState.UpdateStarting -> R.string.device_update_do_not_quit
            DfuState.Updating -> R.string.device_update_do_not_quit
            DfuState.Recovering -> R.string.device_update_do_not_quit
            else -> R.string.empty
        }
    }

    /**
     * Only BatteryCheck and ChargerCheck show the device on the charger; every other state shows
     * it connected.
     */
    val connectionType = state.map {
        when (it) {
            DfuState.Starting -> PairingStep.CONNECTED
            DfuState.BatteryCheck -> PairingStep.ON_CHARGER
            DfuState.UpdateStarting -> PairingStep.CONNECTED
            DfuState.Updating -> PairingStep.CONNECTED
            DfuState.Recovering -> PairingStep.CONNECTED
            DfuState.Complete -> PairingStep.CONNECTED
            DfuState.ChargerCheck -> PairingStep.ON_CHARGER
            DfuState.Failed -> PairingStep.CONNECTED
            else -> PairingStep.CONNECTED
        }
    }

    /**
     * True in the four states where an update is being prepared or run, including the initial
     * Starting.
     */
    val isUpdating = state.map {
        it == DfuState.Starting
            || it == DfuState.UpdateStarting
            || it == DfuState.Updating
            || it == DfuState.Recovering
    }
    val isBatteryLow = state.map { it == DfuState.BatteryCheck }
    val isFinished = state.map { it == DfuState.Complete || it == DfuState.Failed }

    /**
     * Holds a timer only while waiting for enough battery; stopBatteryPolling resets it to null.
     */
    private var batteryTimer: Timer? = null

    private val disposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * Recovery attempts made so far; at most three recoveries run before an error ends in Failed.
     */
    private var retryCount = 0

    /**
     * The status subscription is made before any update is started, so status from an update that
     * is already running, or about to start, reaches handleStatus, on the main thread where it sets
     * the state (the DFU library and the scan timeout report on other threads).
     */
    init {
        dfuManager.getStatusUpdates()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it, "Error observing DFU status") },
                onNext = { handleStatus(it) }
            )
            .addTo(disposables)

        // With a device already selected the update begins at once; otherwise the battery is
        // polled and onBatteryLevel decides when to start.
        when {
            dfuManager.isDeviceSelected() -> {
                startUpdate(isRecovery = false)
            }
            else -> {
                startBatteryPolling()
            }
        }
    }

    /**
     * Runs on the main thread through the init subscription; statuses other than Uploading, Queued
     * and Error are ignored.
     */
    private fun handleStatus(status: UploadState) {
        when (status) {
            is UploadState.Uploading -> {
                this.state.value = DfuState.Updating
                this._progress.value = status.progress.toFloat() / 100
            }
            // Queued is treated as the end of the update: success is reported with the device
            // status flags set, and the state becomes Complete.
            UploadState.Queued -> {
                // Finished!
                AnalyticsEvent.DeviceFirmwareUpdateCompleted(dfuManager.getDeviceStatus().apply {
                    wasUpdateSuccessful = true
                    updateFailureOccurred = false
                }).report()
                this.state.value = DfuState.Complete
            }
            is UploadState.Error -> {
                // Trace: errors one to three find retryCount at 0, 1 and 2, so each increments it
                // and restarts; the fourth finds 3 and fails, reporting the last progress, or 0 if
                // none.
                if (retryCount >= 3) {
                    this.state.value = DfuState.Failed

                    AnalyticsEvent.DeviceFirmwareUpdateFailed(
                        isBootloaderUpdate = dfuManager.getDeviceStatus().bootloaderUpdate == true,
                        started = true,
                        completed = false,
                        progress = _progress.value ?: 0.0f
                    ).report()
                } else {
                    retryCount++
                    this.state.value = DfuState.Recovering
                    Timber.w("Retrying failed DFU, attempt: ${retryCount / 3}")
                    AnalyticsEvent.DeviceFirmwareUpdateRecoveryStarted.report()
                    // Passing isRecovery keeps the Recovering state just set instead of switching
                    // to UpdateStarting.
                    startUpdate(isRecovery = true)
                }
            }
            else -> {}
        }
    }

    /**
     * Acts only while no device is selected and the flow is still at Starting or BatteryCheck, so
     * readings after the update begins are ignored.
     */
    fun onBatteryLevel(level: Int) {
        if (!dfuManager.isDeviceSelected() && (state.value == DfuState.BatteryCheck || state.value == DfuState.Starting)) {
            // Example: a reading of 15 at Starting moves to BatteryCheck while polling continues;
            // a later reading of 22 stops polling and starts the update. A low reading while
            // already at BatteryCheck changes nothing.
            if (level >= 20) {
                Timber.w("Battery level $level is sufficient for DFU purposes")
                stopBatteryPolling()
                startUpdate(isRecovery = false)
            } else if (state.value == DfuState.Starting) {
                // If we're starting up the update process and initially it doesn't look like we have enough
                // charge to proceed, take the user to the BatteryCheck screen
                this.state.value = DfuState.BatteryCheck
            }
        }
    }

    /**
     * The timer thread is not a daemon and fires first with no delay; each tick only requests a
     * reading, whose result is not handled here.
     */
    private fun startBatteryPolling() {
        Timber.d("Starting battery level polling timer")
        // Ask the connected device for its battery level every 10 seconds
        val timer = fixedRateTimer(null, false, 0, 10000) {
            // Runs on the timer thread; with no device status the tick does nothing.
            appSession.deviceStatus.value?.readBatteryLevel()
        }
        batteryTimer = timer
    }

    /**
     * Does nothing beyond logging when no timer is running.
     */
    private fun stopBatteryPolling() {
        Timber.d("Stopping battery level polling timer")
        batteryTimer?.cancel()
        batteryTimer = null
    }

    /**
     * False only while an update or recovery is underway; every other state, including Starting
     * and BatteryCheck, lets the user leave.
     */
    val canLeave: Boolean get() =
        state.value != DfuState.Recovering
            && state.value != DfuState.UpdateStarting
            && state.value != DfuState.Updating

    /**
     * Reports the start with the versions and any known battery level, then asks the controller to
     * run DFU; progress and outcome come back through the status subscription to handleStatus.
     */
    private fun startUpdate(isRecovery: Boolean) {
        val report = dfuManager.getDeviceStatus()

        // Take the battery level if one is already known
        var batteryLevelAtStart: Int? = null
        LiveDataExtensionsKt.observeOnce(this.batteryLevel, null, Observer { batteryLevelAtStart = it }, false)
        AnalyticsEvent.DeviceFirmwareUpdateStarted(
            fromVersion = report.fromVersion ?: "unknown",
            toVersion = report.toVersion ?: "",
            isBootloaderUpdate = report.bootloaderUpdate == true,
            batteryLevel = batteryLevelAtStart
        ).report()

        if (!isRecovery) {
            this.state.value = DfuState.UpdateStarting
        }

        // Called for the first attempt and for each recovery, so each retry starts a new DFU run.
        dfuManager.startDfu(context)
    }

    /**
     * Cancelling the timer ends the polling thread, and clearing the disposables stops status from
     * reaching handleStatus after the view model is gone.
     */
    override fun onCleared() {
        stopBatteryPolling()
        disposables.clear()
        super.onCleared()
    }

    companion object {

        const val BATTERY_POLL_DELAY_MS = 5000L

        const val PROGRESS_STEPS = 4
        const val STEP_COUNT = 4
    }
}
