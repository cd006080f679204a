/*
 * Carries an optional canCancel string that defaults to "false" and round-trips it through a
 * Bundle under the key "canCancel".
 */
package app.home.state

import android.os.Bundle
import androidx.navigation.NavArgs

data class GetConnectedViewArgs(
    val canCancel: String = "false"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("canCancel", this.canCancel)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GetConnectedViewArgs {
            bundle.classLoader = GetConnectedViewArgs::class.java.classLoader
            val __canCancel : String?
            if (bundle.containsKey("canCancel")) {
                __canCancel = bundle.getString("canCancel")
                if (__canCancel == null) {
                    throw IllegalArgumentException("Argument \"canCancel\" is marked as non-null but was passed a null value.")
                }
            } else {
                __canCancel = "false"
            }
            return GetConnectedViewArgs(__canCancel)
        }
    }
}
