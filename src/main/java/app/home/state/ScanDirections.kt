/*
 * Exposes back, retry and close NavDirections, each taken straight from DeviceExitDirections
 * through a companion factory with no instance.
 */
package app.home.state

import androidx.navigation.NavDirections
import app.navigation.DeviceExitDirections

class ScanDirections {
    companion object {
        fun backAction(): NavDirections = DeviceExitDirections.actionExit()

        fun retryAction(): NavDirections = DeviceExitDirections.actionToDeviceUpdate()

        fun closeAction(): NavDirections = DeviceExitDirections.actionExitNonInclusive()
    }
}
