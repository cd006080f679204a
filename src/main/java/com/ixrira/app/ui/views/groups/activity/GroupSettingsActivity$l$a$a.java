/*
 * Recolors the remove-member dialog's positive button with the core red color, reaching the
 * activity through the swipe button listener and its swipe callback.
 */
package com.ixrira.app.ui.views.groups.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.ixrira.app.R;

public final class GroupSettingsActivity$l$a$a implements DialogInterface.OnShowListener {

    public final /* synthetic */ AlertDialog dialog;

    public final /* synthetic */ GroupSettingsActivity$l$a listener;


    public GroupSettingsActivity$l$a$a(AlertDialog alertDialog, GroupSettingsActivity$l$a groupSettingsActivity$l$a) {
        this.dialog = alertDialog;
        this.listener = groupSettingsActivity$l$a;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        // The button at -1 is the positive one and exists only after the dialog is shown.
        this.dialog.getButton(-1).setTextColor(this.listener.callback.activity.getColor(R.color.coreRed));
    }
}
