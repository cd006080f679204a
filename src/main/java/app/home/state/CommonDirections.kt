/*
 * Exposes three companion factories that each delegate to DeviceExitDirections, giving back, retry
 * and close NavDirections with no instance needed.
 */
package app.home.state

import androidx.navigation.NavDirections
import app.navigation.DeviceExitDirections

class CommonDirections {
    companion object {
        fun backAction(): NavDirections = DeviceExitDirections.actionExit()

        fun retryAction(): NavDirections = DeviceExitDirections.actionToDeviceUpdate()

        fun closeAction(): NavDirections = DeviceExitDirections.actionExitNonInclusive()
    }
}
