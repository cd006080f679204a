package com.ixrira.app.ui.views.meditations.activity;

import com.ixrira.app.infrastructure.coreapi.events.MeditationInsight;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders MeditationInsight values ascending by getOrder through compareValues, e.g. orders 3, 1, 2
 * sort as 1, 2, 3; values of any other type throw ClassCastException.
 */
public final class MeditationGreatWorkActivity$InsightsObserver$InsightComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((MeditationInsight) t).getOrder(), ((MeditationInsight) t2).getOrder());
    }
}
