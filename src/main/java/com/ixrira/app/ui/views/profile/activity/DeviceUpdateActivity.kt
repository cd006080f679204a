/*
 * Places a single DeviceUpdateView in deviceUpdateContainer, and any context can open it through
 * show.
 */
package com.ixrira.app.ui.views.profile.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixrira.app.R
import com.ixrira.app.ui.views.pairing.DeviceUpdateView

/**
 * Hosts the device update screen on its own (opened from the meditation player).
 */
class DeviceUpdateActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_update)
        // The fragment is only added on first creation; after recreation the FragmentManager
        // restores the existing one, and replacing it would discard its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.deviceUpdateContainer, DeviceUpdateView()).commit()
        }
    }

    companion object {
        @JvmStatic
        fun show(context: Context) {
            context.startActivity(Intent(context, DeviceUpdateActivity::class.java))
        }
    }
}
