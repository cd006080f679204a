/*
 * Holds the single isCompleted navigation argument as text, defaulting to the string "false"
 * rather than a Boolean. fromBundle uses that default when the key is absent and throws
 * IllegalArgumentException when the key maps to null. toBundle always writes the key, so a round
 * trip keeps the value.
 */
package app.navigation.meditation

import android.os.Bundle
import androidx.navigation.NavArgs

data class FirstMeditationNextStepsViewArgs(
    val isCompleted: String = "false"
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FirstMeditationNextStepsViewArgs {
            bundle.classLoader = FirstMeditationNextStepsViewArgs::class.java.getClassLoader()

            val _isCompleted: String?
            if (bundle.containsKey("isCompleted")) {
                val isCompleted = bundle.getString("isCompleted")
                // Example: a bundle built with putString("isCompleted", null) contains the key, so
                // this branch throws instead of falling back to "false".
                if (isCompleted == null) {
                    throw IllegalArgumentException("Argument \"isCompleted\" is marked as non-null but was passed a null value.")
                } else {
                    _isCompleted = isCompleted
                }
            } else {
                _isCompleted = "false"
            }

            return FirstMeditationNextStepsViewArgs(_isCompleted);
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("isCompleted", this.isCompleted)
        return result
    }
}
