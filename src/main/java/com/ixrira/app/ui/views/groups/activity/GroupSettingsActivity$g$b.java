/*
 * Confirm handler for deleting the group. It reports a group-deleted analytics event tagged with
 * the current group name, then asks the view model to delete the group.
 */
package com.ixrira.app.ui.views.groups.activity;

import android.content.DialogInterface;

import app.di.AnalyticsEvent;

public final class GroupSettingsActivity$g$b implements DialogInterface.OnClickListener {

    public final /* synthetic */ GroupSettingsActivity$g listener;


    public GroupSettingsActivity$g$b(GroupSettingsActivity$g groupSettingsActivity$g) {
        this.listener = groupSettingsActivity$g;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        new AnalyticsEvent.GroupDeleted(GroupSettingsActivity.access$getGroupName$p(this.listener.activity)).report();
        GroupSettingsActivity.access$getViewModel$p(this.listener.activity).deleteGroup();
    }
}
