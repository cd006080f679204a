/*
 * Exposes two argument-free navigation actions from the tips screen, exit and to_tips, each as a
 * NavDirections whose arguments are empty.
 */
package app.home.meditation.player

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixrira.app.R

class MeditationTipsDirections private constructor() {
    companion object {
        fun exitAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.exit)
        }

        fun toTipsAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.to_tips)
        }
    }
}
