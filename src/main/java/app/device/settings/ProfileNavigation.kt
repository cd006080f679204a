/*
 * Supplies argument-free NavDirections for the action that opens device info.
 */
package app.device.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixrira.app.R

class ProfileNavigation {
    companion object {
        fun toDeviceInfo(): NavDirections = ActionOnlyNavDirections(R.id.to_device_info)
    }
}
