/*
 * Offers two routes out of the meditation area: one to the player, which carries a meditation id,
 * and one that reuses the graph-wide action from GraphDirections.
 */
package app.navigation.meditation

import android.os.Bundle
import app.graph.GraphDirections
import com.ixrira.app.R
import androidx.navigation.NavDirections

class MeditationDirections private constructor() {
    data class ToMeditationPlayer(
        val meditationId: String = "\"\""
    ) : NavDirections {
        override fun getActionId(): Int = R.id.to_meditation_player

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The bundle key is "meditation_id", which differs from the property name
            // meditationId.
            result.putString("meditation_id", this.meditationId)
            return result
        }
    }

    companion object {
        fun toMeditationPlayer(meditationId: String = "\"\""): NavDirections =
            ToMeditationPlayer(meditationId)

        /**
         * This only delegates, so its destination follows whatever GraphDirections.globalAction
         * returns.
         */
        fun meditationHomeAction(): NavDirections =
            GraphDirections.globalAction()
    }
}
