/*
 * Shows the session's Core with its name, connection state and battery, plus a list of actions
 * that depends on whether it is connected. Connection and battery are derived from the session's
 * deviceStatus through switchMap, so they follow whichever controller is current. The view model
 * supplies the device name, the action list, connect and disconnect, and error events. Taps on
 * list items come back through onAction.
 */
package com.ixrira.app.ui.views.profile

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.arch.core.util.Function
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.settings.DeviceAction
import app.application.viewmodels.profile.CoreDeviceStatusViewModel
import app.device.readiness.HapticDeviceController
import app.device.settings.ProfileNavigation
import app.device.settings.device.DeviceStatusAdapter
import app.di.SessionManager
import app.toast.Callback
import com.ixrira.app.R

/**
 * The paired Core: connection and battery, and the actions device info, reconnect / disconnect
 * and forget.
 */
class CoreDeviceStatusView : Fragment() {

    private val viewModel: CoreDeviceStatusViewModel by lazy { CoreDeviceStatusViewViewModelLazy(this, null, null).invoke() as CoreDeviceStatusViewModel }
    private val appSession: SessionManager by lazy { CoreDeviceStatusViewCoreInjection(this, null, null).invoke() as SessionManager }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_core_device_status, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = DeviceStatusAdapter(requireContext(), Callback { onAction(it) })
        view.findViewById<RecyclerView>(R.id.recyclerView)!!.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        val lblName = view.findViewById<TextView>(R.id.lblTitle)!!
        val lblStatus = view.findViewById<TextView>(R.id.lblSubtitle)!!
        val lblBattery = view.findViewById<TextView>(R.id.lblBattery)!!
        viewModel.device.observe(viewLifecycleOwner) { lblName.text = it?.deviceName }
        // Follows the LiveData the mapper returns for the current controller, and drops the
        // previous source whenever deviceStatus changes.
        val connected: LiveData<Boolean> =
            Transformations.switchMap(appSession.deviceStatus, CoreDeviceStatusViewConnectedMapper<HapticDeviceController, LiveData<Boolean>>() as Function<HapticDeviceController?, LiveData<Boolean>>)
        connected.observe(viewLifecycleOwner) {
            lblStatus.setText(if (it) R.string.device_status_connected else R.string.device_status_disconnected)
            adapter.setItems(viewModel.computeDeviceActions(it))
            // Each connected value rebuilds the actions; a battery read is requested only when the
            // value is true.
            if (it) viewModel.device.value?.readBatteryLevel()
        }
        // A change in connecting state also rebuilds the actions, using the last connected value,
        // or false if none has arrived yet.
        viewModel.isConnectingLive.observe(viewLifecycleOwner) { adapter.setItems(viewModel.computeDeviceActions(connected.value ?: false)) }
        val battery: LiveData<Int> =
            Transformations.switchMap(appSession.deviceStatus, CoreDeviceStatusViewCountMapper<HapticDeviceController, LiveData<Int>>() as Function<HapticDeviceController?, LiveData<Int>>)
        // A null level shows as 0.
        battery.observe(viewLifecycleOwner) { lblBattery.text = getString(R.string.device_status_battery, it ?: 0) }
        // Only a non-null consumed event shows the failure toast.
        viewModel.errors.observe(viewLifecycleOwner) { event ->
            event.consume()?.let { Toast.makeText(requireContext(), R.string.device_status_connect_failed, Toast.LENGTH_SHORT).show() }
        }
    }

    /**
     * Forgetting asks for confirmation first; the other actions run at once.
     */
    private fun onAction(action: DeviceAction) {
        when (action) {
            DeviceAction.DEVICE_INFO -> findNavController().navigate(ProfileNavigation.toDeviceInfo())
            DeviceAction.RECONNECT -> viewModel.connectDevice()
            DeviceAction.DISCONNECT -> viewModel.disconnectDevice()
            DeviceAction.FORGET_DEVICE -> AlertDialog.Builder(requireContext())
                .setTitle(R.string.device_status_forget_title)
                .setPositiveButton(R.string.core_device_status_forget) { _, _ ->
                    viewModel.updateAccountUser()
                    // After updateAccountUser, finishing the activity leaves the device screens.
                    requireActivity().finish()
                }
                .setNegativeButton(R.string.dialog_request_cancel, CoreDeviceStatusViewNoOpClickListener.INSTANCE)
                .show()
            // The connecting item is only a status; tapping it does nothing.
            DeviceAction.CONNECTING -> {}
        }
    }
}
