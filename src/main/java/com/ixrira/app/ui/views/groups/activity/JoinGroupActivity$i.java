/*
 * Handles the join result. When the event yields a non-null string, it records the join with the
 * tracker and has the session manager open the primary tab with a groups onboarding state built
 * from that string.
 */
package com.ixrira.app.ui.views.groups.activity;

import androidx.lifecycle.Observer;

import app.di.AmplitudeTracker;
import app.di.ConsumableEvent;
import app.di.OnboardingState;

public final class JoinGroupActivity$i<T> implements Observer {

    public final /* synthetic */ JoinGroupActivity activity;


    public JoinGroupActivity$i(JoinGroupActivity joinGroupActivity) {
        this.activity = joinGroupActivity;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object t) {
        // The raw observer value is cast to ConsumableEvent, so a value of any other type fails
        // with a ClassCastException.
        onJoinResult((ConsumableEvent) t);
    }

    public final void onJoinResult(ConsumableEvent<String> event) {
        String stringConsume = event.consume();
        if (stringConsume != null) {
            new AmplitudeTracker().trackGroupJoined();
            // second constructor argument passed as false, its default value
            JoinGroupActivity.access$getSessionManager$p(this.activity).openPrimaryTab(this.activity, new OnboardingState.Groups(stringConsume, false));
        }
    }
}
