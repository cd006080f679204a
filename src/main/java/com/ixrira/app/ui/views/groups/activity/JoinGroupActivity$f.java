/*
 * Closes the join screen without joining when clicked, finishing the activity directly instead of
 * going through back handling.
 */
package com.ixrira.app.ui.views.groups.activity;

import android.view.View;

public final class JoinGroupActivity$f implements View.OnClickListener {

    public final /* synthetic */ JoinGroupActivity activity;


    public JoinGroupActivity$f(JoinGroupActivity joinGroupActivity) {
        this.activity = joinGroupActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
