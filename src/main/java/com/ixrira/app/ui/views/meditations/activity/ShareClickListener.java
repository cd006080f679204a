/*
 * Click handler that shares the meditation held by the activity's view model through the
 * activity's DeepLinkManager, passing the progressShare bar along with it.
 */
package com.ixrira.app.ui.views.meditations.activity;

import android.view.View;
import android.widget.ProgressBar;

import app.shared.base.R;
import app.auth.DeepLinkManager;
import app.meditation.entity.Meditation;
import app.ui.extensions.ViewHelpersKt;

import kotlin.jvm.internal.Intrinsics;

public final class ShareClickListener implements View.OnClickListener {
    public final ShareToGroupActivity activity;

    public ShareClickListener(ShareToGroupActivity shareToGroupActivity) {
        this.activity = shareToGroupActivity;
    }

    @Override
    public final void onClick(View view) {
        // Reached through a static accessor on the activity, since this listener holds only the
        // activity.
        DeepLinkManager deepLinkManager = ShareToGroupActivity.getDeepLinkManager(this.activity);
        ShareToGroupActivity shareToGroupActivity = this.activity;
        // Read at click time rather than when the listener is built, so whatever meditation the
        // view model holds now is the one shared.
        Meditation meditation = ShareToGroupActivity.getViewModel(shareToGroupActivity).getMeditation();
        // Sharing needs a meditation, so a null one goes to Intrinsics.throwNpe.
        if (meditation == null) {
            Intrinsics.throwNpe();
        }
        ViewHelpersKt.shareMeditation(deepLinkManager, shareToGroupActivity, meditation, (ProgressBar) this.activity.findCachedViewById(R.id.progressShare));
    }
}
