/*
 * Click listener that finishes the captured vibration pattern list activity on any click; unlike
 * the audio backdrop close listener, it reports no analytics event.
 */
package com.ixrira.app.ui.views.meditations;

import android.view.View;

public final class MeditationVibrationPatternListCloseListener implements View.OnClickListener {
    public final MeditationVibrationPatternListActivity $activity;

    public MeditationVibrationPatternListCloseListener(MeditationVibrationPatternListActivity meditationVibrationPatternListActivity) {
        this.$activity = meditationVibrationPatternListActivity;
    }

    @Override
    public final void onClick(View it) {
        this.$activity.finish();
    }
}
