/*
 * Builds the argument-free navigation action that leaves the player through the exit action id.
 */
package app.home.meditation.player

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixrira.app.R

class PlayerDirections {
    companion object {
        fun exitAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.exit)
        }
    }
}
