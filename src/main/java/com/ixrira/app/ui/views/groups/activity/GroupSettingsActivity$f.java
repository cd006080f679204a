/*
 * Handles the leave-group control with a confirmation dialog. Cancel only dismisses it, the leave
 * button runs the confirm handler, and a show listener colors the leave button red.
 */
package com.ixrira.app.ui.views.groups.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ixrira.app.R;

public final class GroupSettingsActivity$f implements View.OnClickListener {

    public final /* synthetic */ GroupSettingsActivity activity;


    public GroupSettingsActivity$f(GroupSettingsActivity groupSettingsActivity) {
        this.activity = groupSettingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlertDialog dialog = new AlertDialog.Builder(this.activity).setTitle(R.string.leave_group).setMessage(R.string.leave_group_confirm_msg).setNegativeButton(R.string.cancel, null).setPositiveButton(R.string.leave, new GroupSettingsActivity$f$b(this)).create();
        // The show listener is set before show() so it fires for this showing.
        dialog.setOnShowListener(new GroupSettingsActivity$f$a(dialog, this));
        dialog.show();
    }
}
