/*
 * Builds navigation directions out of the reminder flow. exitAction is a bare action with no
 * arguments, while nextStepsAction wraps its flag in ToNextSteps, which reports the to_next_steps
 * action id and stores the flag in a Bundle under "isCompleted". The flag is a String defaulting
 * to "true", not a Boolean.
 */
package app.schedule

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixrira.app.R

class ReminderDirections {

    companion object ReminderActions {
        /**
         * action to exit
         */
        fun exitAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.exit)
        }

        /**
         * action to go to next steps screen
         */
        fun nextStepsAction(isCompleted: String = "true"): NavDirections {
            return ToNextSteps(isCompleted)
        }
    }

    data class ToNextSteps(
        val isCompleted: String = "true"
    ) : NavDirections {

        override fun getActionId(): Int {
            return R.id.to_next_steps
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("isCompleted", this.isCompleted)
            return result
        }
    }

}
