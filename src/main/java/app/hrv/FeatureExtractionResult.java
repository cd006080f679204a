/*
 * Bundles extracted features with the gaps found in the signal. Each element of features is a map
 * that keys a series of Reading<Double> values by MetricType, and gaps is a flat list of Gap
 * values. Both lists are stored by reference, so equality and hashing depend on their current
 * contents.
 */
package app.hrv;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Result from extracting features.
 *
 * @property features features extracted from the signal
 * @property gaps gaps in the signal
 */
public final class FeatureExtractionResult {


    @NotNull
    public final List<Map<MetricType, List<Reading<Double>>>> features;


    @NotNull
    public final List<Gap> gaps;

    public FeatureExtractionResult(@NotNull List<? extends Map<MetricType, ? extends List<Reading<Double>>>> features, @NotNull List<Gap> gaps) {
        Intrinsics.checkParameterIsNotNull(features, "features");
        Intrinsics.checkParameterIsNotNull(gaps, "gaps");
        // The double cast only widens the wildcard element type to the field's declared type. It
        // checks nothing at run time, and the stored maps remain the caller's own objects.
        this.features = (List<Map<MetricType, List<Reading<Double>>>>) (List) features;
        this.gaps = gaps;
    }

    /**
     * Default-argument copy helper: with mask bit 1 the current features list is reused, and with
     * bit 2 the current gaps list. For example, mask 2 gives the new features but keeps the same
     * gaps.
     */
    public static FeatureExtractionResult copy$default(FeatureExtractionResult featureExtractionResult, List list, List list2, int i, Object obj) {
        if ((i & 1) != 0) {
            list = featureExtractionResult.features;
        }
        if ((i & 2) != 0) {
            list2 = featureExtractionResult.gaps;
        }
        return featureExtractionResult.copy(list, list2);
    }

    @NotNull
    public final List<Map<MetricType, List<Reading<Double>>>> getFeatures() {
        return this.features;
    }

    @NotNull
    public final List<Gap> getGaps() {
        return this.gaps;
    }

    @NotNull
    public final FeatureExtractionResult copy(@NotNull List<? extends Map<MetricType, ? extends List<Reading<Double>>>> features, @NotNull List<Gap> gaps) {
        Intrinsics.checkParameterIsNotNull(features, "features");
        Intrinsics.checkParameterIsNotNull(gaps, "gaps");
        return new FeatureExtractionResult(features, gaps);
    }

    /**
     * Returns the same list object as getFeatures; getGapList mirrors getGaps.
     */
    @NotNull
    public final List<Map<MetricType, List<Reading<Double>>>> getFeatureList() {
        return this.features;
    }

    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof FeatureExtractionResult) {
                FeatureExtractionResult featureExtractionResult = (FeatureExtractionResult) obj;
                if (Intrinsics.areEqual(this.features, featureExtractionResult.features) && Intrinsics.areEqual(this.gaps, featureExtractionResult.gaps)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @NotNull
    public final List<Gap> getGapList() {
        return gaps;
    }

    public int hashCode() {
         List<Map<MetricType, List<Reading<Double>>>> list = this.features;
        int result = (list != null ? list.hashCode() : 0) * 31;
         List<Gap> list2 = this.gaps;
        return result + (list2 != null ? list2.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        StringBuilder sb = app.util.CommonUtils.startBuilder("FeatureExtractionResult(features=");
        sb.append(this.features);
        sb.append(", gaps=");
        return app.util.CommonUtils.appendListString(sb, this.gaps, ")");
    }
}
