package app.meditation.haptic;

import app.meditation.entity.MeditationEventEntity;

import l.z2.t.l_2;
import l.z2.u.j0;
import l.z2.u.l0;
import q.c.a.e_2;

/**
 * Function passed to averageOfMetric that reads the tiger score from an event's results.
 */
public final class ThirdMetricSelector extends l0 implements l_2 {
    public static final ThirdMetricSelector INSTANCE = new ThirdMetricSelector();

    public final double selectMetric(@e_2 MeditationEventEntity it) {
        j0.q(it, "it");
        return it.getMeditationResults().getTigerScore();
    }

    public ThirdMetricSelector() {
        super(1);
    }

    /**
     * Casts its argument, so anything but a MeditationEventEntity throws ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        return selectMetric((MeditationEventEntity) o);
    }
}
