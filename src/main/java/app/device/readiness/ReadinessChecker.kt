/*
 * Keeps one ReadinessStatus LiveData that reflects the session's current device, its connection,
 * its firmware and its battery. Each new device from appSession.deviceStatus supplies its distinct
 * connection values to ConnectionTransform. While the device is connected, every battery or
 * device-info update emits again, and every emission of the resulting stream calls startScan.
 * startScan checks pairing and the requirement reported by coreDeviceService. It then hands off to
 * checkDeviceStatus, which checks firmware and then battery, or starts tryReconnect if the device
 * dropped and auto-reconnect is on. coreDevice, connected and batteryLevel are shared by these
 * callbacks, and postReadiness writes only changed statuses.
 */
package app.device.readiness

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import app.di.SessionManager
import app.bluetooth.BluetoothController
import app.bluetooth.DfuConnectionState
import app.dfu.DfuManager
import app.storage.Store
import com.ixrira.app.domain.coredevice.DeviceInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * This class is to be the centralized point for any readiness checks.
 */
class ReadinessChecker(
    val coreDeviceService: DeviceStateController,
    val appSession: SessionManager,
    bluetoothHandler: BluetoothController,
    localStorage: Store
) {


    private var coreDevice: HapticDeviceController? = null
    private var connected = false
    private var batteryLevel: Int? = null

    /**
     * Starts at READINESS_CHECKING; within this class only postReadiness writes it, through the
     * value setter, so those writes must run on the main thread.
     */
    var readinessState: MutableLiveData<ReadinessStatus> = MutableLiveData(ReadinessStatus.READINESS_CHECKING)

    var firmwareUpdater = DfuManager(appSession, coreDeviceService, bluetoothHandler, localStorage)


    init {
        val connectionState =
            Transformations.switchMap(appSession.deviceStatus
            ) {
                // A new device clears batteryLevel so that a reading from the previous device
                // cannot pass checkBattery; a null device yields a fixed false connection.
                coreDevice = it
                batteryLevel = null
                Timber.i("Readiness : coreDeviceUpdated")
                it?.connectedStateLive?.let { live -> Transformations.distinctUntilChanged(live) } ?: MutableLiveData(false)
            }

        // Each new connection value replaces the previous inner source, so battery and info
        // observers attached for an earlier connection stop triggering startScan.
        val filteredConnectionState = Transformations.switchMap(connectionState, ConnectionTransform())
        filteredConnectionState.observeForever {
            startScan()
        }
    }

    inner class ConnectionTransform() : Function<Boolean, LiveData<Boolean>> {
        override fun apply(input: Boolean?): LiveData<Boolean> {
            connected = input!!
            Timber.i("Readiness : connectedUpdated $connected")
            // The reads are requested here, and their results arrive later through
            // batteryLevelLive and deviceInfoLive, which the merged source below observes.
            if (connected) {
                coreDevice?.readDeviceInfo()
                coreDevice?.readBatteryLevel()
            }
            // When connected, the merged source emits true on every battery or device-info change,
            // and each emission reruns startScan; when disconnected, a single true makes startScan
            // run once to report the drop or to reconnect.
            return if (connected) {
                val merged = MediatorLiveData<Boolean>()
                merged.addSource(coreDevice!!.batteryLevelLive, BatteryObserver(merged))
                merged.addSource(coreDevice!!.deviceInfoLive, DeviceInfoObserver(merged))
                merged
            } else {
                MutableLiveData(true)
            }
        }

        inner class DeviceInfoObserver(private val mediator: MediatorLiveData<Boolean>) : Observer<DeviceInfo?> {
            override fun onChanged(t: DeviceInfo?) {
                // The value is always true, because only the fact that something changed matters;
                // postValue allows the call from any thread.
                mediator.postValue(true)
            }
        }

        inner class BatteryObserver(private val mediator: MediatorLiveData<Boolean>) : Observer<Int?> {
            override fun onChanged(t: Int?) {
                // The reading is stored before the signal, so the startScan it triggers sees it in
                // checkBattery.
                batteryLevel = t
                mediator.postValue(true)
            }
        }
    }

    private fun checkBattery(): Boolean {
        // A null level returns false without posting anything, so READINESS_CHECKING stays until a
        // reading arrives; with the threshold at 30, level 29 posts BATTERY_LOW and level 30
        // passes.
        if ((batteryLevel ?: return false) < Companion.LOW_BATTERY_THRESHOLD) {
            Timber.i("Readiness after Battery $batteryLevel BATTERY_LOW")
            postReadiness(ReadinessStatus.BATTERY_LOW)
            return false
        }
        return true
    }

    fun isBatteryAboveThreshold(): Boolean {
        // Uses strict >, so level 30 passes checkBattery but fails this check; a null level counts
        // as 0.
        return (batteryLevel ?: 0) > Companion.LOW_BATTERY_THRESHOLD
    }

    fun isReadyForUse(): Boolean {
        // A null device, or any state other than READYFORUSE, gives false.
        return coreDevice?.connectionState == DfuConnectionState.READYFORUSE &&
                (isBatteryAboveThreshold() && !firmwareUpdater.needsDfu())
    }

    private fun checkDeviceStatus() {
        Timber.i("Readiness : Checking Device Status - Connected $connected")
        val status: ReadinessStatus
        if (connected) {
            // Firmware is checked first, so out-of-date firmware is reported ahead of a low
            // battery; each check posts its own status before returning false.
            if (!checkFirmware() || !checkBattery()) return
            Timber.i("Readiness : Device is READY")
            status = ReadinessStatus.DEVICE_READY
        } else {
            Timber.e("Readiness : DEVICE_NOT_CONNECTED - Device Disconnect!")
            // Reconnects only when autoReconnect is true and resetReceived is explicitly false; a
            // null device ends in DEVICE_NOT_CONNECTED.
            if (coreDevice?.autoReconnect == true && coreDevice?.resetReceived == false) {
                tryReconnect()
                return
            } else {
                status = ReadinessStatus.DEVICE_NOT_CONNECTED
            }
        }
        postReadiness(status)
    }

    /**
     * When connected, fresh readings return through the merged source and trigger startScan;
     * otherwise the checks run directly.
     */
    fun refresh() {
        if (connected) {
            coreDevice?.readDeviceInfo()
            coreDevice?.readBatteryLevel()
        }else {
            startScan()
        }
    }

    private fun checkFirmware(): Boolean {
        Timber.i("Readiness Checking Firmware")
        if (firmwareUpdater.needsDfu()) {
            Timber.i("Readiness  FIRMWARE_OUT_OF_DATE")
            postReadiness(ReadinessStatus.FIRMWARE_OUT_OF_DATE)
            return false
        }
        return true
    }

    private fun postReadiness(status: ReadinessStatus) {
        // Skipping equal values avoids notifying observers again with the same status.
        if (status != readinessState.value) {
            readinessState.value = status
        }
    }


    private fun startScan() {
        Timber.i("Readiness : Starting Scan...")
        // Observers see READINESS_CHECKING at the start of every pass, even when the pass ends at
        // the status it had before.
        postReadiness(ReadinessStatus.READINESS_CHECKING)
        val requirement = coreDeviceService.getRequirement()
        // Pairing is checked before the requirement is used, so DEVICE_NOT_PAIRED takes precedence
        // over permission or power problems.
        if (!coreDeviceService.isPaired()) {
            Timber.e("Readiness : DEVICE_NOT_PAIRED")
            postReadiness(ReadinessStatus.DEVICE_NOT_PAIRED)
            return
        }
        val status: ReadinessStatus
        when (requirement) {
            ReadinessRequirement.REQUIRES_LOCATION_PERMISSION -> {
                Timber.e("Readiness : REQUIRES_LOCATION_PERMISSION - LOCATION_SERVICES_NOT_PERMITTED")
                status = ReadinessStatus.LOCATION_SERVICES_NOT_PERMITTED
            }
            ReadinessRequirement.REQUIRES_LOCATION_ENABLED -> {
                Timber.e("Readiness : REQUIRES_LOCATION_ENABLED - LOCATION_SERVICES_POWERED_OFF")
                status = ReadinessStatus.LOCATION_SERVICES_POWERED_OFF

            }
            ReadinessRequirement.REQUIRES_BLUETOOTH_ENABLED -> {
                Timber.e("Readiness : REQUIRES_BLUETOOTH_ENABLED - BLUETOOTH_POWERED_OFF")
                status = ReadinessStatus.BLUETOOTH_POWERED_OFF
            }
            // Only READY goes on to the device checks; any other requirement value returns with
            // READINESS_CHECKING still posted.
            ReadinessRequirement.READY -> {
                checkDeviceStatus()
                return
            }
            else -> return
        }
        postReadiness(status)
    }

    /**
     * ignoreDisconnected forces a reconnect attempt for any state except the three handled first,
     * for example a null state when no device is set.
     */
    fun tryReconnect(    ignoreDisconnected:Boolean = false) {
        Timber.i("Trying to Reconnect")
        val connectionState = coreDevice?.connectionState
        Timber.i("Readiness : tryReconnect connection state $connectionState")
        // Prevents overlapping attempts, since both connecting branches below post
        // CONNECTING_TO_DEVICE first.
        if (readinessState.value == ReadinessStatus.CONNECTING_TO_DEVICE) {
            //Already trying to connect
            Timber.i("Readiness : tryConmect already to CONNECTING_TO_DEVICE")
            return
        } else if (connectionState == DfuConnectionState.READYFORUSE) {
            Timber.i("Readiness : tryConmect already in DeviceConnectionState.READYFORUSE")
            postReadiness(ReadinessStatus.DEVICE_READY)
            return
        } else if (connectionState == DfuConnectionState.CONNECTING) {
            Timber.i("Readiness : device is already connecting from outside")
            postReadiness(ReadinessStatus.CONNECTING_TO_DEVICE)
            // Waits for the first state other than CONNECTING; a READYFORUSE result posts nothing
            // here, and any other result or an error posts DEVICE_NOT_CONNECTED.
            coreDevice?.connectionStates?.filter(NotConnectingFilter.NOT_CONNECTING)
                ?.take(1L)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeBy(
                    onError = { t ->
                        Timber.e(t)
                        postReadiness(ReadinessStatus.DEVICE_NOT_CONNECTED)
                    },
                    onNext = { t ->
                        if (t != DfuConnectionState.READYFORUSE) {
                            postReadiness(ReadinessStatus.DEVICE_NOT_CONNECTED)
                        }
                    }
                )

            //Just wait for connection to work...
        } else if(ignoreDisconnected || connectionState == DfuConnectionState.DISCONNECTED || connectionState == DfuConnectionState.CONNECTIONFAILED){
            Timber.i("Readiness : CONNECTING_TO_DEVICE")
            postReadiness(ReadinessStatus.CONNECTING_TO_DEVICE)
            // Success only logs through ReconnectLogger, and DEVICE_READY is not posted here; an
            // error posts DEVICE_NOT_CONNECTED on the main thread.
            coreDeviceService.observeState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ReconnectLogger.RECONNECT_LOGGER,
                    { t ->
                        Timber.e(t)
                        Timber.e("Readiness connect failed: DEVICE_NOT_CONNECTED")
                        postReadiness(ReadinessStatus.DEVICE_NOT_CONNECTED)
                    }
                )
            return
            //Reconnecting to device
        }else {
            // Covers any remaining state, including a null state from a missing device.
            Timber.i("Readiness : tryConnection not called because user manually disconnected?")
            postReadiness(ReadinessStatus.DEVICE_NOT_CONNECTED)
        }
    }


    /**
     * Stateless, so the single NOT_CONNECTING instance can be shared by every subscription.
     */
    class NotConnectingFilter: io.reactivex.functions.Predicate<DfuConnectionState>{
        override fun test(t: DfuConnectionState): Boolean {
            return t != DfuConnectionState.CONNECTING
        }
        companion object {
            val NOT_CONNECTING = NotConnectingFilter()
        }
    }

    /**
     * Stateless, and only logs, so RECONNECT_LOGGER is reused for every reconnect.
     */
    class ReconnectLogger: io.reactivex.functions.Consumer<HapticDeviceController>{
        override fun accept(t: HapticDeviceController?) {
            Timber.i("Reconnected successfully")
        }
        companion object {
            val RECONNECT_LOGGER = ReconnectLogger()
        }
    }


    companion object{

        /**
         * Mutable and shared by all instances; checkBattery and isBatteryAboveThreshold read it
         * each time they are called.
         */
        var LOW_BATTERY_THRESHOLD = 30

    }
}
