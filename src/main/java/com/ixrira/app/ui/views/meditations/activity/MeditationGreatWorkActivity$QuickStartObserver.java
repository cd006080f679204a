/*
 * Observer that stores the emitted quick-start meditations on the activity, then redraws the
 * insights if they have already arrived.
 */
package com.ixrira.app.ui.views.meditations.activity;

import androidx.lifecycle.Observer;

import app.meditation.entity.InsightImageEntity;

import java.util.List;

public final class MeditationGreatWorkActivity$QuickStartObserver<T> implements Observer {
    public final MeditationGreatWorkActivity activity;

    public MeditationGreatWorkActivity$QuickStartObserver(MeditationGreatWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        onQuickStartChanged((List) o);
    }

    public final void onQuickStartChanged(List<InsightImageEntity> list) {
        // The list, possibly null, is stored first so that a later insights emission also sees it;
        // whichever of the two lists arrives second triggers showInsights.
        MeditationGreatWorkActivity.setQuickStartMeditations(this.activity, list);
        List insights = MeditationGreatWorkActivity.getInsights(this.activity);
        if (insights != null) {
            MeditationGreatWorkActivity.showInsights(this.activity, insights, MeditationGreatWorkActivity.getQuickStartMeditations(this.activity));
        }
    }
}
