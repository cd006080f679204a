/*
 * Completion callback for a delete request: when run, it logs an info line carrying the UUID value
 * of the event it was built with.
 */
package app.events;

import app.meditation.entity.MeditationEventEntity;

import io.reactivex.functions.Action;

import timber.log.Timber;

public final class DeleteEventAction implements Action {

    @Override
    public final void run() {
        Timber.i((new StringBuilder()).append("Successfully deleted meditation event ID: ").append(this.event.getUuidValue()).toString());
    }

    public DeleteEventAction(MeditationEventEntity event) {
        this.event = event;
    }

    public final MeditationEventEntity event;

}
