/*
 * Wraps R.id.exit_tips in argument-free ActionOnlyNavDirections, alongside back, retry and close
 * NavDirections delegated to DeviceExitDirections.
 */
package app.home.state

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation.DeviceExitDirections
import com.ixrira.app.R

class ExitTipsDirections {
    companion object {
        fun toExitTips(): NavDirections = ActionOnlyNavDirections(R.id.exit_tips)

        fun backAction(): NavDirections = DeviceExitDirections.actionExit()

        fun retryAction(): NavDirections = DeviceExitDirections.actionToDeviceUpdate()

        fun closeAction(): NavDirections = DeviceExitDirections.actionExitNonInclusive()
    }
}
