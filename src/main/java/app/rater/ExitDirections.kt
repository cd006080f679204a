/*
 * Exposes one factory for a navigation action that targets the exit destination.
 */
package app.rater

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixrira.app.R

class ExitDirections {
    companion object {
        fun exitAction(): NavDirections = ActionOnlyNavDirections(R.id.exit)
    }
}
