/*
 * Wraps the graph's global action in argument-free NavDirections, and the private constructor
 * leaves only the companion function to call.
 */
package app.graph

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixrira.app.R

class GraphDirections private constructor() {
    companion object {
        /**
         * The main graph's global action: back to the home tab.
         */
        fun globalAction(): NavDirections = ActionOnlyNavDirections(R.id.home)
    }
}
