/*
 * Creates the navigation action to the verify-code destination, carrying the phone number in a
 * Bundle. The default is a literal two-character string of double quotes, not an empty string.
 */
package app.ui.verifycode

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixrira.app.R

class VerifyCodeDirections private constructor() {

    private data class NavigateToVerifyCode(
        val phoneNumber: String = "\"\""
    ) : NavDirections {

        override fun getActionId(): Int
            = R.id.navigate_to_verify_code

        override fun getArguments(): Bundle
            = Bundle().apply {
                // The key must match the one VerifyCodeViewArgs.fromBundle reads.
                putString("phoneNumber", this@NavigateToVerifyCode.phoneNumber)
            }
    }

    companion object {
        fun navigateToVerifyCode(phoneNumber: String = "\"\""): NavDirections = NavigateToVerifyCode(phoneNumber)
    }
}
