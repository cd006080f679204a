/*
 * Shows the paired Core in its connected pose and decides, on continue, where pairing goes next.
 * When the DFU view model's isDfuActive flag is set, the retry action of the connected graph is
 * taken. Otherwise the host SetupActivity advances to the first meditation, and any other host is
 * finished.
 */
package com.ixrira.app.ui.views.pairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.device.search.DfuViewModel
import app.home.state.ConnectedDirections
import app.onboarding.pairing.PairingStep
import app.onboarding.step.OnboardingStep
import com.ixrira.app.R
import com.ixrira.app.ui.custom.AnchorView
import com.ixrira.app.ui.views.setup.activity.SetupActivity

/**
 * The Core is paired. Continue goes to the update screen when a device in DFU mode is waiting,
 * else the flow ends (in onboarding, the first meditation follows).
 */
class DeviceConnectedView : Fragment() {

    /**
     * Created on first use, the continue tap, so the DFU flag is read at tap time.
     */
    private val viewModel: DfuViewModel by lazy { DeviceConnectedViewModelProvider(this, null, null).invoke() as DfuViewModel }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_pairing_device_connected, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AnchorView>(R.id.imgCoreDevice)!!.mode = PairingStep.CONNECTED
        view.findViewById<Button>(R.id.btnContinue)!!.setOnClickListener {
            if (viewModel.isDfuActive) {
                findNavController().navigate(ConnectedDirections.retryAction())
            } else {
                // The safe cast lets the screen run under any activity; only SetupActivity has a
                // step to advance.
                val setup = activity as? SetupActivity
                if (setup != null) setup.step.value = OnboardingStep.FIRST_MEDITATION else requireActivity().finish()
            }
        }
    }
}
