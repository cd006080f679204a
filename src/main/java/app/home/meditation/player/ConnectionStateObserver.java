/*
 * Observes Meditation updates and, whenever an update arrives whose availability says available,
 * reports a PremeditationSetBTIntro event whose flag tells whether the duration given at
 * construction is Unlimited.
 */
package app.home.meditation.player;

import androidx.lifecycle.Observer;

import app.di.AnalyticsEvent.PremeditationSetBTIntro;
import app.meditation.entity.Meditation;
import app.meditation.length.Duration;

/**
 * Reports whether the duration is unlimited once the observed item is enabled.
 */
public final class ConnectionStateObserver<T> implements Observer<Meditation> {
    public final Duration duration;

    public ConnectionStateObserver(Duration duration) {
        this.duration = duration;
    }

    @Override
    public final void onChanged(Meditation meditation) {
        // The argument is dereferenced directly, so a null value throws; unavailable items report
        // nothing.
        if (meditation.getAvailability().isAvailable()) {
            (duration instanceof Duration.Unlimited ? new PremeditationSetBTIntro(true) : new PremeditationSetBTIntro(false)).report();
        }
    }
}
