/*
 * Carries the player screen's navigation arguments, a meditation id and a source label, to and
 * from a Bundle under the keys meditation_id and source.
 */
package app.home.meditation.player

import android.os.Bundle
import androidx.navigation.NavArgs

data class HomeMeditationPlayerViewArgs(
    val meditationId: String = "",
    val source: String = "Home Page"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("meditation_id", this.meditationId)
        result.putString("source", this.source)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeMeditationPlayerViewArgs {
            // Sets the bundle's class loader before any values are read from it.
            bundle.classLoader = HomeMeditationPlayerViewArgs::class.java.classLoader
            return HomeMeditationPlayerViewArgs(
                if (bundle.containsKey("meditation_id")) {
                    bundle.getString("meditation_id") ?: throw IllegalArgumentException(
                        "Argument \"meditation_id\" is marked as non-null but was passed a null value."
                    )
                } else "",
                if (bundle.containsKey("source")) {
                    bundle.getString("source") ?: throw IllegalArgumentException(
                        "Argument \"source\" is marked as non-null but was passed a null value."
                    )
                } else "Home Page"
            )
        }
    }
}
