/*
 * Confirm handler for removing a member. It looks up the member at the adapter position captured
 * when the swipe button was pressed, asks the view model to remove that member, then reports a
 * member-removed analytics event with the group name.
 */
package com.ixrira.app.ui.views.groups.activity;

import android.content.DialogInterface;

import com.ixrira.app.infrastructure.coreapi.group.GroupMember;

import app.di.AnalyticsEvent;

public final class GroupSettingsActivity$l$a$b implements DialogInterface.OnClickListener {

    public final /* synthetic */ GroupSettingsActivity$l$a listener;

    public final /* synthetic */ int position;


    public GroupSettingsActivity$l$a$b(GroupSettingsActivity$l$a groupSettingsActivity$l$a, int i) {
        this.listener = groupSettingsActivity$l$a;
        this.position = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The member is fetched from the adapter when the user confirms, not when the dialog
        // opens.
        GroupMember groupMember = (GroupMember) GroupSettingsActivity.access$getAdapter$p(this.listener.callback.activity).getItem(this.position);
        GroupSettingsActivity.access$getViewModel$p(this.listener.callback.activity).removeMember(groupMember);
        new AnalyticsEvent.GroupMemberRemoved(GroupSettingsActivity.access$getGroupName$p(this.listener.callback.activity)).report();
    }
}
