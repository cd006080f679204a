/*
 * Swipe-button listener for member rows. Given the swiped row's position, it builds a
 * remove-member confirmation dialog whose remove button carries that position to the confirm
 * handler, and it recolors that button once the dialog is shown.
 */
package com.ixrira.app.ui.views.groups.activity;

import androidx.appcompat.app.AlertDialog;

import com.ixrira.app.R;

import i.f.a.i.photo.SwipeActionCallback;

public final class GroupSettingsActivity$l$a implements SwipeActionCallback.ButtonClickListener {

    public final /* synthetic */ GroupSettingsActivity$l callback;


    public GroupSettingsActivity$l$a(GroupSettingsActivity$l groupSettingsActivity$l) {
        this.callback = groupSettingsActivity$l;
    }

    @Override // i.f.a.i.photo.SwipeActionCallback.ButtonClickListener
    public final void onClick2(int i) {
        AlertDialog dialog = new AlertDialog.Builder(this.callback.activity).setTitle(R.string.remove_member_title).setMessage(R.string.remove_member_msg).setNegativeButton(R.string.cancel, null).setPositiveButton(R.string.remove, new GroupSettingsActivity$l$a$b(this, i)).create();
        // Set before show() so the recolor applies on first display.
        dialog.setOnShowListener(new GroupSettingsActivity$l$a$a(dialog, this));
        dialog.show();
    }
}
