/*
 * Click handler that closes the share-to-group activity it was built with, whatever view was
 * clicked.
 */
package com.ixrira.app.ui.views.meditations.activity;

import android.view.View;

public final class FinishClickListener implements View.OnClickListener {
    /**
     * The only state kept; each click calls finish() on it.
     */
    public final ShareToGroupActivity activity;

    public FinishClickListener(ShareToGroupActivity shareToGroupActivity) {
        this.activity = shareToGroupActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
