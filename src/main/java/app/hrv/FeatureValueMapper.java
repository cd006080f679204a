/*
 * Function object that applies MetricTypeKt.compute with its stored MetricType to a list of
 * doubles, possibly returning null; extractFeatures hands it to resampleWindowed in the pass that
 * looks for soft gaps.
 */
package app.hrv;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeatureValueMapper extends Lambda implements Function1
{
    public final MetricType metric;
    
    public FeatureValueMapper(final MetricType metric) {
        super(1);
        this.metric = metric;
    }
    
    @Nullable
    public final Double invoke(@NotNull final List<Double> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return MetricTypeKt.compute(this.metric, it);
    }

    @Override
    public Object invoke(final Object o) {
        // Untyped Function1 entry point; its argument must be a List.
        return invoke((List) o);
    }
}
