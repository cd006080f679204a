/*
 * Offers a retry back to the search screen and, when allowed, a cancel that finishes the host
 * activity.
 */
package com.ixrira.app.ui.views.pairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import app.home.state.SearchDirections
import com.ixrira.app.R
import app.home.state.DeviceNotFoundViewArgs as NotFoundArgs

/**
 * No Core was found in the search window: search again, or leave when the flow can be cancelled.
 */
class DeviceNotFoundView : Fragment() {

    private val args: NotFoundArgs by NavArgsLazy(NotFoundArgs::class, DeviceNotFoundViewArgs(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_pairing_device_not_found, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.btnRetry)!!.setOnClickListener {
            // Forwards canCancel unchanged, so the next search keeps the same cancel rule.
            findNavController().navigate(SearchDirections.toSearchDevice(args.canCancel))
        }
        val btnCancel = view.findViewById<Button>(R.id.btnCancel)!!
        // Shown only for exactly "true"; any other string, "false" included, hides it.
        btnCancel.visibility = if (args.canCancel == "true") View.VISIBLE else View.GONE
        // Finishing the activity leaves the whole pairing flow, not only this screen.
        btnCancel.setOnClickListener { requireActivity().finish() }
    }
}
