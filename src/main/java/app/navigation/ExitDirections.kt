/*
 * Builds the argument-free navigation action for the exit action id; instances cannot be created.
 */
package app.navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixrira.app.R

class ExitDirections private constructor() {
    companion object {
        fun actionExit(): NavDirections = ActionOnlyNavDirections(R.id.exit)
    }
}
