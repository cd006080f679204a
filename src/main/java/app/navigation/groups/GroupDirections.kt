package app.navigation.groups

import android.os.Bundle
import com.ixrira.app.R
import f.y.z

class GroupDirections private constructor() {
    /**
     * EXTRAGROUPID must be supplied, and EXTRANEWGROUP defaults to false.
     */
    data class ToGroupDetails(
        val EXTRAGROUPID: String,
        val EXTRANEWGROUP: Boolean = false
    ) : z {
        override fun b(): Int = R.id.toGroupDetails

        override fun a(): Bundle {
            val result = Bundle()
            // The bundle keys keep their underscores, while the property names drop them.
            result.putString("EXTRA_GROUP_ID", this.EXTRAGROUPID)
            result.putBoolean("EXTRA_NEW_GROUP", this.EXTRANEWGROUP)
            return result
        }
    }

    companion object {
        fun toGroupDetails(EXTRAGROUPID: String, EXTRANEWGROUP: Boolean = false): z =
            ToGroupDetails(EXTRAGROUPID, EXTRANEWGROUP)
    }
}
