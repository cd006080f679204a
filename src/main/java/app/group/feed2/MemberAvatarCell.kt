/*
 * Binds one avatar in a member strip. If the payload holds KEY_MORE_MEMBERS, the cell ignores the
 * item and shows an overflow avatar built from that count.
 */
package app.group.feed2

import android.annotation.SuppressLint
import app.ui.adapter.view.BaseViewHolder
import com.ixrira.app.R
import com.ixrira.app.infrastructure.coreapi.group.GroupMember
import com.ixrira.app.ui.custom.GroupMemberAvatarView

class MemberAvatarCell : BaseViewHolder<GroupMember>() {

    override fun getLayoutResId(): Int = R.layout.cell_group_member_avatar

    @SuppressLint("SetTextI18n")
    override fun populateView(item: GroupMember, payload: Map<String, *>) {
        if (payload.containsKey("KEY_MORE_MEMBERS")) {
            val moreMembers = payload.get("KEY_MORE_MEMBERS") as Int
            v.findViewById<GroupMemberAvatarView>(R.id.imgAvatar)!!.apply {
                // A synthetic member carries the count and "+" with a black avatar colour. For
                // example, 5 more members gives "5" as the second argument.
                setMemberAvatar(GroupMember("", moreMembers.toString(), "+", null).apply {
                    avatarColor = v.context.getColor(R.color.coreBlack)
                })
            }
            return
        }
        v.findViewById<GroupMemberAvatarView>(R.id.imgAvatar)!!.apply {
            setMemberAvatar(item)
        }
    }


}
