/*
 * Binds the firmware-update view model to the screen: title, subtitle, hint, anchor pose,
 * percentage bar and battery forwarding each follow one LiveData. A back-press callback is added
 * enabled and is then switched by the updating state. Done appears once the update has finished
 * and advances the setup step, or finishes a host that is not SetupActivity.
 */
package com.ixrira.app.ui.views.pairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import app.onboarding.pairing.DfuViewModel
import app.onboarding.step.OnboardingStep
import com.ixrira.app.R
import com.ixrira.app.ui.custom.AnchorView
import com.ixrira.app.ui.views.setup.activity.SetupActivity

/**
 * Firmware update: title, subtitle, hint and progress follow the update's state; back is blocked
 * while the update runs, and Done closes the screen once it has finished (in onboarding, the first
 * meditation follows).
 */
class DeviceUpdateView : Fragment() {

    private val viewModel: DfuViewModel by lazy { DeviceUpdateViewModelProvider(this, null, null).invoke() as DfuViewModel }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_device_update, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle, so it goes away with the view; it starts enabled, so back
        // is blocked until isUpdating first emits.
        val backBlocker = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            DeviceUpdateReceiverAction.INSTANCE.invoke(this)
        }
        val lblTitle = view.findViewById<TextView>(R.id.lblTitle)!!
        val lblSubtitle = view.findViewById<TextView>(R.id.lblSubtitle)!!
        val lblHint = view.findViewById<TextView>(R.id.lblHint)!!
        val progress = view.findViewById<ProgressBar>(R.id.progressBar)!!
        val anchor = view.findViewById<AnchorView>(R.id.imgCoreDevice)!!
        val btnDone = view.findViewById<Button>(R.id.btnDone)!!
        progress.max = 100
        viewModel.title.observe(viewLifecycleOwner) { lblTitle.setText(it) }
        viewModel.subtitle.observe(viewLifecycleOwner) { lblSubtitle.setText(it) }
        viewModel.doNotQuitHint.observe(viewLifecycleOwner) { lblHint.setText(it) }
        viewModel.connectionType.observe(viewLifecycleOwner) { anchor.mode = it }
        // Multiplied by 100 and truncated to fit the max of 100, e.g. 0.456 shows 45.
        viewModel.progress.observe(viewLifecycleOwner) { progress.progress = (it * 100).toInt() }
        // A null battery level is dropped; only real readings go back to the view model.
        viewModel.batteryLevel.observe(viewLifecycleOwner) { level -> level?.let { viewModel.onBatteryLevel(it) } }
        viewModel.isFinished.observe(viewLifecycleOwner) { finished ->
            btnDone.visibility = if (finished) View.VISIBLE else View.GONE
        }
        // Back stays blocked while updating, and at all times when canLeave is false; e.g.
        // canLeave true and not updating enables back.
        viewModel.isUpdating.observe(viewLifecycleOwner) { updating -> backBlocker.isEnabled = !viewModel.canLeave || updating }
        btnDone.setOnClickListener {
            val setup = activity as? SetupActivity
            // Same exit rule as the connected screen: SetupActivity moves to the first meditation,
            // any other host finishes.
            if (setup != null) setup.step.value = OnboardingStep.FIRST_MEDITATION else requireActivity().finish()
        }
    }
}
