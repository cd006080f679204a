/*
 * Closes the web activity on click by calling finish directly, which skips any onBackPressed
 * handling the activity has.
 */
package com.ixrira.app.ui.views.profile.activity;

import android.view.View;

public final class WebActivityBackClickListener implements View.OnClickListener {
    public final WebActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.finish();
    }

    public WebActivityBackClickListener(WebActivity activity) {
        super();
        this.activity = activity;
    }
}
