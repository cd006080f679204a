/*
 * Navigation arguments for the group details screen. toBundle writes the group id and new-group
 * flag under EXTRA_GROUP_ID and EXTRA_NEW_GROUP, the same keys InviteFriendsDialog reads, and
 * fromBundle reads them back.
 */
package app.group.viewargs

import android.os.Bundle
import androidx.navigation.NavArgs

data class GroupDetailsViewArgs(
    val EXTRAGROUPID: String,
    val EXTRANEWGROUP: Boolean = false
): NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("EXTRA_GROUP_ID", this.EXTRAGROUPID)
        result.putBoolean("EXTRA_NEW_GROUP", this.EXTRANEWGROUP)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GroupDetailsViewArgs {
            var groupId : String
            // The class loader is set before reading so the bundle can unparcel with this app's
            // classes.
            bundle.setClassLoader(GroupDetailsViewArgs::class.java.classLoader)
            // A missing key or a null id both throw IllegalArgumentException, because the id has
            // no default.
            if (bundle.containsKey("EXTRA_GROUP_ID")) {
                groupId = bundle.getString("EXTRA_GROUP_ID") ?: throw IllegalArgumentException(
                    "Argument \"EXTRA_GROUP_ID\" is marked as non-null but was passed a null value."
                )
            } else {
                throw IllegalArgumentException("Required argument \"EXTRA_GROUP_ID\" is missing and does not have an android:defaultValue")
            }

            return GroupDetailsViewArgs(
                groupId,
                if (bundle.containsKey("EXTRA_NEW_GROUP")) bundle.getBoolean("EXTRA_NEW_GROUP") else false
            )
        }
    }
}
