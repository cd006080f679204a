/*
 * Carries the output of SignalAnalyzer.crossCorrelate: the start times of windows that passed both
 * the correlation threshold and the swing-amplitude threshold, and the amplitude of every window
 * scanned. Amplitudes gets one entry per window, while times gets entries only for passing
 * windows. The two lists therefore usually differ in length, and index i in one need not match
 * index i in the other. Equality and hashing compare both lists by content, and the lists are kept
 * by reference.
 */
package app.hrv;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @property times the starting times of the windows that matched the template
 * @property amplitudes the amplitude of the signal for the associated window,
 *                      i.e., the max minus min value
 */
public final class CrossCorrelationResult {

    @NotNull
    public final List<Double> times;


    @NotNull
    public final List<Double> amplitudes;

    public CrossCorrelationResult(@NotNull List<Double> times, @NotNull List<Double> amplitudes) {
        Intrinsics.checkParameterIsNotNull(times, "times");
        Intrinsics.checkParameterIsNotNull(amplitudes, "amplitudes");
        this.times = times;
        this.amplitudes = amplitudes;
    }

    /**
     * Default-argument copy helper: mask bit 1 keeps the current times and bit 2 keeps the current
     * amplitudes; any argument whose bit is clear is used as passed.
     */
    public static CrossCorrelationResult copy$default(CrossCorrelationResult crossCorrelationResult, List list, List list2, int i, Object obj) {
        if ((i & 1) != 0) {
            list = crossCorrelationResult.times;
        }
        if ((i & 2) != 0) {
            list2 = crossCorrelationResult.amplitudes;
        }
        return crossCorrelationResult.copy(list, list2);
    }

    @NotNull
    public final List<Double> getTimes() {
        return this.times;
    }

    @NotNull
    public final List<Double> getAmplitudes() {
        return this.amplitudes;
    }

    @NotNull
    public final CrossCorrelationResult copy(@NotNull List<Double> times, @NotNull List<Double> amplitudes) {
        Intrinsics.checkParameterIsNotNull(times, "times");
        Intrinsics.checkParameterIsNotNull(amplitudes, "amplitudes");
        return new CrossCorrelationResult(times, amplitudes);
    }

    /**
     * Alias of getAmplitudes; getTimeList likewise returns the same list as getTimes.
     */
    @NotNull
    public final List<Double> getAmplitudeList() {
        return this.amplitudes;
    }

    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof CrossCorrelationResult) {
                CrossCorrelationResult crossCorrelationResult = (CrossCorrelationResult) obj;
                if (Intrinsics.areEqual(this.times, crossCorrelationResult.times) && Intrinsics.areEqual(this.amplitudes, crossCorrelationResult.amplitudes)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @NotNull
    public final List<Double> getTimeList() {
        return times;
    }

    /**
     * Hash of times multiplied by 31, plus hash of amplitudes, the same scheme the other result
     * types use.
     */
    public int hashCode() {
        List<Double> list = this.times;
        int result = (list != null ? list.hashCode() : 0) * 31;
        List<Double> list2 = this.amplitudes;
        return result + (list2 != null ? list2.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        // The text lists times before amplitudes.
        StringBuilder sb = app.util.CommonUtils.startBuilder("CrossCorrelationResult(times=");
        sb.append(this.times);
        sb.append(", amplitudes=");
        return app.util.CommonUtils.appendListString(sb, this.amplitudes, ")");
    }
}
