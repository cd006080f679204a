/*
 * Opens the groups privacy page in the app's web screen when clicked, using the join activity as
 * the launching context.
 */
package com.ixrira.app.ui.views.groups.activity;

import android.view.View;

import com.ixrira.app.ui.views.profile.activity.WebActivity;

public final class JoinGroupActivity$d implements View.OnClickListener {

    public final /* synthetic */ JoinGroupActivity activity;


    public JoinGroupActivity$d(JoinGroupActivity joinGroupActivity) {
        this.activity = joinGroupActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WebActivity.Companion.start(this.activity, "https://www.sample-host.example/privacy-groups");
    }
}
