/*
 * Turns process lifecycle events into analytics reports and reloads session data on each return to
 * the foreground. The inBackground flag is set on ON_STOP, which separates a real return from the
 * first ON_START after launch. That first ON_START reports nothing and reloads nothing.
 */
package com.ixrira.app.application

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.di.AnalyticsEvent
import app.di.SessionManager

/** Reloads the session's data each time the app comes back from the background. */
class ForegroundBackgroundListener(private val sessionManager: SessionManager) : LifecycleEventObserver {

    private var inBackground = false

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                inBackground = true
                AnalyticsEvent.AppEnteredBackground.report()
            }
            Lifecycle.Event.ON_START -> if (inBackground) {
                inBackground = false
                AnalyticsEvent.AppEnteredForeground.report()
                sessionManager.reloadData()
            }
            else -> Unit
        }
    }
}
