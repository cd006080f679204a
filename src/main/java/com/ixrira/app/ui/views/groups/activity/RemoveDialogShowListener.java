/*
 * Runs once the remove dialog appears and looks up its positive button, -1 being
 * DialogInterface.BUTTON_POSITIVE; AlertDialog creates its buttons only on show.
 */
package com.ixrira.app.ui.views.groups.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;

public final class RemoveDialogShowListener implements DialogInterface.OnShowListener {
   public final AlertDialog $dialog;

   public RemoveDialogShowListener(AlertDialog dialog) {
      this.$dialog = dialog;
   }

   @Override
   public final void onShow(DialogInterface dialogInterface) {
      this.$dialog.getButton(-1);
   }
}
