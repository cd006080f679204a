/*
 * Click listener that sends the instructor screen back, as the system back key would, by calling
 * its onBackPressed; the clicked view is ignored.
 */
package com.ixrira.app.ui.views.meditations.activity;

import android.view.View;

public final class InstructorDetailsActivity$BackClickListener implements View.OnClickListener {
    public final InstructorDetailsActivity activity;

    public InstructorDetailsActivity$BackClickListener(InstructorDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
