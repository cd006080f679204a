/*
 * Has the same shape as the other metric selectors: a Lambda of arity one with a single shared
 * INSTANCE, whose invoke casts its argument and boxes the double that selectMetric returns.
 */
package app.meditation.haptic;

import app.meditation.entity.MeditationEventEntity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

/**
 * Function passed to averageOfMetric that reads the HRV from an event's results.
 */
public final class ThirdMetricSelector extends Lambda implements Function1 {
    public static final ThirdMetricSelector INSTANCE = new ThirdMetricSelector();

    public final double selectMetric(@NotNull MeditationEventEntity it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.getMeditationResults().getHrv();
    }

    public ThirdMetricSelector() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException for any argument that is not a MeditationEventEntity.
        return selectMetric((MeditationEventEntity) o);
    }
}
