package com.ixrira.app.ui.views.meditations.activity;

import app.di.OnboardingState;

public final class SuccessMessageRunnable implements Runnable {
    public final String message;
    public final SuccessMessageObserver observer;

    public SuccessMessageRunnable(String str, SuccessMessageObserver successMessageObserver) {
        this.message = str;
        this.observer = successMessageObserver;
    }

    @Override
    public final void run() {
        // Runs only after the success fade ends. Mask 2 leaves the second GroupsState argument at
        // its default, so that null is ignored.
        ShareToGroupActivity.getNavigator(this.observer.activity).openPrimaryTab(this.observer.activity, new OnboardingState.GroupsState(this.message, null, 2, null));
    }
}
