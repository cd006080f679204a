/*
 * Binds a group member into a cell: the full name, an admin label shown only for admins, and the
 * avatar view, which is given the whole member to draw.
 */
package app.group.feed2;

import android.view.View;
import android.widget.TextView;

import com.ixrira.app.R;
import com.ixrira.app.infrastructure.coreapi.group.GroupMember;
import com.ixrira.app.ui.custom.GroupMemberAvatarView;

import app.ui.adapter.view.BaseViewHolder;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class GroupMemberItem extends BaseViewHolder<GroupMember> {
    @Override
    public int getLayoutResId() {
        return R.layout.cell_group_member;
    }

    @Override
    public void populateView(@NotNull GroupMember item, @NotNull Map<String, ?> payload) {
        ((TextView) getV().findViewById(R.id.txtName)).setText(item.getFullName());
        // GONE frees the label's space for non-admins, and setting it on every bind resets rows
        // that are reused.
        getV().findViewById(R.id.txtAdminLabel).setVisibility(item.isAdmin() ? View.VISIBLE : View.GONE);
        ((GroupMemberAvatarView) getV().findViewById(R.id.imgAvatar)).setMemberAvatar(item);
    }
}
