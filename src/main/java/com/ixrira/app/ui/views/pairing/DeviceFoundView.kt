/*
 * Has the user hold both buttons on the found Core and completes pairing once the hold lasts long
 * enough. The hold view model streams whether the buttons are pressed, which switches the anchor
 * pose, and a hold count that fills a progress bar whose max is HOLD_MILLIS. observeButtons is
 * called last, after both observers are in place.
 */
package com.ixrira.app.ui.views.pairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import app.device.search.HoldButtonViewModel
import app.home.state.ConnectedDirections
import app.onboarding.pairing.PairingStep
import com.ixrira.app.R
import com.ixrira.app.ui.custom.AnchorView
import app.home.state.DeviceFoundViewArgs as FoundArgs

/**
 * The found Core flashes its lights; holding both buttons for HOLD_MILLIS completes the pairing
 * (the device is saved to the account) and goes on to the connected screen.
 */
class DeviceFoundView : Fragment() {

    private val args: FoundArgs by NavArgsLazy(FoundArgs::class, DeviceFoundViewArgs(this))
    private val viewModel: HoldButtonViewModel by lazy { DeviceFoundViewModelProvider(this, null, null).invoke() as HoldButtonViewModel }
    /**
     * Stops a second navigation while the count stays past the limit; it lives on the fragment, so
     * a recreated view does not pair again.
     */
    private var paired = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_pairing_device_found, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val anchor = view.findViewById<AnchorView>(R.id.imgCoreDevice)!!
        anchor.mode = PairingStep.THUMBS_ON_INSTRUCTION
        val progress = view.findViewById<ProgressBar>(R.id.progressHold)!!
        progress.max = HOLD_MILLIS
        val btnCancel = view.findViewById<Button>(R.id.btnCancel)!!
        // canCancel arrives as a string; only exactly "true" shows the cancel button.
        btnCancel.visibility = if (args.canCancel == "true") View.VISIBLE else View.GONE
        btnCancel.setOnClickListener {
            viewModel.stopHolding()
            requireActivity().finish()
        }
        viewModel.buttonsPressedLive.observe(viewLifecycleOwner) { pressed ->
            anchor.mode = if (pressed == true) PairingStep.THUMBS_ON_CONFIRMING else PairingStep.THUMBS_ON_INSTRUCTION
        }
        // A null count reads as 0; e.g. 1500 fills three quarters of the bar, while 2000 or more
        // calls startUpdate and opens the connected screen, once.
        viewModel.holdCountLive.observe(viewLifecycleOwner) { event ->
            val held = event.value ?: 0
            progress.progress = held
            if (held >= HOLD_MILLIS && !paired) {
                paired = true
                viewModel.startUpdate()
                findNavController().navigate(ConnectedDirections.toDeviceConnected())
            }
        }
        viewModel.observeButtons()
    }

    companion object {
        const val HOLD_MILLIS = 2000
    }
}
