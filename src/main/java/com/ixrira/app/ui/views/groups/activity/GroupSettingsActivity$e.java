/*
 * Opens the invite-friends dialog for the current group when the invite control is clicked. It
 * takes the group id from the screen's view model and tags the source as the group-settings
 * screen.
 */
package com.ixrira.app.ui.views.groups.activity;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.group.GroupManageViewModel;
import app.group.feed.GroupScreen;
import app.group.dialog.InviteFriendsDialog;

public final class GroupSettingsActivity$e implements View.OnClickListener {

    public final /* synthetic */ GroupSettingsActivity activity;


    public GroupSettingsActivity$e(GroupSettingsActivity groupSettingsActivity) {
        this.activity = groupSettingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The third parameter (newGroup) is passed as false, its default.
        GroupManageViewModel viewModel = GroupSettingsActivity.access$getViewModel$p(this.activity);
        // third argument passed as false, its default value
        InviteFriendsDialog inviteFriendsDialog = InviteFriendsDialog.Companion.newInstance(viewModel.getGroupId(), GroupScreen.GroupSettings.toString(), false);
        // The dialog is shown on the activity's support fragment manager with a null tag, so this
        // manager cannot find it by tag.
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        inviteFriendsDialog.show(supportFragmentManager, null);
    }
}
