/*
 * Click listener for the audio backdrop list's close control: it reports the
 * PremeditationSetAudioBackdrop analytics event and then finishes the activity.
 */
package com.ixrira.app.ui.views.meditations;

import android.view.View;

import app.di.AnalyticsEvent;

public final class MeditationAudioBackdropListCloseListener implements View.OnClickListener {
    public final MeditationAudioBackdropListActivity $activity;

    public MeditationAudioBackdropListCloseListener(MeditationAudioBackdropListActivity meditationAudioBackdropListActivity) {
        this.$activity = meditationAudioBackdropListActivity;
    }

    @Override
    public final void onClick(View it) {
        // The report call runs before finish, so it happens while the activity is still running.
        AnalyticsEvent.PremeditationSetAudioBackdrop.INSTANCE.report();
        this.$activity.finish();
    }
}
