/*
 * Keeps track of one paired haptic device. The account profile's referralCode is saved as the MAC
 * address, turned into a HapticDeviceController, published through coreDeviceLiveData, and a
 * connect is then attempted. Pairing progress goes out through pairingStateLiveData. Scan streams
 * fill selectedDevice, which observeState and observeReadyFlag fall back on when no coreDevice is
 * set. The MAC stored under macAddressKey decides isPaired(), and the disconnect watcher checks it
 * before marking the pairing as disconnected.
 */
package app.device.readiness

import androidx.lifecycle.LiveData
import app.di.AnalyticsEvent.DeviceConnectionLost
import app.bluetooth.BluetoothController
import app.bluetooth.BluetoothState
import app.bluetooth.DfuConnectionState
import app.ble.protocol.ConnectionErrors.ConnectFailedException
import app.location.LocationProviderImpl
import app.meditation.entity.UserProfile
import app.storage.Store
import app.auth.AccountRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber

class CoreDeviceManager(
    private val bluetoothHandler: BluetoothController,
    private val locationHandler: LocationProviderImpl,
    private val localStorage: Store,
    private val accountService: AccountRepository
) : DeviceStateController {

    private var coreDeviceLiveData =
        MutableLiveData<HapticDeviceController>()
    private val disposables = CompositeDisposable()
    private var bluetoothStateLiveData = MutableLiveData<BluetoothState>()
    private var selectedDevice: HapticDeviceController? = null
    /**
     * Runs during construction, so the first state comes from whatever MAC the store already
     * holds.
     */
    private var pairingStateLiveData =
        MutableLiveData<PairingState>(if (isPaired()) PairingState.PAIRED_DISCONNECTED else PairingState.NOT_PAIRED)
    private var connectionSubscription: Disposable? = null

    init {
        observeBluetoothState()
        // distinctUntilChanged makes only real profile changes re-run this block. observeForever
        // has no lifecycle owner, so the observer stays registered for the manager's lifetime.
        Transformations.distinctUntilChanged(accountService.observeAccount())
            .observeForever(Observer<UserProfile?> {
                val macAddress = it?.referralCode
                // A missing referral code is stored as "", which isPaired() reads as not paired.
                localStorage.put(macAddressKey, macAddress ?: "")
                // setValue applies at once, so the coreDevice check below sees the new device.
                // postValue would still show the old one at that point.
                coreDeviceLiveData.setValue(
                    if (macAddress.isNullOrBlank()) null else {
                        val bleDevice = bluetoothHandler.getDevice(macAddress)
                        // A MAC the Bluetooth controller cannot resolve leaves coreDevice null, so
                        // no connect is attempted.
                        if (bleDevice == null) null else HapticDeviceController(
                            bleDevice.name ?: "",
                            bleDevice,
                            localStorage
                        )
                    }
                )
                if (coreDevice != null) {
                    observeState().subscribeOn(Schedulers.io()).subscribe({
                    }, {
                        // A failed connect after login is only logged; the pairing state has
                        // already been set by observeState.
                        Timber.e("Exception on device connect after login ${it.message}")
                    })
                }
            })
    }

    private fun postCoreDevice(mse: HapticDeviceController?) {
        coreDeviceLiveData.postValue(mse)
    }

    private fun updatePairingState(state: PairingState) {
        // The logged "from" value can lag, because earlier postValue calls may not have reached
        // the main thread yet.
        Timber.w("CoreDeviceService state: ${pairingStateLiveData.value} -> $state")
        pairingStateLiveData.postValue(state)
    }

    private fun observeBluetoothState() {
        // An error ends this subscription, after which Bluetooth state changes are no longer
        // forwarded.
        bluetoothHandler.stateStream.subscribe({ state ->
            bluetoothStateLiveData.postValue(state)
        }, {
            Timber.e(it, "Failed to observe Bluetooth state changes")
        }).addTo(disposables)
    }

    override fun observeStatus(): Observable<HapticDeviceController> {
        return bluetoothHandler.scanner.observeDfuDevices().map {
            // Each scan result replaces selectedDevice, so the most recently emitted device is the
            // one later methods fall back on.
            selectedDevice = HapticDeviceController(
                it.name ?: "",
                it,
                localStorage
            )
            selectedDevice
        }
    }

    /**
     * Checks run in a fixed order and the first one that fails wins. For example, with permission
     * granted but both GPS and Bluetooth off, the result is REQUIRES_LOCATION_ENABLED.
     */
    override fun getRequirement(): ReadinessRequirement {
        if (!locationHandler.isPermissionGranted) return ReadinessRequirement.REQUIRES_LOCATION_PERMISSION
        if (!locationHandler.isGpsEnabled) return ReadinessRequirement.REQUIRES_LOCATION_ENABLED
        if (!bluetoothHandler.isBluetoothEnabled) return ReadinessRequirement.REQUIRES_BLUETOOTH_ENABLED
        return ReadinessRequirement.READY
    }

    override fun getCurrentMode(): HapticDeviceController? {
        return selectedDevice
    }

    override fun startScan() {
        bluetoothHandler.scanner.startScan()
    }

    override fun stopScan() {
        updatePairingState(PairingState.PAIRING)
        bluetoothHandler.scanner.stopScan()
    }

    override fun applyMode(device: HapticDeviceController): Completable {
        // The subscription is set up before device.connect(), so the state produced by the connect
        // is seen. take(1) lets the first non-CONNECTING state decide: READYFORUSE completes, and
        // anything else fails with ConnectFailedException. Pairing state and coreDevice are left
        // unchanged here.
        return Completable.create { emitter ->
            device.connectionStates
                .filter { it != DfuConnectionState.CONNECTING }
                .take(1)
                .subscribe({
                    if (it == DfuConnectionState.READYFORUSE) {
                        emitter.onComplete()
                    } else {
                        emitter.onError(ConnectFailedException(device))
                    }
                }, {
                    Timber.e(it)
                    emitter.onError(it)
                })
            device.connect()
        }
    }

    override fun observeDevice(): Observable<HapticDeviceController> {
        return bluetoothHandler.scanner.observeCoreDevices().map {
            selectedDevice = HapticDeviceController(
                it.name ?: "", it, localStorage
            )
            selectedDevice
        }
    }

    // Marks the pairing as disconnected and reports it once the stored device drops its BLE link
    private fun watchDeviceDisconnection(device: HapticDeviceController) {
        // Only one device is watched at a time, so a new watcher replaces the old one.
        connectionSubscription?.dispose()
        connectionSubscription = device.connectionStates.filter { it == DfuConnectionState.DISCONNECTED }
            .subscribe {
                Timber.w("${device.deviceName} disconnected on the BLE level")
                // Analytics are reported on every disconnect. The pairing state changes only when
                // the dropped device still matches the stored MAC, so a device unpaired in
                // observeConnected does not post PAIRED_DISCONNECTED over NOT_PAIRED.
                if (localStorage.get(macAddressKey, String::class.java) == device.device.macAddress) {
                     updatePairingState(PairingState.PAIRED_DISCONNECTED)
                }
                Timber.i("DeviceConnectionLost meditation in progress ${device.meditationInProgress} reset alert received ${device.resetReceived}")
                DeviceConnectionLost(
                    device.deviceName,
                    device.meditationInProgress.toString(),
                    it.toString(),
                    ""
                ).report()
            }
    }

    // Connects the paired device, or the last scanned one when nothing is paired yet
    override fun observeState(): Single<HapticDeviceController> {
        // Prefers coreDevice. If both it and selectedDevice are null, the !! throws inside
        // Single.create, which delivers that exception as the Single's error.
        return Single.create { emitter ->
            val connectedDevice = coreDevice ?: selectedDevice!!
            connectedDevice.connectionStates
                .filter { it != DfuConnectionState.CONNECTING }
                .take(1)
                .subscribe({
                    when (it) {
                        DfuConnectionState.READYFORUSE -> {
                            // A device found by scanning becomes coreDevice here, but its MAC is
                            // not written to the store.
                            postCoreDevice(connectedDevice)
                             updatePairingState(PairingState.PAIRED_CONNECTED)
                            watchDeviceDisconnection(connectedDevice)
                            emitter.onSuccess(connectedDevice)
                        }
                        else -> {
                            updatePairingState(PairingState.PAIRED_DISCONNECTED)
                            emitter.onError(ConnectFailedException(connectedDevice))
                        }
                    }
                }, {
                    Timber.e("Exception while getting device connection state ${it.message}")
                    updatePairingState(PairingState.PAIRED_DISCONNECTED)
                    emitter.onError(it)
                })
            // PAIRED_CONNECTING is posted after the state subscription exists and before the
            // connect starts.
            updatePairingState(PairingState.PAIRED_CONNECTING)
            connectedDevice.connect()
        }
    }

    /**
     * The getter reads the LiveData value immediately, while the setter posts. A read right after
     * an assignment can therefore return the previous device until the main thread applies the
     * post.
     */
    private  var coreDevice: HapticDeviceController?
        get() = coreDeviceLiveData.value
        set(value) {
            postCoreDevice(value)
        }

    override fun observeReadyFlag(): Observable<Boolean> {
        // The return inside apply exits the whole method when coreDevice is set. Only
        // BUTTONS_PRESSED maps to true; every other event maps to false.
        coreDevice?.apply {
            return notificationSubjectLive.map { it == ButtonEvent.BUTTONS_PRESSED }
        }
        return selectedDevice!!.notificationSubjectLive.map { it == ButtonEvent.BUTTONS_PRESSED }
    }

    override fun observeSession(): androidx.lifecycle.LiveData<BluetoothState> {
        return bluetoothStateLiveData
    }

    override fun clear() {
        // The disconnect runs on the io scheduler and coreDevice is cleared in doFinally.
        // selectedDevice, by contrast, is cleared right away on the calling thread.
        observeConnectable().subscribeOn(Schedulers.io()).doFinally {
            postCoreDevice(null)
        }.subscribe({
        }, {
        })
        selectedDevice = null
    }

    override fun observeConnectable(): Single<Boolean> {
        return Single.create { emitter ->
            coreDevice?.disconnect()
            // The stored MAC is kept, so a paired device ends up as PAIRED_DISCONNECTED rather
            // than NOT_PAIRED.
            updatePairingState(if (isPaired()) PairingState.PAIRED_DISCONNECTED else PairingState.NOT_PAIRED)
            emitter.onSuccess(true)
        }
    }

    override fun observePairingState(): LiveData<PairingState> {
        return pairingStateLiveData
    }

    override fun isPaired(): Boolean {
        // Both a missing key and an empty string count as not paired.
        return !localStorage.get(macAddressKey, String::class.java).isNullOrBlank()
    }

    override fun connect() {
        // Only records the skip flag that isConnected() reads back; no Bluetooth work happens
        // here. startSession resets it.
        localStorage.put(pairingSkipKey, true)
    }

    override fun startSession() {
        localStorage.put(pairingSkipKey, false)
    }

    override fun disconnect() {
        // Only the posted state changes. The stored MAC stays, so isPaired() can still return
        // true.
        updatePairingState(PairingState.NOT_PAIRED)
    }

    override fun observeConnected(): Single<Boolean> {
        return Single.create { emitter ->
            if (coreDevice?.connectedStateLive?.value == true) {
                coreDevice?.disconnect()
            }
            // The MAC is blanked before unpairing, so a DISCONNECTED event arriving afterwards no
            // longer matches it in the watcher.
            val macAddress = localStorage.get(macAddressKey, String::class.java)
            if (!macAddress.isNullOrBlank()) {
                localStorage.put(macAddressKey, "")
                bluetoothHandler.unpairDevice(macAddress)
            }
            postCoreDevice(null)
            updatePairingState(PairingState.NOT_PAIRED)
            emitter.onSuccess(true)
        }
    }

    override fun selectMode(device: HapticDeviceController) {
        // The MAC is persisted first. A disconnect watcher is started only if the device is
        // already connected.
        localStorage.put(macAddressKey, device.device.macAddress)
        updatePairingState(if (device.connectedStateLive.value == true) {
            watchDeviceDisconnection(device)
            PairingState.PAIRED_CONNECTED
        } else PairingState.PAIRED_DISCONNECTED)
        coreDevice = device
    }

    override fun getDevice(): LiveData<HapticDeviceController> {
        return coreDeviceLiveData
    }

    override fun isConnected(): Boolean {
        // An absent flag reads as false.
        return localStorage.get(pairingSkipKey, Boolean::class.java) ?: false
    }

    companion object {
        const val macAddressKey = "MAC_ADDRESS_KEY"
        const val pairingSkipKey = "PAIRING_SKIP_KEY"
    }
}
