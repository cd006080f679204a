/*
 * Overlaps member avatars in a RecyclerView by giving each item except the last a negative left
 * offset taken from a dimension resource; the member count comes from the details view's members
 * adapter.
 */
package com.ixrira.app.ui.views.groups.activity;

import android.content.res.Resources;
import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrira.app.R;

import org.jetbrains.annotations.NotNull;

public final class MemberAvatarItemDecoration extends RecyclerView.ItemDecoration {
   public final int avatarOffset;
   public final GroupDetailsView this$0;
   public final RecyclerView $this_apply;

   public MemberAvatarItemDecoration(RecyclerView recyclerView, GroupDetailsView detailsView) {
      super();
      this.$this_apply = recyclerView;
      this.this$0 = detailsView;
      Resources resources = recyclerView.getResources();
      // Read once here, in pixels, so a later resource change needs a new decoration.
      this.avatarOffset = resources.getDimensionPixelOffset(R.dimen.member_avatar_offset);
   }

   public final int getAvatarOffset() {
      return this.avatarOffset;
   }

   @Override
   public void getItemOffsets(@NotNull Rect outRect, int itemPosition, @NotNull RecyclerView parent) {
      super.getItemOffsets(outRect, itemPosition, parent);
      // Every avatar except the last is pulled left so neighbouring avatars overlap
      if (itemPosition != GroupDetailsView.getMembersAdapter(this.this$0).getItemCount() - 1) {
         outRect.left = -this.avatarOffset;
      }

   }
}
