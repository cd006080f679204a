/*
 * Companion factories return NavDirections: back, retry and close delegate to
 * DeviceExitDirections, while the two forward routes wrap a resource ID in
 * ActionOnlyNavDirections, which carries no arguments.
 */
package app.home.state

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation.DeviceExitDirections
import com.ixrira.app.R

class ConnectedDirections {
    companion object {
        fun backAction(): NavDirections = DeviceExitDirections.actionExit()

        fun retryAction(): NavDirections = DeviceExitDirections.actionToDeviceUpdate()

        fun closeAction(): NavDirections = DeviceExitDirections.actionExitNonInclusive()

        fun toDeviceConnected(): NavDirections = ActionOnlyNavDirections(R.id.to_device_connected)

        fun toDeviceTips(): NavDirections = ActionOnlyNavDirections(R.id.to_device_tips)
    }
}
