/*
 * Click handler for the back control that goes through onBackPressed, so the activity's normal
 * back handling runs instead of a direct finish.
 */
package com.ixrira.app.ui.views.groups.activity;

import android.view.View;

public final class GroupSettingsActivity$d implements View.OnClickListener {

    public final /* synthetic */ GroupSettingsActivity activity;


    public GroupSettingsActivity$d(GroupSettingsActivity groupSettingsActivity) {
        this.activity = groupSettingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
