/*
 * Passes a meditation event id plus two flags to the meditation result screen through a Bundle.
 * Unlike the other argument classes here, the event id has no default, so both the constructor and
 * fromBundle require it.
 */
package app.home.meditation.player

import android.os.Bundle
import androidx.navigation.NavArgs

data class MeditationResultViewArgs(
    val meditationEventId: String,
    val canRate: Boolean = false,
    val isPreviewUser: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("meditation_event_id", this.meditationEventId)
        bundle.putBoolean("can_rate", this.canRate)
        bundle.putBoolean("is_preview_user", this.isPreviewUser)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MeditationResultViewArgs {
            bundle.classLoader = MeditationResultViewArgs::class.java.classLoader
            // Without meditation_event_id, control skips to the final throw. With it, a null value
            // also throws, so any returned object has a non-null id.
            if (bundle.containsKey("meditation_event_id")) {
                val string = bundle.getString("meditation_event_id")
                    ?: throw IllegalArgumentException("Argument \"meditation_event_id\" is marked as non-null but was passed a null value.")
                return MeditationResultViewArgs(
                    string,
                    if (bundle.containsKey("can_rate")) bundle.getBoolean("can_rate") else false,
                    if (bundle.containsKey("is_preview_user")) bundle.getBoolean("is_preview_user") else false
                )
            }
            throw IllegalArgumentException("Required argument \"meditation_event_id\" is missing and does not have an android:defaultValue")
        }
    }
}
