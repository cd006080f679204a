/*
 * Finds stretches of a smoothed RR series whose shape tracks a sine wave. The constructor builds a
 * sine template once from the FocusParameters sample rate, template frequency and template length.
 * crossCorrelate then slides template-length windows over the values and scores each window
 * against the template by Pearson correlation and by max-minus-min swing. It records the window's
 * start time when both scores reach their thresholds. toCalmIntervals turns such times into merged
 * intervals.
 */
package app.hrv;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import org.jetbrains.annotations.NotNull;

/**
 * Analyze signals.
 *
 * @property parameters the analysis parameters
 */
public final class SignalAnalyzer {

    /**
     * Set during construction. The field is public and non-final, so a later assignment changes
     * what every correlation is measured against.
     */
    @NotNull
    public List<Double> sinWaveTemplate;
    public final FocusParameters parameters;

    public SignalAnalyzer(@NotNull FocusParameters parameters) {
        Intrinsics.checkParameterIsNotNull(parameters, "parameters");
        this.parameters = parameters;
        buildSinWaveTemplate();
    }

    /**
     * Population covariance: the sum of products of deviations from each mean, divided by n. It
     * returns null when a is empty or the sizes differ. Example: a = [1,2,3] and b = [2,4,6] have
     * means 2 and 4 and products 2, 0 and 2, so the result is 4 / 3.
     */
    private final Double covariance(List<Double> a, List<Double> b) {
        double aSize = (double) a.size();
        double bSize = (double) b.size();
        if (aSize == 0.0) {
            return null;
        }
        boolean condition = aSize == bSize;
        if (condition) {
            double sum = 0.0;
            double meanA = HrvMetrics.INSTANCE.mean(a);
            double meanB = HrvMetrics.INSTANCE.mean(b);
            Iterator<Double> it = a.iterator();
            int i = 0;
            while (it.hasNext()) {
                double elm = it.next();
                sum += (b.get(i) - meanB) * (elm - meanA);
                i += 1;
            }
            return sum / aSize;
        }
        return null;
    }

    private void buildSinWaveTemplate() {
        List<Double> timeValues = new ArrayList();
        List<Double> values = new ArrayList();

        // Samples run from index 0 up to and including the sample rate truncated to an int, so a
        // rate of 4 gives 5 samples and a truncated rate below 0 gives none.
        int time = 0;
        int lastTime = (int)parameters.getSampleRate();

        if (lastTime >= 0) {
            do {
                Integer boxedTime = time;
                Double timeValue = Double.valueOf((double) boxedTime);
                timeValues.add(timeValue);

                double v;
                // Each index t gets sin(2π · templateFrequency · t / sampleRate), and the Reading
                // keeps the raw index as its time.
                v = Math.sin(6.283185307179586D * (double) parameters.getTemplateFrequency() * (double) boxedTime / (double) parameters.getSampleRate());
                Double sinValue = v;
                values.add(sinValue);
                if (time == lastTime) {
                    break;
                }
                ++time;
            } while(true);
        }
        // pairs of (sine value, time)
        List toList = CollectionsKt.zip(values, timeValues);
        ArrayList inputFull = new ArrayList<Reading<Double>>(CollectionsKt.collectionSizeOrDefault(toList, 10));
        for (Iterator pairIterator = toList.iterator(); pairIterator.hasNext(); ) {
            Pair pair = (Pair)pairIterator.next();
            Reading reading = new Reading(pair.getFirst(), ((Number) pair.getSecond()).doubleValue());
            inputFull.add(reading);
        }

        double steppedMS = 0.2D;

        List  resampled = HrvMetrics.INSTANCE.resampleUniform(inputFull, steppedMS );
        ArrayList toSamples = new ArrayList(CollectionsKt.collectionSizeOrDefault(resampled, 10));
        for (Iterator readingIterator = ( (Iterable) resampled).iterator(); readingIterator.hasNext(); ) {
            Reading reading = (Reading)readingIterator.next();
            toSamples.add(((Number) reading.getValue()).doubleValue());
        }

        // take keeps at most templateLength values. If fewer come back, the template is shorter
        // than every window, and covariance's size check makes each correlation 0.
        sinWaveTemplate = CollectionsKt.take(toSamples, parameters.getTemplateLength());
    }

    /**
     * Divides the covariance by the product of the population standard deviations, matching
     * covariance's division by n. A constant list has zero deviation, which gives null instead of
     * a division by zero.
     */
    private Double correlation(List<Double> a, List<Double> b) {
        Double covariance = covariance(a, b);
        Double result;
        if (covariance != null) {
            double aStddev = HrvMetrics.INSTANCE.populationStdDev(a);
            double bStddev = HrvMetrics.INSTANCE.populationStdDev(b);
            result = aStddev != 0.0D && bStddev != 0.0D ? covariance / (aStddev * bStddev) : null;
        } else {
            result = null;
        }

        return result;
    }

    /**
     * Take a list of times along with an interval length and turn this into a list of intervals.
     */
    private List<Interval> toIntervals(List<Double> $this$toIntervals,  double intervalLengthSec) {
        // Each time t becomes the interval [t, t + intervalLengthSec]; for example, 12 with length
        // 30 gives [12, 42].
        List timeValues = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$toIntervals, 10));
        Iterator iterator = $this$toIntervals.iterator();

        while(iterator.hasNext()) {
            double e = ((Number)iterator.next()).doubleValue();
            timeValues.add(new Interval(e, e + intervalLengthSec));
        }

        List intervals = timeValues;
        return intervals;
    }

    /**
     * Turns a null correlation, from empty, mismatched or constant input, into 0.0, so such
     * windows count as uncorrelated.
     */
    public final double normalizedCorrelation(@NotNull List<Double> a, @NotNull List<Double> b) {
        Intrinsics.checkParameterIsNotNull(a, "a");
        Intrinsics.checkParameterIsNotNull(b, "b");
        Double correlation = correlation(a, b);
        return correlation != null ? correlation : 0.0D;
    }

    @NotNull
    public final List<Interval> toCalmIntervals(@NotNull List<Double> classifiedTimes) {
        Intrinsics.checkParameterIsNotNull(classifiedTimes, "classifiedTimes");
        // Intervals from close times can overlap, so they are merged before being returned.
        List intervals = this.toIntervals(classifiedTimes, parameters.getFocusWindowMinLength());
        return HrvMetrics.INSTANCE.mergeIntervals(intervals);
    }

    @NotNull
    public final List<List<Double>> slidingWindows(@NotNull List<Double> values, int windowSize) {
        Intrinsics.checkParameterIsNotNull(values, "values");
        Iterator iterator;
        Object result;
        // A window size of 1 or less, including 0 or a negative size, puts each value in its own
        // one-element list.
        if (windowSize <= 1) {
            List $this$map$iv = values;
            Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
            iterator = (Iterator<Double>) $this$map$iv.iterator();

            while(iterator.hasNext()) {
                Object item$iv$iv = iterator.next();
                Double value = ((Number)item$iv$iv).doubleValue();
                List oneRobotList = CollectionsKt.listOf(value);
                destination$iv$iv.add(oneRobotList);
            }

            result = (List)destination$iv$iv;
        } else {
            List windows = new ArrayList();
            int $this$forEach$iv = values.size();

            // Windows start at each index and hold windowSize consecutive values, so n values give
            // n − windowSize + 1 windows. For example, [a,b,c,d] with size 3 gives [a,b,c] and
            // [b,c,d], and a size above n gives none.
            for(int windowStartIndex = 0; windowStartIndex < $this$forEach$iv; ++windowStartIndex) {
                int windowEndIndex = windowStartIndex + windowSize - 1;
                if (windowEndIndex >= values.size()) {
                    result = windows;
                    return (List)result;
                }

                IntRange range = new IntRange(windowStartIndex, windowEndIndex);
                windows.add(CollectionsKt.slice(values, range));
            }

            result = windows;
        }

        return (List)result;
    }

    @NotNull
    public final List<Double> getSinWaveTemplate() {
        List<Double> template = this.sinWaveTemplate;
        if (template == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sinWaveTemplate");
        }
        return template;
    }

    /**
     * Slide a window over an input signal, matching a sin wave template of the same length as the
     * window.
     */
    @NotNull
    public final CrossCorrelationResult crossCorrelate(@NotNull List<Double> smoothedRRs, @NotNull List<Double> smoothedRRTimes) {
        Intrinsics.checkParameterIsNotNull(smoothedRRs, "smoothedRRs");
        Intrinsics.checkParameterIsNotNull(smoothedRRTimes, "smoothedRRTimes");
        List amplitudes = (List)(new ArrayList());
        List times = (List)(new ArrayList());


        int windowStartIndex = 0; // sliding on sample data

        // windowStartIndex is the index of the window's first value and is used to look up its
        // time, so smoothedRRTimes needs at least as many entries as there are windows.
        for (Iterator windowIterator = slidingWindows(smoothedRRs, this.parameters.getTemplateLength()).iterator(); windowIterator.hasNext(); ++windowStartIndex) {
            Object t = windowIterator.next();
            List<Double> window = (List<Double>) t;
            Double extreme = CollectionsKt.maxOrNull(window);
            // Windows from slidingWindows always hold at least one value, so the max and min
            // exist; these checks only satisfy the nullable return type.
            if (extreme == null) {
                Intrinsics.throwNpe();
            }

            double max = extreme;
            extreme = CollectionsKt.minOrNull(window);
            if (extreme == null) {
                Intrinsics.throwNpe();
            }

            double amplitude = max - extreme;
            // Every window's swing is recorded whether or not the window matches.
            amplitudes.add(amplitude);

            List<Double> template = this.sinWaveTemplate;
            if (template == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sinWaveTemplate");
            }
            // Both tests are inclusive: a window counts when its correlation is at least the
            // cross-correlation threshold and its swing is at least the minimum swing amplitude.
            if (normalizedCorrelation(window, template) >= this.parameters.getCrossCorrelationThreshold()) {
                if (amplitude >= this.parameters.getRrIntervalMinimumSwingAmplitude()) {
                    Double time = smoothedRRTimes.get(windowStartIndex);
                    times.add(time);
                }
            }
        }

        return new CrossCorrelationResult((List<Double>) times, (List<Double>) amplitudes);
    }

}
