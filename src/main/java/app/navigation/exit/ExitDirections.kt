/*
 * Provides one argument-free direction that triggers the exit action; the class itself cannot be
 * instantiated.
 */
package app.navigation.exit

import com.ixrira.app.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ExitDirections private constructor() {
    companion object {
        fun exitAction(): NavDirections =
            ActionOnlyNavDirections(R.id.exit)
    }
}
