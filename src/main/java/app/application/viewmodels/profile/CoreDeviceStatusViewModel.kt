/*
 * Tracks the session's current device for a profile screen and exposes its connection state, the
 * actions offered for it, a connecting flag and one-off error events. Connection state comes from
 * the session's device LiveData, switched onto that device's connectedStateLive, or onto a
 * LiveData holding false when there is no device. An observer registered forever copies that value
 * into connectionState. The connect, disconnect and account-update calls each subscribe to a
 * controller stream on the io scheduler, report an analytics event on success and log failures.
 * onCleared must undo the forever observer, the coroutine scope and the stored Rx subscriptions.
 */
package app.application.viewmodels.profile

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import app.account.settings.DeviceAction
import app.di.AnalyticsEvent
import app.di.ConsumableEvent
import app.di.SessionManager
import app.application.viewmodels.device.ConnectionState
import app.application.viewmodels.device.ConnectionState.CONNECTED
import app.application.viewmodels.device.ConnectionState.DISCONNECTED
import app.auth.AccountRepository
import app.device.readiness.DeviceStateController
import app.device.readiness.HapticDeviceController
import app.dfu.DfuController
import app.ui.extensions.observeOnce
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class CoreDeviceStatusViewModel(private val coreService: DeviceStateController,
                            private val appSession: SessionManager,
                            private val dfuManager: DfuController,
                            private val accountService: AccountRepository) : ViewModel() {

    /**
     * The value can be null when the session has no device; the mappers and computeDeviceActions
     * both handle that case.
     */
    val device = appSession.deviceStatus
    /**
     * Holds the subscriptions made by connectDevice and disconnectDevice so that onCleared can
     * dispose them together.
     */
    private val disposables = CompositeDisposable()
    /**
     * Reads DISCONNECTED until connectedObserver receives its first value from connectedSource.
     */
    private val connectionState = MutableLiveData(DISCONNECTED)
    var deviceActions: MutableLiveData<Array<DeviceAction>> = MutableLiveData()
    /**
     * Only the failure path of connectDevice posts here; the event carries Unit, so observers
     * learn that a failure happened but not why.
     */
    private val errorEvent = MutableLiveData<ConsumableEvent<Unit>>()

    val connectionStatus: LiveData<ConnectionState>
        get() = connectionState

    val availableActions: LiveData<Array<DeviceAction>>
        get() = deviceActions

    /**
     * Not cached: each read asks dfuManager.needsDfu() again.
     */
    val isDfuReady: Boolean
        get() = dfuManager.needsDfu()

    val errors: LiveData<ConsumableEvent<Unit>>
        get() = errorEvent

    /**
     * Set to true when connectDevice starts and back to false when its stream succeeds or fails;
     * every write uses postValue.
     */
    private var isConnecting = MutableLiveData(false)

    val isConnectingLive: LiveData<Boolean>
        get() = isConnecting

    /**
     * Runs on the main dispatcher and hosts only the logging flow started in init; onCleared
     * cancels it.
     */
    private val scope = MainScope()

    /**
     * When the session device changes, switchMap stops following the old device's
     * connectedStateLive and follows the new one instead.
     */
    private val connectedSource = Transformations.switchMap(device, DeviceDataMapper())

    private val connectedObserver = Observer<Boolean> {
        connectionState.value = if (it) CONNECTED else DISCONNECTED
    }

    init {
        // A second, independent switchMap over device, turned into a Flow on scope; it only logs
        // each connection value and drives no state.
        Transformations.switchMap(device, NoDeviceMapper).asFlow().onEach {
            Timber.i("Device Connected: $it")
        }.launchIn(scope)

        computeDeviceActions(false)
        // With observeForever there is no lifecycle owner, so this observer stays registered until
        // onCleared removes it.
        connectedSource.observeForever(connectedObserver)
    }

    /**
     * Always returns three actions: DEVICE_INFO, a middle action and FORGET_DEVICE. The middle
     * action is CONNECTING while isConnecting is true, otherwise DISCONNECT when connected and
     * RECONNECT when not. The device's own connectedStateLive value takes precedence, and
     * isConnected is used only when there is no device or that LiveData is empty. Example: no
     * device, isConnected = true, not connecting gives [DEVICE_INFO, DISCONNECT, FORGET_DEVICE].
     */
    fun computeDeviceActions(isConnected: Boolean): Array<DeviceAction> {

        val currentDevice = device.value
        val status = currentDevice?.connectedStateLive?.value ?: isConnected

        val currentConnecting = isConnecting.value ?: false

        return arrayOf(
                DeviceAction.DEVICE_INFO,
                if (currentConnecting) DeviceAction.CONNECTING
                else if (status) DeviceAction.DISCONNECT else DeviceAction.RECONNECT,
                DeviceAction.FORGET_DEVICE
        )
    }

    fun refreshDevice() {
        // Does nothing when the session has no device.
        device.value?.triggerLights(0)
    }

    override fun onCleared() {
        scope.cancel()
        connectedSource.removeObserver(connectedObserver)
        disposables.dispose()
        super.onCleared()
    }

    fun connectDevice() {

        // postValue applies the change later on the main thread, so a computeDeviceActions call
        // made right after this may still read false.
        isConnecting.postValue(true)
        // The emitted state is ignored; any emission only reports the analytics event and clears
        // the connecting flag.
        coreService.observeState()
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { state ->
                            AnalyticsEvent.ProfileReconnectedDevice.report()
                            isConnecting.postValue(false)
                        }, {
                    // On failure the connecting flag is also cleared, so the UI does not stay in
                    // the connecting state.
                    Timber.e("Exception ${it.localizedMessage}")
                    errorEvent.postValue(ConsumableEvent(Unit))
                    isConnecting.postValue(false)
                })
                .addTo(disposables)
    }

    fun disconnectDevice() {
        // Success reports ProfileDisconnectedDevice through ConnectSuccessHandler; errors are only
        // logged and post no errorEvent.
        coreService.observeConnectable()
                .subscribeOn(Schedulers.io())
                .subscribe(ConnectSuccessHandler, ConnectErrorLogger)
                .addTo(disposables)
    }

    /**
     * Does two independent things: it subscribes to observeConnected, reporting
     * ProfileForgetDevice only for a true emission, and it passes the session account to
     * updateUserFields with an empty string and null.
     */
    fun updateAccountUser() {
        coreService.observeConnected()
                .subscribeOn(Schedulers.io())
                .subscribe(DisconnectSuccessHandler, DisconnectErrorLogger)
        appSession.accountLiveData.observeOnce(null, Observer { user ->
            accountService.updateUserFields(user, "", null)
        })
    }

    private object ConnectSuccessHandler : Consumer<Boolean> {
        override fun accept(t: Boolean) {
            AnalyticsEvent.ProfileDisconnectedDevice.report()
        }
    }

    private object ConnectErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Timber.e("Exception ${t.localizedMessage}")
        }
    }

    private object DisconnectSuccessHandler : Consumer<Boolean> {
        override fun accept(t: Boolean) {
            // A false emission reports nothing.
            if (t) AnalyticsEvent.ProfileForgetDevice.report()
        }
    }

    private object DisconnectErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Timber.e("Exception ${t.localizedMessage}")
        }
    }

    /**
     * Backs only the logging flow in init and gives the same mapping as DeviceDataMapper.
     */
    private object NoDeviceMapper : Function<HapticDeviceController, LiveData<Boolean>> {
        override fun apply(input: HapticDeviceController?): LiveData<Boolean> {
            return input?.connectedStateLive ?: MutableLiveData(false)
        }
    }

    /**
     * Backs connectedSource; each view model creates its own instance.
     */
    private class DeviceDataMapper : Function<HapticDeviceController, LiveData<Boolean>> {
        override fun apply(input: HapticDeviceController?): LiveData<Boolean> {
            return input?.connectedStateLive ?: MutableLiveData(false)
        }
    }
}
