package com.ixrira.app.ui.views.groups.activity;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.group.GroupManageViewModel;
import app.group.feed.GroupScreen;
import app.group.dialog.InviteFriendsDialog;

/**
 * Opens the invite dialog for the current group, passing the settings screen's name as the second
 * argument.
 */
public final class GroupSettingsActivity$e implements View.OnClickListener {

    public final /* synthetic */ GroupSettingsActivity activity;


    public GroupSettingsActivity$e(GroupSettingsActivity groupSettingsActivity) {
        this.activity = groupSettingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mask 4 marks the third parameter, so the false passed there is replaced by its default.
        GroupManageViewModel viewModel = GroupSettingsActivity.access$getViewModel$p(this.activity);
        // third argument left at its default value (mask 4)
        InviteFriendsDialog inviteFriendsDialog = InviteFriendsDialog.Companion.newInstance$default(InviteFriendsDialog.Companion, viewModel.getGroupId(), GroupScreen.GroupSettings.toString(), false, 4, null);
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        // Shown with a null tag, so the dialog cannot be looked up later by tag.
        inviteFriendsDialog.show(supportFragmentManager, null);
    }
}
