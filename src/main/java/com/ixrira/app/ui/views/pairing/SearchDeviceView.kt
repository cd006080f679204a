/*
 * Runs the device-search screen. The hold phase chooses a tip and reports a timeout, and three
 * one-shot events route to the found, paired and not-found screens. Two view models work together:
 * the search one comes from Koin, and a tip one maps the chosen tip to text and icon resources.
 * stopPairing runs at the end of onViewCreated and startPairing in onDestroyView, so each new view
 * of this fragment repeats that pair.
 */
package com.ixrira.app.ui.views.pairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import app.device.search.DeviceSearchViewModel
import app.device.search.HoldPhase
import app.device.search.PairingTipViewModel
import app.device.search.SetupTip
import app.di.AnalyticsEvent
import app.home.state.ConnectedDirections
import app.home.state.DeviceDirections
import app.home.state.SearchDeviceViewArgs
import app.home.state.SecondViewModelProvider
import app.onboarding.pairing.PairingStep
import com.ixrira.app.R
import com.ixrira.app.ui.custom.AnchorView
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Searches for a Core during the search window: a found Core goes to the device-found screen, a
 * device in DFU mode to the update screen, a timeout to the not-found screen.
 */
class SearchDeviceView : Fragment() {

    private val args: SearchDeviceViewArgs by NavArgsLazy(SearchDeviceViewArgs::class, FragmentArgumentsProvider(this))
    private val viewModel: DeviceSearchViewModel by viewModel()
    private val tipViewModel: PairingTipViewModel by lazy { SecondViewModelProvider(this, null, null).invoke() as PairingTipViewModel }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_pairing_search_device, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AnchorView>(R.id.imgCoreDevice)!!.mode = PairingStep.SEARCHING
        val lblTip = view.findViewById<TextView>(R.id.lblTip)!!
        val imgTip = view.findViewById<ImageView>(R.id.imgTip)!!
        tipViewModel.tipTextId.observe(viewLifecycleOwner) { lblTip.setText(it) }
        tipViewModel.tipIconId.observe(viewLifecycleOwner) { imgTip.setImageResource(it) }
        viewModel.holdPhase.observe(viewLifecycleOwner) {
            // Only PostThreshold picks the battery tip; every other phase, Timeout included, shows
            // the charging-base tip.
            tipViewModel.setTip(if (it == HoldPhase.PostThreshold) SetupTip.BATTERY_LEFT else SetupTip.PLACE_IN_CHARGING_BASE)
            // the window timed out: no Core was found (a found one cancels the timeout)
            if (it == HoldPhase.Timeout) AnalyticsEvent.DevicePairingHavingTrouble(0).report()
        }
        // Navigates only when consume returns non-null; canCancel is passed on so the found screen
        // keeps the same cancel rule.
        viewModel.deviceLiveData.observe(viewLifecycleOwner) { event ->
            event.consume()?.let { findNavController().navigate(DeviceDirections.toDeviceFound(args.canCancel)) }
        }
        // A paired-device event takes the retry action instead of the found screen.
        viewModel.pairedDeviceLiveData.observe(viewLifecycleOwner) { event ->
            event.consume()?.let { findNavController().navigate(ConnectedDirections.retryAction()) }
        }
        // An error event opens the not-found screen with the same canCancel.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { event ->
            event.consume()?.let { findNavController().navigate(DeviceDirections.toDeviceNotFound(args.canCancel)) }
        }
        // Opens the search window: scanning starts with the threshold and timeout timers.
        viewModel.stopPairing()
        // Reported on every view creation, so coming back to this screen counts as another start.
        AnalyticsEvent.DevicePairingStarted.report()
    }

    override fun onDestroyView() {
        // Closes the window: timers cancelled, scanning stopped.
        viewModel.startPairing()
        super.onDestroyView()
    }
}
