/*
 * Carries the single navigation argument "source" for the core reminders screen, stored in a
 * Bundle under the key "source". When reading, a missing key falls back to "Onboarding", while a
 * key that is present with a null value raises IllegalArgumentException.
 */
package app.schedule

import android.os.Bundle
import androidx.navigation.NavArgs

data class CoreRemindersPageArgs(
    val source: String = "Onboarding"
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("source", this.source)
        return result
    }

    companion object ArgsFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CoreRemindersPageArgs {
            bundle.classLoader = CoreRemindersPageArgs::class.java.classLoader
            val __source: String
            if (bundle.containsKey("source")) {
                __source = bundle.getString("source") ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
            } else {
                __source = "Onboarding"
            }
            return CoreRemindersPageArgs(__source)
        }
    }
}
