/*
 * Click listener that asks the great-work activity to refresh through its static refresh method;
 * it ignores the clicked view and holds only that activity.
 */
package com.ixrira.app.ui.views.meditations.activity;

import android.view.View;

public final class MeditationGreatWorkActivity$RefreshClickListener implements View.OnClickListener {
    public final MeditationGreatWorkActivity activity;

    public MeditationGreatWorkActivity$RefreshClickListener(MeditationGreatWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MeditationGreatWorkActivity.refresh(this.activity);
    }
}
