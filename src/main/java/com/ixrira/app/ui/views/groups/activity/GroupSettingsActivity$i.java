/*
 * Opens the group-topic editor when clicked. The group is identified by the id held in the
 * settings view model, and the settings activity starts it.
 */
package com.ixrira.app.ui.views.groups.activity;

import android.view.View;

public final class GroupSettingsActivity$i implements View.OnClickListener {

    public final /* synthetic */ GroupSettingsActivity activity;


    public GroupSettingsActivity$i(GroupSettingsActivity groupSettingsActivity) {
        this.activity = groupSettingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditGroupTopicActivity.Companion.start(this.activity, GroupSettingsActivity.access$getViewModel$p(this.activity).getGroupId());
    }
}
