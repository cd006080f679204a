/*
 * Opens the group-name editor for the current group when clicked. The group id comes from the
 * settings view model, and the activity itself is the launching context.
 */
package com.ixrira.app.ui.views.groups.activity;

import android.view.View;

public final class GroupSettingsActivity$h implements View.OnClickListener {

    public final /* synthetic */ GroupSettingsActivity activity;


    public GroupSettingsActivity$h(GroupSettingsActivity groupSettingsActivity) {
        this.activity = groupSettingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditGroupNameActivity.Companion.start(this.activity, GroupSettingsActivity.access$getViewModel$p(this.activity).getGroupId());
    }
}
