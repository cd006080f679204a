/*
 * Runs when the user confirms leaving the group. It reports a member-left analytics event with the
 * stored group name, asks the view model to leave the group, then records the leave with the
 * tracker.
 */
package com.ixrira.app.ui.views.groups.activity;

import android.content.DialogInterface;

import app.di.AmplitudeTracker;
import app.di.AnalyticsEvent;

public final class GroupSettingsActivity$f$b implements DialogInterface.OnClickListener {

    public final /* synthetic */ GroupSettingsActivity$f listener;


    public GroupSettingsActivity$f$b(GroupSettingsActivity$f groupSettingsActivity$f) {
        this.listener = groupSettingsActivity$f;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        new AnalyticsEvent.GroupMemberLeft(GroupSettingsActivity.access$getGroupName$p(this.listener.activity)).report();
        GroupSettingsActivity.access$getViewModel$p(this.listener.activity).leaveGroup();
        new AmplitudeTracker().trackGroupLeft();
    }
}
