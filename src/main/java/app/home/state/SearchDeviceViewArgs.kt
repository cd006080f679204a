/*
 * Wraps one required canCancel string and moves it in and out of a Bundle under "canCancel"; a
 * Bundle built by toBundle always satisfies fromBundle.
 */
package app.home.state

import android.os.Bundle
import androidx.navigation.NavArgs

data class SearchDeviceViewArgs(
    val canCancel: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("canCancel", this.canCancel)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchDeviceViewArgs {
            bundle.classLoader = SearchDeviceViewArgs::class.java.classLoader
            val __canCancel : String?
            if (bundle.containsKey("canCancel")) {
                __canCancel = bundle.getString("canCancel")
                if (__canCancel == null) {
                    throw IllegalArgumentException("Argument \"canCancel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"canCancel\" is missing and does not have an android:defaultValue")
            }
            return SearchDeviceViewArgs(__canCancel)
        }
    }
}
