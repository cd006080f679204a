/*
 * Action that does nothing when run; one stateless INSTANCE is shared by every caller that needs
 * an Action.
 */
package com.ixrira.app.ui.views.meditations.activity;

import io.reactivex.functions.Action;

public final class MeditationGreatWorkActivity$NoOpAction implements Action {
    public static final MeditationGreatWorkActivity$NoOpAction INSTANCE = new MeditationGreatWorkActivity$NoOpAction();

    @Override
    public final void run() {
    }
}
