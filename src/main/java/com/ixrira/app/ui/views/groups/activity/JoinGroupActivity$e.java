/*
 * Handles the join button. It asks the view model to join the group, then reports an
 * invite-accepted analytics event tagged with the group name from the launching intent's
 * EXTRA_NAME extra.
 */
package com.ixrira.app.ui.views.groups.activity;

import android.view.View;

import app.di.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;

public final class JoinGroupActivity$e implements View.OnClickListener {

    public final /* synthetic */ JoinGroupActivity activity;


    public JoinGroupActivity$e(JoinGroupActivity joinGroupActivity) {
        this.activity = joinGroupActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        JoinGroupActivity.access$getViewModel$p(this.activity).joinGroup();
        String stringExtra = this.activity.getIntent().getStringExtra("EXTRA_NAME");
        // If the extra is missing this throws, and the join request has already been issued by
        // then.
        Intrinsics.checkExpressionValueIsNotNull(stringExtra, "intent.getStringExtra(EXTRA_NAME)");
        new AnalyticsEvent.GroupInviteAccepted(stringExtra).report();
    }
}
