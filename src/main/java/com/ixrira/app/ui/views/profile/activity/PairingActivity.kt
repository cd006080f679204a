/*
 * Hosts the pairing navigation graph in pairingContainer and implements the GetConnectedView
 * callbacks. Back finishes this activity. No device reports analytics with the source extra, opens
 * NoDeviceActivity and finishes. Skip calls connect on the device service and finishes. Callers
 * pass canCancel and the source screen as string extras through show.
 */
package com.ixrira.app.ui.views.profile.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import app.device.readiness.DeviceStateController
import app.di.AnalyticsEvent
import app.home.state.GetConnectedViewArgs
import app.meditation.player.Screen
import com.ixrira.app.R
import com.ixrira.app.ui.views.pairing.GetConnectedView
import com.ixrira.app.ui.views.pairing.activity.NoDeviceActivity

/**
 * Host of the pairing flow (nav_pairing): get connected, search, found / not found, connected,
 * update. The canCancel extra is the start destination's argument.
 */
class PairingActivity : AppCompatActivity(), GetConnectedView.GetConnectedViewListener {

    /**
     * Resolved on first use through PairingActivityServiceInjection and cast to
     * DeviceStateController; only onSkip touches it.
     */
    private val deviceService: DeviceStateController by lazy {
        PairingActivityServiceInjection(this, null, null).invoke() as DeviceStateController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pairing)
        // The graph is set only on first creation, because NavHostFragment restores its own graph
        // and back stack, and setting the graph again would restart at the first screen.
        if (savedInstanceState == null) {
            val navHost = supportFragmentManager.findFragmentById(R.id.pairingContainer) as NavHostFragment
            // The flag travels as a string, and a missing extra becomes "false".
            val canCancel = intent.getStringExtra(EXTRA_CAN_CANCEL) ?: "false"
            navHost.navController.setGraph(R.xml.nav_pairing, GetConnectedViewArgs(canCancel).toBundle())
        }
    }

    override fun onBack() {
        finish()
    }

    override fun onNoDevice() {
        // A missing source, for example when show got a null screen, is reported as an empty
        // string.
        AnalyticsEvent.PreviousUserNoDeviceTapped(intent.getStringExtra(EXTRA_SOURCE).orEmpty()).report()
        NoDeviceActivity.start(this)
        // Finishing after the start keeps back from returning to pairing.
        finish()
    }

    /** Skipping pairing is remembered (the skip flag of the device service). */
    override fun onSkip() {
        // connect() runs before finish, so the call is made while the activity is still alive.
        deviceService.connect()
        finish()
    }

    companion object {
        const val EXTRA_CAN_CANCEL = "canCancel"
        const val EXTRA_SOURCE = "source"

        @JvmStatic
        fun show(context: Context, canCancel: String, source: Screen?) {
            context.startActivity(Intent(context, PairingActivity::class.java)
                .putExtra(EXTRA_CAN_CANCEL, canCancel)
                .putExtra(EXTRA_SOURCE, source?.name))
        }
    }
}
