/*
 * Provides back, retry and close NavDirections from DeviceExitDirections plus toSearchDevice,
 * which returns a ToSearchDevice data class holding a canCancel string. Its arguments Bundle
 * stores that string under "canCancel", the key SearchDeviceViewArgs.fromBundle requires.
 */
package app.home.state

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation.DeviceExitDirections
import com.ixrira.app.R

class SearchDirections {
    companion object {
        fun backAction(): NavDirections = DeviceExitDirections.actionExit()

        fun retryAction(): NavDirections = DeviceExitDirections.actionToDeviceUpdate()

        fun closeAction(): NavDirections = DeviceExitDirections.actionExitNonInclusive()

        fun toSearchDevice(canCancel: String): NavDirections {
            return ToSearchDevice(canCancel)
        }
    }

    data class ToSearchDevice(
        val canCancel: String
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.to_search_device

        /**
         * Returns a fresh Bundle on each call.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("canCancel", this.canCancel)
                return result
            }
    }
}
