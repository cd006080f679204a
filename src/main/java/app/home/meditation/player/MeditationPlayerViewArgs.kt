/*
 * Holds the four string arguments for the meditation player screen and round-trips them through a
 * Bundle. toBundle writes every field, so fromBundle applied to its output rebuilds an equal
 * object. A bundle missing keys gets empty strings, and "Onboarding" as the source.
 */
package app.home.meditation.player

import android.os.Bundle
import androidx.navigation.NavArgs

data class MeditationPlayerViewArgs(
    val meditationId: String = "",
    val subcategoryId: String = "",
    val locationName: String = "",
    val source: String = "Onboarding"
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("meditation_id", this.meditationId)
        bundle.putString("subcategory_id", this.subcategoryId)
        bundle.putString("location_name", this.locationName)
        bundle.putString("source", this.source)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MeditationPlayerViewArgs {
            bundle.classLoader = MeditationPlayerViewArgs::class.java.classLoader
            // Each argument is resolved the same way: a missing key gives the default, and a key
            // present with a null value throws. For example, a bundle holding only meditation_id =
            // "m1" yields MeditationPlayerViewArgs("m1", "", "", "Onboarding"). A bundle with
            // source mapped to null throws instead of using "Onboarding".
            return MeditationPlayerViewArgs(
                if (bundle.containsKey("meditation_id")) bundle.getString("meditation_id")
                    ?: throw IllegalArgumentException("Argument \"meditation_id\" is marked as non-null but was passed a null value.") else "",
                if (bundle.containsKey("subcategory_id")) bundle.getString("subcategory_id")
                    ?: throw IllegalArgumentException("Argument \"subcategory_id\" is marked as non-null but was passed a null value.") else "",
                if (bundle.containsKey("location_name")) bundle.getString("location_name")
                    ?: throw IllegalArgumentException("Argument \"location_name\" is marked as non-null but was passed a null value.") else "",
                if (bundle.containsKey("source")) bundle.getString("source")
                    ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.") else "Onboarding"
            )
        }
    }
}
