package app.navigation.exit

import com.ixrira.app.R
import f.y.z

/**
 * The private constructor leaves the companion as the only way to get the exit action.
 */
class ExitDirections private constructor() {
    companion object {
        fun exitAction(): z =
            f.y.a(R.id.exit)
    }
}
