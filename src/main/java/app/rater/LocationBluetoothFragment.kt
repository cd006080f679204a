/*
 * Works out whether the device is ready for location-plus-Bluetooth work and publishes the answer
 * as LiveData for subclasses and observers. A set order of checks (location permission, GPS
 * provider, Bluetooth adapter) picks the first unmet condition. From onResume to onPause,
 * broadcast receivers push state changes into Rx subjects, and each emission triggers a full
 * recheck. The request methods let a subclass fix the condition it was told about, through a
 * dialog, the system settings screen or a permission prompt.
 */
package app.rater

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.bluetooth.BluetoothState
import app.bluetooth.BluetoothStateReceiver
import app.location.LocationState
import app.location.LocationStateReceiver
import i.f.a.i.device.dialog.ConfirmDialogFragment
import i.f.a.i.device.dialog.DialogListener
import com.ixrira.app.R
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

@Instrumented
abstract class LocationBluetoothFragment : Fragment(), TraceFieldInterface {    
    companion object {
        /**
         * The distinct codes tell which request a later result belongs to; only the permission
         * code is handled in this class.
         */
        const val REQUEST_LOCATION_PERMISSION = 1
        const val REQUEST_LOCATION_SETTINGS = 2
        const val REQUEST_BLUETOOTH = 3
    }
    /**
     * Supplying an error consumer that drops the error keeps subject errors away from RxJava's
     * global error handler.
     */
    object LocationErrorIgnorer : Consumer<Throwable> {
        override fun accept(t: Throwable) {}
    }

    object BluetoothErrorIgnorer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
        }
    }

    private var hostCallbacks: Trace? = null

    /**
     * PRIVATE
     */
    private lateinit var subscriptions: CompositeDisposable

    /**
     * A BehaviorSubject replays its latest value on subscribe, so each resume calls
     * updateReadiness at once. Changes made while paused, such as in the settings screen, are
     * picked up that way.
     */
    private val bluetoothStateSubject = BehaviorSubject.createDefault(BluetoothState.OFF)

    private val bluetoothReceiver = BluetoothStateReceiver(bluetoothStateSubject)

    /**
     * A PublishSubject replays nothing, so only location changes that come after subscribing
     * trigger a recheck.
     */
    private val locationStateSubject = PublishSubject.create<LocationState>()

    private val locationReceiver = LocationStateReceiver(locationStateSubject)

    /**
     * Only the first failing check is reported. For example, with no permission and Bluetooth off,
     * the result is REQUIRES_LOCATION_PERMISSION, and the Bluetooth state is reported only after
     * the permission is granted.
     */
    private fun computeReadiness(): DeviceReadiness = when {
        // Does this application have the necessary location permission?
        !hasLocationPermission() -> DeviceReadiness.REQUIRES_LOCATION_PERMISSION

        // Is location services enabled?
        !isLocationEnabled() -> DeviceReadiness.REQUIRES_LOCATION_ENABLED

        // Is the bluetooth service currently enabled?
        !isBluetoothEnabled() -> DeviceReadiness.REQUIRES_BLUETOOTH_ENABLED

        else -> DeviceReadiness.READY
    }

    private fun isBluetoothEnabled() =  BluetoothAdapter.getDefaultAdapter().isEnabled

    private fun isLocationEnabled(): Boolean {
        // If the service lookup gives null, the check counts as disabled. Only the GPS provider is
        // checked, so a device with just the network provider on reads as disabled.
        val manager: LocationManager? = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        val enabled = manager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
        return enabled
    }


    private fun hasLocationPermission() =  requireContext().let {
        it.checkSelfPermission(ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * It is protected so subclasses can write to it; readiness is the read-only view handed to
     * observers.
     */
    protected val readinessData = MutableLiveData<DeviceReadiness>()

    val readiness: LiveData<DeviceReadiness> get() = readinessData

    private fun updateReadiness() {
        // This uses LiveData's setValue, so it must be called on the main thread.
        readinessData.value = computeReadiness()
    }

    /**
     * Registers the state receivers and subscribes to their changes.
     */
    private fun registerObservers() {

        // Register the receiver for bluetooth adapter state changes
        requireContext().registerReceiver(bluetoothReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))

        // The emitted state itself is ignored; readiness is always recomputed from live system
        // queries.
        bluetoothStateSubject
                .subscribe({ bluetoothState ->

                    // Update the readiness on a change in bluetooth state.
                    updateReadiness()

                }, BluetoothErrorIgnorer).addTo(subscriptions)

        // Register the receiver for location provider state changes
        requireContext().registerReceiver(locationReceiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))

        locationStateSubject
                .subscribe({ locationState ->
                    // Update the readiness on a change in location state.
                    updateReadiness()
                }, LocationErrorIgnorer).addTo(subscriptions)
    }

    /**
     *  Method to unregister all broadcastReceivers
     */
    private fun unregisterReceivers() {
        // Unregister the broadcast receivers
        requireContext().unregisterReceiver(bluetoothReceiver)
        // unregisterReceiver throws for a receiver that isn't registered, so this relies on
        // onPause always following the registration in onResume.
        requireContext().unregisterReceiver(locationReceiver)
    }

    /**
     * Method to request the ACTION_REQUEST_ENABLE dialog for bluetooth.
     */
    fun requestBluetoothEnable() {
        ConfirmDialogFragment(R.string.dialog_request_bluetooth_title,
                R.string.dialog_request_bluetooth_message,
                R.drawable.ic_bluetooth,
                R.string.dialog_request_allow,
                R.string.dialog_request_cancel,
                object : DialogListener {
                    override fun onConfirm() {

                        val success = try {
                            // enable() can throw or return false; either outcome falls back to the
                            // system enable-Bluetooth request.
                            BluetoothAdapter.getDefaultAdapter().enable()
                        } catch (exc: Throwable) {

                            // Enabling the adapter was not successful, make a manual request for permission.
                            requireActivity().startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_BLUETOOTH)
                            // This return exits onConfirm, so the success check below runs only
                            // when enable() returned normally.
                            return
                        }

                        if (!success) {
                            // The request to enable the adapter was not successful so make manual request.
                            requireActivity().startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_BLUETOOTH)
                        }
                    }
                }
        ).show(parentFragmentManager, "bluetoothRequest")
    }

    /**
     * Method to request the confirm dialog for the location settings action.
     */
    fun requestLocationEnable() {
        ConfirmDialogFragment(R.string.dialog_request_location_title,
                R.string.dialog_request_location_message,
                R.drawable.ic_location,
                R.string.dialog_request_allow,
                R.string.dialog_request_cancel,
                object : DialogListener {
                    override fun onConfirm() {
                        // The result of the settings screen goes to the activity and is not
                        // handled here; readiness is refreshed by the resubscription in onResume
                        // when the user comes back.
                        requireActivity().startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_LOCATION_SETTINGS)
                    }
                }
        ).show(parentFragmentManager, "locationRequest")
    }

    /**
     * Method to request location permissions from the user.
     */
    fun requestLocationPermission() {
        // A fragment-level request, so the answer arrives in this fragment's
        // onRequestPermissionsResult.
        requestPermissions(arrayOf(ACCESS_FINE_LOCATION), REQUEST_LOCATION_PERMISSION)
    }


    /**
     * Fragment overrides
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // This sets the starting value before any receiver is registered.
        super.onActivityCreated(savedInstanceState)

        // Initialize the readiness data property
        readinessData.value = computeReadiness()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        // Receivers and subscriptions exist only while resumed, so no readiness update fires while
        // the fragment is paused.
        unregisterReceivers()

        // Dispose the composition subscriptions
        subscriptions.dispose()

        super.onPause()

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)


        // Readiness is recomputed whether the permission was granted or denied, because
        // computeReadiness reads the actual permission state.
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            // Recompute the state of readiness from the location manager
            updateReadiness()

        }
    }

    override fun onResume() {
        super.onResume()

        // Create a subscription container
        subscriptions = CompositeDisposable()

        registerObservers()
    }

    override fun _nr_setTrace(callbacks: Trace) {
        try {
            // Any exception raised while storing the callbacks is discarded.
            hostCallbacks = callbacks

        } catch (exc: Exception) { }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

}
