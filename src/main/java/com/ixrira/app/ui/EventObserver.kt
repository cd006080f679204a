package com.ixrira.app.ui

import app.di.ConsumableEvent
import f.u.i0

class EventObserver(private val activity: MainActivity) : i0<ConsumableEvent<Unit>> {
    /**
     * Payload is ignored and never consumed, so every delivery reaches the handler.
     */
    override fun a(event: ConsumableEvent<Unit>) =
        MainActivity.getEventHandler(activity).handle(activity)
}
