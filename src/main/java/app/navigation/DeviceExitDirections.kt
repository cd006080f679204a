/*
 * Companion factories build argument-free navigation actions for the exit, non-inclusive exit and
 * device-update action ids; the private constructor blocks instances.
 */
package app.navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixrira.app.R

class DeviceExitDirections private constructor() {
    companion object {
        fun actionExit(): NavDirections = ActionOnlyNavDirections(R.id.exit)

        fun actionExitNonInclusive(): NavDirections = ActionOnlyNavDirections(R.id.exit_non_inclusive)

        fun actionToDeviceUpdate(): NavDirections = ActionOnlyNavDirections(R.id.to_device_update)
    }
}
