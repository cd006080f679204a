/*
 * Handles the delete-group control with a confirmation dialog. Its title and confirm button are
 * specific to deletion, but its message is the same resource the leave dialog uses.
 */
package com.ixrira.app.ui.views.groups.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ixrira.app.R;

public final class GroupSettingsActivity$g implements View.OnClickListener {

    public final /* synthetic */ GroupSettingsActivity activity;


    public GroupSettingsActivity$g(GroupSettingsActivity groupSettingsActivity) {
        this.activity = groupSettingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlertDialog dialog = new AlertDialog.Builder(this.activity).setTitle(R.string.delete_group).setMessage(R.string.leave_group_confirm_msg).setNegativeButton(R.string.cancel, null).setPositiveButton(R.string.delete, new GroupSettingsActivity$g$b(this)).create();
        // Attached before show() so the delete button is recolored when the dialog first appears.
        dialog.setOnShowListener(new GroupSettingsActivity$g$a(dialog, this));
        dialog.show();
    }
}
