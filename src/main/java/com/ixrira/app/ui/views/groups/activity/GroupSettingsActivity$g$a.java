/*
 * Recolors the delete-group dialog's positive button with the activity's core red color as soon as
 * the dialog appears.
 */
package com.ixrira.app.ui.views.groups.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.ixrira.app.R;

public final class GroupSettingsActivity$g$a implements DialogInterface.OnShowListener {

    public final /* synthetic */ AlertDialog dialog;

    public final /* synthetic */ GroupSettingsActivity$g listener;


    public GroupSettingsActivity$g$a(AlertDialog alertDialog, GroupSettingsActivity$g groupSettingsActivity$g) {
        this.dialog = alertDialog;
        this.listener = groupSettingsActivity$g;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        // -1 is the positive button, and it is only available once the dialog is shown, so the
        // lookup happens in onShow.
        this.dialog.getButton(-1).setTextColor(this.listener.activity.getColor(R.color.coreRed));
    }
}
