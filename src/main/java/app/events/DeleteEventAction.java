package app.events;

import app.meditation.entity.MeditationEventEntity;

import j.b.x0.a;

import t.a.b;

/**
 * Logs a successful deletion with the event's UUID. The event is held only for this message.
 */
public final class DeleteEventAction implements a {

    @Override
    public final void run() {
        b.i((new StringBuilder()).append("Successfully deleted meditation event ID: ").append(this.event.getUuidValue()).toString());
    }

    public DeleteEventAction(MeditationEventEntity event) {
        this.event = event;
    }

    public final MeditationEventEntity event;

}
