/*
 * Wraps R.id.exit in argument-free ActionOnlyNavDirections; the private constructor leaves only
 * the companion factory.
 */
package app.home.viewmodel

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixrira.app.R

class ExitFlowDirections private constructor() {
    companion object {
        fun exitAction(): NavDirections = ActionOnlyNavDirections(R.id.exit)
    }
}
