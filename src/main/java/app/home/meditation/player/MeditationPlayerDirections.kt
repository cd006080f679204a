/*
 * Builds navigation directions out of the meditation player: an argument-free exit action, and a
 * to_great_work action that carries the meditation id and preview flag as string extras. The
 * private constructor leaves the companion functions as the only entry points.
 */
package app.home.meditation.player

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixrira.app.R

class MeditationPlayerDirections private constructor() {
    data class ToGreatWork(
        val meditationId: String = "\"\"",
        val isPreviewUser: String = "false"
    ) : NavDirections {
        /**
         * These keys must match the ones MeditationPlayerGreatWorkViewArgs.fromBundle reads, or
         * the receiving side falls back to its defaults.
         */
        override fun getArguments(): Bundle {
            val bundle = Bundle()
            bundle.putString("meditation_id", this.meditationId)
            bundle.putString("isPreviewUser", this.isPreviewUser)
            return bundle
        }

        override fun getActionId(): Int {
            return R.id.to_great_work
        }
    }

    companion object {
        fun exitAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.exit)
        }

        fun toGreatWorkAction(
            meditationId: String = "\"\"",
            isPreviewUser: String = "false"
        ): NavDirections {
            return ToGreatWork(meditationId, isPreviewUser)
        }
    }
}
