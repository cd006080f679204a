/*
 * Click listener that closes the result popover by calling finish on it directly, rather than
 * going through onBackPressed; the clicked view is ignored.
 */
package com.ixrira.app.ui.views.meditations.activity;

import android.view.View;

public final class MeditationResultPopoverActivity$CloseClickListener implements View.OnClickListener {
    public final MeditationResultPopoverActivity activity;

    public MeditationResultPopoverActivity$CloseClickListener(MeditationResultPopoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
