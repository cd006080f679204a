/*
 * Observer that marks the great-work activity as a first class when the emitted event list holds
 * exactly one entry.
 */
package com.ixrira.app.ui.views.meditations.activity;

import androidx.lifecycle.Observer;

import app.meditation.entity.MeditationEventEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MeditationGreatWorkActivity$FirstClassObserver<T> implements Observer {
    public final MeditationGreatWorkActivity activity;

    public MeditationGreatWorkActivity$FirstClassObserver(MeditationGreatWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        onListChanged((List) o);
    }

    public final void onListChanged(List<MeditationEventEntity> list) {
        // A null list throws here.
        Intrinsics.checkExpressionValueIsNotNull(list, "it");
        // Only size 1 sets the flag, e.g. sizes 0 or 2 leave it unchanged, and nothing here resets
        // it to false.
        if (list.size() == 1) {
            MeditationGreatWorkActivity.setFirstClass(this.activity, true);
        }
    }
}
