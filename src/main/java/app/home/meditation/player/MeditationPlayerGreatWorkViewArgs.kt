/*
 * Carries the meditation id and preview flag for the great-work destination, converting to and
 * from a Bundle under the same keys that MeditationPlayerDirections.ToGreatWork writes. Both
 * values are strings, the preview flag included, and the id defaults to a two-character string of
 * quote marks.
 */
package app.home.meditation.player

import android.os.Bundle
import androidx.navigation.NavArgs

data class MeditationPlayerGreatWorkViewArgs(
    val meditationId: String = "\"\"",
    val isPreviewUser: String = "false"
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("meditation_id", this.meditationId)
        bundle.putString("isPreviewUser", this.isPreviewUser)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MeditationPlayerGreatWorkViewArgs {
            // The loader is set before the first read, because reading is what unparcels the
            // bundle's contents.
            bundle.classLoader = MeditationPlayerGreatWorkViewArgs::class.java.classLoader
            // An absent key falls back to the default, but a key that is present with a null value
            // throws IllegalArgumentException.
            return MeditationPlayerGreatWorkViewArgs(
                if (bundle.containsKey("meditation_id")) bundle.getString("meditation_id")
                    ?: throw IllegalArgumentException("Argument \"meditation_id\" is marked as non-null but was passed a null value.") else "\"\"",
                if (bundle.containsKey("isPreviewUser")) bundle.getString("isPreviewUser")
                    ?: throw IllegalArgumentException("Argument \"isPreviewUser\" is marked as non-null but was passed a null value.") else "false"
            )
        }
    }
}
