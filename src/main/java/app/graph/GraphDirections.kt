package app.graph

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixrira.app.R

class GraphDirections private constructor() {
    companion object {
        fun globalAction(): NavDirections = ActionOnlyNavDirections(R.id.global_action)
    }
}
