/*
 * Click handler held by a share-to-group activity; each click starts the group-creation screen
 * with that activity as the caller, and the clicked view is ignored.
 */
package com.ixrira.app.ui.views.meditations.activity;

import android.view.View;

import com.ixrira.app.ui.views.groups.activity.CreateGroupActivity;

public final class CreateGroupClickListener implements View.OnClickListener {
    /**
     * Kept so the start call has a screen to launch from; nothing else is read from it.
     */
    public final ShareToGroupActivity activity;

    public CreateGroupClickListener(ShareToGroupActivity shareToGroupActivity) {
        this.activity = shareToGroupActivity;
    }

    @Override
    public final void onClick(View view) {
        // The last three arguments take their defaults, null.
        CreateGroupActivity.Companion.start(this.activity, null, null, null);
    }
}
