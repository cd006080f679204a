/*
 * Produces NavDirections for this flow: back, retry and close delegate to DeviceExitDirections,
 * while toDeviceFound and toDeviceNotFound wrap a canCancel string in data classes. Each data
 * class pairs a fixed action ID with a Bundle storing that string under "canCancel", the key
 * DeviceFoundViewArgs and DeviceNotFoundViewArgs read in fromBundle.
 */
package app.home.state

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation.DeviceExitDirections
import com.ixrira.app.R

class DeviceDirections {
    companion object {
        fun backAction(): NavDirections = DeviceExitDirections.actionExit()

        fun retryAction(): NavDirections = DeviceExitDirections.actionToDeviceUpdate()

        fun closeAction(): NavDirections = DeviceExitDirections.actionExitNonInclusive()

        fun toDeviceFound(canCancel: String): NavDirections {
            return ToDeviceFound(canCancel)
        }

        fun toDeviceNotFound(canCancel: String): NavDirections {
            return ToDeviceNotFound(canCancel)
        }
    }

    data class ToDeviceFound(
        val canCancel: String
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.to_device_found

        /**
         * Builds a new Bundle on each call, so a caller that edits the returned one does not
         * change later navigations.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("canCancel", this.canCancel)
                return result
            }
    }

    data class ToDeviceNotFound(
        val canCancel: String
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.to_device_not_found

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("canCancel", this.canCancel)
                return result
            }
    }
}
