/*
 * Observer that forwards each subscription flag to the instructor screen's current adapter, which
 * it reaches through the parent observer's activity.
 */
package com.ixrira.app.ui.views.meditations.activity;

import androidx.lifecycle.Observer;

public final class InstructorDetailsActivity$InstructorObserver$BooleanObserver<T> implements Observer<Boolean> {
    public final InstructorDetailsActivity$InstructorObserver observer;

    public InstructorDetailsActivity$InstructorObserver$BooleanObserver(InstructorDetailsActivity$InstructorObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void onChanged(Boolean bool) {
        // A null value is skipped, so the adapter keeps its last subscribed state.
        if (bool != null) {
            InstructorDetailsActivity.getAdapter(this.observer.activity).setSubscribed(bool.booleanValue());
        }
    }
}
