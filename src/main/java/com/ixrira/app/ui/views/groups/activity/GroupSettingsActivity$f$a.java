/*
 * Recolors the leave-group dialog's positive button with the activity's core red color once the
 * dialog is shown.
 */
package com.ixrira.app.ui.views.groups.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.ixrira.app.R;

public final class GroupSettingsActivity$f$a implements DialogInterface.OnShowListener {

    public final /* synthetic */ AlertDialog dialog;

    public final /* synthetic */ GroupSettingsActivity$f listener;


    public GroupSettingsActivity$f$a(AlertDialog alertDialog, GroupSettingsActivity$f groupSettingsActivity$f) {
        this.dialog = alertDialog;
        this.listener = groupSettingsActivity$f;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        // getButton(-1) asks for the positive button, which exists only after the dialog is shown,
        // so this runs in onShow and not before show().
        this.dialog.getButton(-1).setTextColor(this.listener.activity.getColor(R.color.coreRed));
    }
}
