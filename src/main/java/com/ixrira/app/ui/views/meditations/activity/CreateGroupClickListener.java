package com.ixrira.app.ui.views.meditations.activity;

import android.view.View;

import com.ixrira.app.ui.views.groups.activity.CreateGroupActivity;

public final class CreateGroupClickListener implements View.OnClickListener {
    public final ShareToGroupActivity activity;

    public CreateGroupClickListener(ShareToGroupActivity shareToGroupActivity) {
        this.activity = shareToGroupActivity;
    }

    @Override
    public final void onClick(View view) {
        // Mask 14 sets the bits of the last three arguments, so those take their defaults and the
        // nulls passed are ignored.
        CreateGroupActivity.Companion.start$default(CreateGroupActivity.Companion, this.activity, null, null, null, 14, null);
    }
}
