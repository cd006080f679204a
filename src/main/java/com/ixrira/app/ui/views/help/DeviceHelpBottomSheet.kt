/*
 * Shows, in a bottom sheet, the tip list for the type given to newInstance. The type travels in
 * the fragment arguments, and onViewCreated hands it to a child TipListFragment.
 */
package com.ixrira.app.ui.views.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixrira.app.R
import i.f.a.i.device.help.TipListFragment

/**
 * Bottom sheet with the device help tips of one type (e.g. "battery").
 */
class DeviceHelpBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_device_help, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation the child fragment manager restores the tip list itself, so it is added
        // only on a fresh start. A missing type becomes the empty string.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.tipsContainer, TipListFragment.newInstance(requireArguments().getString(ARG_TYPE) ?: ""))
                .commit()
        }
    }

    companion object {
        const val ARG_TYPE = "type"

        @JvmStatic
        fun newInstance(type: String): DeviceHelpBottomSheet =
            DeviceHelpBottomSheet().apply { arguments = Bundle().apply { putString(ARG_TYPE, type) } }
    }
}
