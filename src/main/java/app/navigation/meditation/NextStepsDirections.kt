/*
 * Provides one argument-free direction that triggers the exit action; the class itself cannot be
 * instantiated.
 */
package app.navigation.meditation

import com.ixrira.app.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NextStepsDirections private constructor() {
    companion object {
        fun exitAction(): NavDirections =
            ActionOnlyNavDirections(R.id.exit)
    }
}
