package app.navigation.goals

import com.ixrira.app.R
import f.y.z

class GoalsDirections private constructor() {
    companion object {
        /**
         * This returns the R.id.exit action with no arguments.
         */
        fun exitAction(): z =
            f.y.a(R.id.exit)
    }
}
