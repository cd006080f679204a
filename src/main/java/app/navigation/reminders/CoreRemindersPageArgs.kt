/*
 * Carries the source title under the key source. Both the constructor default and fromBundle fall
 * back to Onboarding; fromBundle does so when the key is missing or holds null.
 */
package app.navigation.reminders

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of CoreRemindersPage: the Screen title of the place it was opened from
 * ("Onboarding" in the setup graph, "Preferences" from ReminderActivity).
 */
data class CoreRemindersPageArgs(
    val source: String = "Onboarding"
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("source", this@CoreRemindersPageArgs.source)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CoreRemindersPageArgs {
            bundle.classLoader = CoreRemindersPageArgs::class.java.classLoader
            return CoreRemindersPageArgs(bundle.getString("source") ?: "Onboarding")
        }
    }
}
