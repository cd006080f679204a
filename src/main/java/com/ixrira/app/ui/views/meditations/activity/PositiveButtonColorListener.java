/*
 * Dialog show listener that recolors the dialog's positive button with the activity's coreGreen
 * color once the dialog appears.
 */
package com.ixrira.app.ui.views.meditations.activity;

import android.content.DialogInterface;

import com.ixrira.app.R;

import androidx.appcompat.app.AlertDialog;

public final class PositiveButtonColorListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final ShareToGroupActivity activity;

    public PositiveButtonColorListener(AlertDialog dialog, ShareToGroupActivity shareToGroupActivity) {
        this.dialog = dialog;
        this.activity = shareToGroupActivity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Done in onShow because AlertDialog creates its buttons only when shown; -1 is
        // DialogInterface.BUTTON_POSITIVE.
        this.dialog.getButton(-1).setTextColor(this.activity.getColor(R.color.coreGreen));
    }
}
