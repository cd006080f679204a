/*
 * Click listener that sends every click to the captured HistoryInfoActivity's onBackPressed,
 * acting just like the back action; the clicked view is ignored.
 */
package com.ixrira.app.ui.views.history.activity;

import android.view.View;

public final class HistoryInfoActivityBackClickListener implements View.OnClickListener {
    public final HistoryInfoActivity $activity;

    public HistoryInfoActivityBackClickListener(HistoryInfoActivity historyInfoActivity) {
        this.$activity = historyInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        this.$activity.onBackPressed();
    }
}
