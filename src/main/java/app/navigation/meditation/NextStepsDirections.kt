package app.navigation.meditation

import com.ixrira.app.R
import f.y.z

class NextStepsDirections private constructor() {
    companion object {
        /**
         * This returns the R.id.exit action with no arguments.
         */
        fun exitAction(): z =
            f.y.a(R.id.exit)
    }
}
