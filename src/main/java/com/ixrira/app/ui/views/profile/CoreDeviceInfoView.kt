/*
 * Lists the current Core's details in a RecyclerView. The view model fills deviceInfoItems once
 * selectDevice is given the session's current device status, and the adapter mirrors that list.
 */
package com.ixrira.app.ui.views.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.settings.DeviceInfoViewModel
import app.device.settings.DeviceInfoAdapter
import app.di.SessionManager
import com.ixrira.app.R

/**
 * Name, model, firmware, hardware and serial number of the session's Core, read from the device.
 */
class CoreDeviceInfoView : Fragment() {

    private val viewModel: DeviceInfoViewModel by lazy { CoreDeviceInfoViewViewModelLazy(this, null, null).invoke() as DeviceInfoViewModel }
    private val appSession: SessionManager by lazy { CoreDeviceInfoViewCoreInjection(this, null, null).invoke() as SessionManager }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_core_device_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = DeviceInfoAdapter(requireContext())
        view.findViewById<RecyclerView>(R.id.recyclerView)!!.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        // Observed before selectDevice is called, so items produced by that call reach the
        // adapter.
        viewModel.deviceInfoItems.observe(viewLifecycleOwner) { adapter.setItems(it) }
        // Read once: with no device status set yet nothing is selected, and later changes are not
        // followed here.
        appSession.deviceStatus.value?.let { viewModel.selectDevice(it) }
    }
}
