/*
 * Runs the activity's event handler on that activity whenever an observed Unit event arrives.
 */
package com.ixrira.app.ui

import app.di.ConsumableEvent
import androidx.lifecycle.Observer

class EventObserver(private val activity: MainActivity) : Observer<ConsumableEvent<Unit>> {
    override fun onChanged(event: ConsumableEvent<Unit>) =
        MainActivity.getEventHandler(activity).handle(activity)
}
