package app.navigation.close

import com.ixrira.app.R
import f.y.z

class CloseDirections private constructor() {
    companion object {
        /**
         * This returns an action for R.id.exit with no arguments.
         */
        fun exitAction(): z =
            f.y.a(R.id.exit)
    }
}
