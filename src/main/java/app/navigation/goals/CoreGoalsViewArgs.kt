/*
 * Carries the two text arguments for a goals screen and converts them to and from a Bundle.
 * fromBundle and toBundle use the same keys, so a round trip keeps both values. In fromBundle, an
 * absent key falls back to the constructor default, but a key present with a null value throws
 * IllegalArgumentException.
 */
package app.navigation.goals

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * isOnboarding is text rather than a Boolean, so callers compare against the string "true".
 */
data class CoreGoalsViewArgs(
    val isOnboarding: String = "true",
    val goalId: String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CoreGoalsViewArgs {
            bundle.classLoader = CoreGoalsViewArgs::class.java.getClassLoader()

            val _isOnboarding: String?
            if (bundle.containsKey("isOnboarding")) {
                val isOnboarding = bundle.getString("isOnboarding")
                if (isOnboarding == null) {
                    throw IllegalArgumentException("Argument \"isOnboarding\" is marked as non-null but was passed a null value.")
                } else {
                    _isOnboarding = isOnboarding
                }
            } else {
                _isOnboarding = "true"
            }

            // As with isOnboarding, a goalId key present but mapped to null throws instead of
            // defaulting to "".
            val _goalId: String?
            if (bundle.containsKey("goalId")) {
                _goalId = bundle.getString("goalId")
                if (_goalId == null) {
                    throw IllegalArgumentException("Argument \"goalId\" is marked as non-null but was passed a null value.")
                }
            } else {
                _goalId = ""
            }

            return CoreGoalsViewArgs(_isOnboarding, _goalId);
        }
    }

    /**
     * Both keys are always written, so reading this bundle back never takes the default branches
     * in fromBundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("isOnboarding", this.isOnboarding)
        result.putString("goalId", this.goalId)
        return result
    }
}
