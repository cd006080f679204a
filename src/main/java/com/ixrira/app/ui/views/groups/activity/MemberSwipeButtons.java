/*
 * Builds the swipe-revealed buttons for rows of the group feed list. For a row holding a feed
 * event, it adds a Remove button only when the viewer is an admin or wrote the event, and only
 * when the event is a shared meditation or shared result. Tapping that button opens a confirmation
 * dialog, which performs the removal through the details view's view model.
 */
package com.ixrira.app.ui.views.groups.activity;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrira.app.R;

import app.group.feed.GroupEventType;
import app.group.feed.GroupFeedEvent;
import i.f.a.i.photo.SwipeActionCallback;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class MemberSwipeButtons extends SwipeActionCallback {
   public final GroupDetailsView detailsView;

   public MemberSwipeButtons(GroupDetailsView detailsView, Context context, RecyclerView recyclerView, int buttonWidth) {
      super(context, recyclerView, buttonWidth);
      this.detailsView = detailsView;
   }

   @Override
   public void fillButtons(@NotNull RecyclerView.ViewHolder viewHolder, @NotNull List<SwipeButton> underlayButtons) {
      int position = viewHolder.getAdapterPosition();
      // The row is redrawn before any buttons are filled, whatever the event turns out to be.
      GroupDetailsView.getFeedAdapter(this.detailsView).notifyItemChanged(position);
      GroupFeedEvent event = GroupDetailsView.getFeedAdapter(this.detailsView).getItem(position).getFeedEvent();
      if (event != null) {
         boolean canRemove;
         // Removal is allowed when either condition holds: admins may remove any event, other
         // users only their own.
         if (!GroupDetailsView.isAdmin(this.detailsView) && !GroupDetailsView.getViewModel(this.detailsView).isFromCurrentUser(event)) {
            canRemove = false;
         } else {
            canRemove = true;
         }

         GroupEventType eventType = GroupEventType.Companion.fromKind(event.getEventKind());
         // Other event kinds, or a viewer without rights, get no button from this method and the
         // list is left unchanged.
         if (canRemove && (eventType == GroupEventType.MemberSharedMeditation || eventType == GroupEventType.MemberSharedResults)) {
            int titleRes;
            // Title and message resources pair up by kind: a shared meditation maps to the invite
            // strings, shared results to the summary strings.
            if (eventType == GroupEventType.MemberSharedMeditation) {
               titleRes = R.string.remove_invite_title;
            } else {
               titleRes = R.string.remove_summary_title;
            }

            int messageRes;
            if (eventType == GroupEventType.MemberSharedMeditation) {
               messageRes = R.string.remove_invite_msg;
            } else {
               messageRes = R.string.remove_summary_msg;
            }

            Context context = this.detailsView.requireContext();
            String removeText = this.detailsView.getString(R.string.remove);
            float textSize = this.detailsView.getResources().getDimension(R.dimen.session_item_btn_textsize);
            int textColor = this.detailsView.getResources().getColor(R.color.sheetCancelText, null);
            underlayButtons.add(new SwipeButton(context, removeText, textSize, textColor, new RemoveConfirmationCallback(titleRes, messageRes, event, this, underlayButtons)));
         }
      }

   }
}
