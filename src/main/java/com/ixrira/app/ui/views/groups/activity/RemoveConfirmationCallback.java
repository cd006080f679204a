/*
 * Handles a tap on the Remove swipe button by opening a confirmation dialog whose title and
 * message depend on the event kind. Only the dialog's Remove button deletes the captured feed
 * event through the details view's view model; Cancel just closes the dialog.
 */
package com.ixrira.app.ui.views.groups.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.ixrira.app.R;

import app.group.feed.GroupFeedEvent;
import i.f.a.i.photo.SwipeActionCallback;

import java.util.List;

public final class RemoveConfirmationCallback implements SwipeActionCallback.ButtonClickListener {
   public final GroupFeedEvent $event;
   public final int $messageRes;
   public final int $titleRes;
   public final List $underlayButtons;
   public final MemberSwipeButtons this$0;

   public RemoveConfirmationCallback(int titleRes, int messageRes, GroupFeedEvent event, MemberSwipeButtons swipeButtons, List underlayButtons) {
      this.$titleRes = titleRes;
      this.$messageRes = messageRes;
      this.$event = event;
      this.this$0 = swipeButtons;
      this.$underlayButtons = underlayButtons;
   }

   @Override
   public final void onClick2(int position) {
      AlertDialog dialog = new AlertDialog.Builder(this.this$0.detailsView.requireContext()).setTitle(this.$titleRes).setMessage(this.$messageRes)
              .setNegativeButton(R.string.cancel, null)
              .setPositiveButton(R.string.remove, new DialogInterface.OnClickListener() {
         @Override
         public final void onClick(DialogInterface dialogInterface, int which) {
            // Removal happens only on confirmation, and it uses the event captured when the button
            // was built rather than anything read from the list now.
            GroupDetailsView.getViewModel(RemoveConfirmationCallback.this.this$0.detailsView).removeEvent(RemoveConfirmationCallback.this.$event);
         }
      }).create();
      // The listener is attached before show so that it runs once the dialog is on screen.
      dialog.setOnShowListener(new RemoveDialogShowListener(dialog));
      dialog.show();
   }
}
