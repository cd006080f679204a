/*
 * A stateless one-argument function, shared through INSTANCE, that maps a meditation event to its
 * focusTotalPercentage; averageSecondMetric passes it to averageOfMetric.
 */
package app.meditation.haptic;

import app.meditation.entity.MeditationEventEntity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class SecondMetricSelector extends Lambda implements Function1 {
    public static final SecondMetricSelector INSTANCE = new SecondMetricSelector();

    public final double selectMetric(@NotNull MeditationEventEntity it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.getMeditationResults().getFocusTotalPercentage();
    }

    public SecondMetricSelector() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException for any other type, and the double result is boxed
        // into an Object.
        return selectMetric((MeditationEventEntity) o);
    }
}
