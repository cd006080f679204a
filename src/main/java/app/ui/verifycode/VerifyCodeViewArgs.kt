/*
 * Carries the phoneNumber navigation argument to and from a Bundle, using the same key as
 * VerifyCodeDirections.
 */
package app.ui.verifycode

import android.os.Bundle
import androidx.navigation.NavArgs

data class VerifyCodeViewArgs(
    val phoneNumber: String = "\"\""
) : NavArgs {

    fun toBundle() = Bundle().apply {
        putString("phoneNumber", this@VerifyCodeViewArgs.phoneNumber)
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyCodeViewArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.classLoader = VerifyCodeViewArgs::class.java.classLoader
            val __phoneNumber: String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
                requireNotNull(__phoneNumber) { "Argument \"phoneNumber\" is marked as non-null but was passed a null value." }
            } else {
                __phoneNumber = "\"\""
            }
            return VerifyCodeViewArgs(__phoneNumber)
        }
    }
}
