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
        // Runs only after the success fade ends. newGroup is passed as false, its
        // default.
        ShareToGroupActivity.getNavigator(this.observer.activity).openPrimaryTab(this.observer.activity, new OnboardingState.Groups(this.message, false));
    }
}
