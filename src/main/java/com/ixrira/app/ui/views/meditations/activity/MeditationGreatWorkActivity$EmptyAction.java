/*
 * Rx Action whose run does nothing; the single stateless INSTANCE can be passed wherever an Action
 * is required.
 */
package com.ixrira.app.ui.views.meditations.activity;

import io.reactivex.functions.Action;

public final class MeditationGreatWorkActivity$EmptyAction implements Action {
    public static final MeditationGreatWorkActivity$EmptyAction INSTANCE = new MeditationGreatWorkActivity$EmptyAction();

    @Override
    public final void run() {
    }
}
