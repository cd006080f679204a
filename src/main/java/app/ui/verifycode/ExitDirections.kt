/*
 * Builds an argument-free navigation action to R.id.exit, and the class itself cannot be
 * instantiated.
 */
package app.ui.verifycode

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixrira.app.R

class ExitDirections private constructor() {
    companion object {
        fun exitAction(): NavDirections = ActionOnlyNavDirections(R.id.exit)
    }
}
