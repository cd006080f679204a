/*
 * Observer that sorts an event's insights by order, stores them on the activity and shows them
 * together with whatever quick-start meditations have been stored so far.
 */
package com.ixrira.app.ui.views.meditations.activity;

import androidx.lifecycle.Observer;

import app.meditation.entity.MeditationEventEntity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MeditationGreatWorkActivity$InsightsObserver<T> implements Observer<MeditationEventEntity> {
    public final MeditationGreatWorkActivity activity;

    public MeditationGreatWorkActivity$InsightsObserver(MeditationGreatWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(MeditationEventEntity meditationEventEntity) {
        List insights = meditationEventEntity.getInsights();
        // With no insights, the stored list and the screen stay as they were.
        if (insights != null) {
            // sortedWith returns a new list and is stable, so insights with equal order keep their
            // incoming order.
            MeditationGreatWorkActivity.setInsights(this.activity, CollectionsKt.sortedWith(insights, new MeditationGreatWorkActivity$InsightsObserver$InsightComparator<>()));
            List list = MeditationGreatWorkActivity.getInsights(this.activity);
            if (list != null) {
                MeditationGreatWorkActivity.showInsights(this.activity, list, MeditationGreatWorkActivity.getQuickStartMeditations(this.activity));
            }
        }
    }
}
