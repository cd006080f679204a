/*
 * Shows the device status screen from its layout; this activity creates nothing in code. Any
 * context can open it through show.
 */
package com.ixrira.app.ui.views.profile.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixrira.app.R

/**
 * Hosts nav_device_status: the device status screen and, through to_device_info, the device info.
 */
class DeviceStatusActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_status)
    }

    companion object {
        @JvmStatic
        fun show(context: Context) {
            context.startActivity(Intent(context, DeviceStatusActivity::class.java))
        }
    }
}
