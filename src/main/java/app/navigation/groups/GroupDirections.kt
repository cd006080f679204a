/*
 * Builds the direction to a group details screen, packing a group id and a new-group flag into the
 * navigation arguments.
 */
package app.navigation.groups

import android.os.Bundle
import com.ixrira.app.R
import androidx.navigation.NavDirections

class GroupDirections private constructor() {
    data class ToGroupDetails(
        val EXTRAGROUPID: String,
        val EXTRANEWGROUP: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toGroupDetails

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Bundle keys contain underscores even though the property names do not, so the
            // receiving screen must read "EXTRA_GROUP_ID" and "EXTRA_NEW_GROUP".
            result.putString("EXTRA_GROUP_ID", this.EXTRAGROUPID)
            result.putBoolean("EXTRA_NEW_GROUP", this.EXTRANEWGROUP)
            return result
        }
    }

    companion object {
        /**
         * The new-group flag defaults to false when omitted.
         */
        fun toGroupDetails(EXTRAGROUPID: String, EXTRANEWGROUP: Boolean = false): NavDirections =
            ToGroupDetails(EXTRAGROUPID, EXTRANEWGROUP)
    }
}
