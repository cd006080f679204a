/*
 * Wraps R.id.exit_not_found in argument-free ActionOnlyNavDirections, and also offers back, retry
 * and close NavDirections taken from DeviceExitDirections.
 */
package app.home.state

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation.DeviceExitDirections
import com.ixrira.app.R

class ExitNotFoundDirections {
    companion object {
        fun toExitNotFound(): NavDirections = ActionOnlyNavDirections(R.id.exit_not_found)

        fun backAction(): NavDirections = DeviceExitDirections.actionExit()

        fun retryAction(): NavDirections = DeviceExitDirections.actionToDeviceUpdate()

        fun closeAction(): NavDirections = DeviceExitDirections.actionExitNonInclusive()
    }
}
