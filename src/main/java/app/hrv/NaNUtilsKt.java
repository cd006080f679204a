/*
 * Replaces NaN values in doubles: replaceNaN swaps one NaN for a given value, and replaceNaNs maps
 * a whole array through the default bridge, so every NaN becomes -1.0.
 */
package app.hrv;

import java.util.ArrayList;
import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public final class NaNUtilsKt {
    public static final double[] access$replaceNaNs(double[] values) {
        return replaceNaNs(values);
    }

    public static final double replaceNaN(double $this$replaceNaN, double newValue) {
        return Double.isNaN($this$replaceNaN) ? newValue : $this$replaceNaN;
    }

    // Default-argument bridge: bit 1 uses -1.0 as the replacement.
    public static double replaceNaNDefault(double value, double newValue, int mask, Object handler) {
        return replaceNaN(value, (mask & 1) != 0 ? -1.0 : newValue);
    }


    public static final double[] replaceNaNs(@NotNull double[] $this$replaceNaNs) {

        Collection<Double> collection = new ArrayList<>($this$replaceNaNs.length);
        // Mask 1 discards the 0.0 argument, so [1.5, NaN] becomes [1.5, -1.0]; an empty array
        // gives an empty array.
        for (double value : $this$replaceNaNs)
            collection.add(replaceNaNDefault(value, 0.0, 1, null));

        return kotlin.collections.CollectionsKt.toDoubleArray(collection);

    }

}
