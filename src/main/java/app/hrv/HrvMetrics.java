/*
 * Cleans and summarises RR interval series. preprocess pairs values with times, cuts the series at
 * sensor-contact gaps that are long enough, and strips implausible and outlying values per chunk.
 * extractFeatures converts chunks from milliseconds to seconds, computes four metrics over sliding
 * windows, treats runs of windows with too few samples as further gaps, and recomputes filled
 * metric series on the chunks between all merged gaps. Single-series functions such as rmssd,
 * pnn50Percent and averageHeartRate take intervals in seconds. The class has no fields, and
 * helpers such as mean, median, the standard deviations and the gap utilities serve the other
 * methods.
 */
package app.hrv;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KDeclarationContainer;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HrvMetrics
{
    public static final HrvMetrics INSTANCE = new HrvMetrics();

    /**
     * Searches the whole index range of the ascending list; the result is a matching index or the
     * index where value would be inserted.
     */
    private final Integer searchIndex(final List<Double> values, final double value) {
        return this.binarySearch(values, value, RangesKt.until(0, values.size()));
    }

    /**
     * Recursive search within range, whose end comes from RangeUtilsKt.upperBound. A higher value
     * at the midpoint recurses on the part before it, a lower one on the part after it, and an
     * equal one returns the midpoint; an emptied range returns the larger of its start and upper
     * bound, the position the key would take. Values must ascend, and with duplicates any matching
     * index may be returned.
     */
    private final Integer binarySearch(final List<Double> values, final double key, final IntRange range) {
        if (range.getStart().intValue() >= RangeUtilsKt.upperBound(range)) {
            return Math.max(range.getStart().intValue(), RangeUtilsKt.upperBound(range));
        }
        final int startIndex = range.getStart();
        int midIndex = (RangeUtilsKt.upperBound(range) - range.getStart().intValue()) / 2 + startIndex;
        if (((Number) values.get(midIndex)).doubleValue() > key) {
            return this.binarySearch(values, key, RangesKt.until(range.getStart(), midIndex));
        }
        if (((Number) values.get(midIndex)).doubleValue() < key) {
            midIndex++;
            return this.binarySearch(values, key, RangesKt.until(midIndex, RangeUtilsKt.upperBound(range)));
        }
        return midIndex;
    }

    /**
     * Sums, rather than averages, the squared differences between each value and the next; rmssd
     * does the division. Fewer than two values give 0.
     */
    private final double meanSquaredDiff(final List<Double> values) {
        final ArrayList<Double> output = new ArrayList<>();
        final int last = values.size() - 1;
        int next;
        for (int i = 0; i < last; i = next) {
            next = i + 1;
            final double nextValue = ((Number) values.get(next)).doubleValue();
            // Both values are scaled by 1000 before differencing, so intervals in seconds give
            // squared millisecond differences: 0.80 and 0.85 give 50 squared, 2500.
            final double scale = 1000;
            output.add(Double.valueOf(Math.pow(nextValue * scale - ((Number) values.get(i)).doubleValue() * scale, 2)));
        }
        return CollectionsKt.sumOfDouble(output);
    }

    /**
     * Default-argument bridge: bit 8 of the mask marks the fourth argument as omitted, so
     * baselineValue becomes null and blendWithBaseline falls back to the mean of values.
     */
    public static List blendWithBaseline$default(final HrvMetrics obj, final List list, final double n, final double n2, final Double instance, final int n3, final Object o) {
        return obj.blendWithBaseline((List<Double>) list, n, n2, (n3 & 8) != 0 ? null : instance);
    }

    // Replaces missing values with a neighbour (or the mean) and reports runs of missing values of at least maxGap.
    private final Pair<List<Reading<Double>>, List<Gap>> fillMissing(final List<Reading<Double>> readings, final int maxGap, final double fallbackMean) {
        // Mean of the readings that have values, or fallbackMean when none do; used where a
        // missing value has no present neighbour.
        final double meanValue = this.meanOrFallback(readings, fallbackMean);
        ArrayList buffer = new ArrayList<>();
        final ArrayList gaps = new ArrayList<>();
        final ArrayList output = new ArrayList<>();
        final int size = readings.size();
        int lastMissingIndex = 0;
        int gapCount = 0;
        for (int i = 0; i < size; i++) {
            final Reading reading = readings.get(i);
            if (reading.getValue() != null) {
                output.add(new Reading(reading.getValue(), reading.getTime()));
            } else {
                // A missing value first takes the previous reading's value when present, else
                // meanValue; a present next value then overrides it. Values 1, null, 3 turn the
                // null into 3; for 1, null, null the first null becomes 1 and the second the mean.
                // Neighbours are read from the input, so filled values do not spread.
                double interpolated;
                if (i > 0) {
                    final int previous = i - 1;
                    if (readings.get(previous).getValue() != null) {
                        final Object referenceValue = readings.get(previous).getValue();
                        interpolated = ((Number) referenceValue).doubleValue();
                    } else {
                        interpolated = meanValue;
                    }
                } else {
                    interpolated = meanValue;
                }
                if (i < readings.size() - 1) {
                    final int next = i + 1;
                    if (readings.get(next).getValue() != null) {
                        final Object referenceValue = readings.get(next).getValue();
                        interpolated = ((Number) referenceValue).doubleValue();
                    }
                }
                output.add(new Reading(Double.valueOf(interpolated), reading.getTime()));
                // Runs are tracked by adjacency to the previous missing index. gapCount counts the
                // adjacent steps, and a run is checked against maxGap when a later,
                // non-adjacent missing value closes it or when the readings end.
                if (i - lastMissingIndex == 1) {
                    // buffer gets the second and later indices of a run, because a non-adjacent
                    // missing value resets it without being added, and gapCount equals its size.
                    // Missing values at 4, 5 and 6 after a present 3 give buffer 5, 6 and gapCount
                    // 2, so with maxGap 2 the gap runs from the time at index 5 to that at index
                    // 6. Since lastMissingIndex starts at 0, a missing value at index 1 counts as
                    // adjacent.
                    buffer.add(Integer.valueOf(i));
                    gapCount++;
                } else {
                    // maxGap must be at least 1: with zero or less, a run with gapCount 0 reaches
                    // bufferedGap with an empty buffer, and first() throws NoSuchElementException.
                    if (gapCount >= maxGap) {
                        gaps.add(bufferedGap(readings, buffer));
                    }
                    buffer = new ArrayList<>();
                    gapCount = 0;
                }
                lastMissingIndex = i;
            }
        }
        // Closes a run still open at the end; the gapCount > 0 test keeps an empty buffer out of
        // bufferedGap.
        if (gapCount > 0 && gapCount >= maxGap) {
            gaps.add(bufferedGap(readings, buffer));
        }
        return new Pair<>(output, gaps);
    }

    /**
     * Builds a gap from the time of the first buffered index to the time of the last; buffer must
     * be non-empty.
     */
    private static Gap bufferedGap(final List<Reading<Double>> readings, final List buffer) {
        final int firstIndex = ((Number) CollectionsKt.first(buffer)).intValue();
        final int lastIndex = ((Number) CollectionsKt.last(buffer)).intValue();
        final double startTime = readings.get(firstIndex).getTime();
        final double endTime = readings.get(lastIndex).getTime();
        return new Gap(startTime, Double.valueOf(endTime));
    }

    /**
     * Two-stage filter that keeps the input order: first readings strictly between min and max,
     * then, when more than five remain, those strictly within 1.5 sample standard deviations of
     * their mean.
     */
    private final List<Reading<Double>> removeOutliers(final List<Reading<Double>> readings, final double min, final double max) {
        final ArrayList plausibleReadings = new ArrayList<>();
        final Iterator<Reading<Double>> iterator = readings.iterator();
        while (iterator.hasNext()) {
            final Reading<Double> reading = iterator.next();
            final double value = ((Number) reading.component1()).doubleValue();
            if (value < max && value > min) {
                plausibleReadings.add(reading);
            }
        }
        // Five or fewer plausible readings are returned without the deviation filter; an empty
        // input gives an empty list.
        if (plausibleReadings.size() <= 5) {
            return plausibleReadings;
        }
        final ArrayList<Double> plausibleValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(plausibleReadings, 10));
        final Iterator plausibleIterator = plausibleReadings.iterator();
        while (plausibleIterator.hasNext()) {
            plausibleValues.add(((Number) ((Reading) plausibleIterator.next()).getValue()).doubleValue());
        }
        final double mean = this.mean(plausibleValues);
        // Bounds are mean plus or minus 1.5 sample standard deviations: mean 800 and deviation 40
        // keep values strictly between 740 and 860.
        final double sd = this.sampleStdDev(plausibleValues) * 1.5;
        final double upper = mean + sd;
        final double lower = mean - sd;
        final ArrayList result = new ArrayList<>();
        final Iterator resultIterator = plausibleReadings.iterator();
        while (resultIterator.hasNext()) {
            final Object reading = resultIterator.next();
            final double value = ((Number) ((Reading) reading).component1()).doubleValue();
            if (value < upper && value > lower) {
                result.add(reading);
            }
        }
        return result;
    }

    /**
     * Builds contact gaps from parallel arrays of contact flags and their times, then keeps those
     * LargeGapPredicate accepts (open-ended or longer than minimumGapMsec). Gaps come out in array
     * order, so they are sorted by start when timestamps ascend, as splitByGaps requires.
     * timestamps must be at least as long as hasContact.
     */
    private final List<Gap> findContactGaps(final boolean[] hasContact, final double[] timestamps, final double minimumGapMsec) {
        final int length = hasContact.length;
        int i = 1;
        if (length == 0) {
            return CollectionsKt.emptyList();
        }
        final ArrayList<Gap> gaps = new ArrayList<>();
        // A leading contact event yields a gap from time 0 to the first timestamp.
        if (hasContact[0]) {
            gaps.add(new Gap(0.0, Double.valueOf(timestamps[0])));
        }
        final int size = hasContact.length;
        for (; i < size; i++) {
            final int previous = i - 1;
            final boolean hadContact = hasContact[previous];
            final double previousTime = timestamps[previous];
            // A gap is recorded where contact returns after an event without contact, spanning the
            // previous event's time to this one: flags true, false, false, true at 0, 10, 20, 30
            // give the gap 20 to 30.
            if (hasContact[i] && !hadContact) {
                gaps.add(new Gap(previousTime, Double.valueOf(timestamps[i])));
            }
        }
        // Ending without contact leaves an open gap from the last timestamp, with a null end that
        // LargeGapPredicate always keeps.
        if (!ArraysKt.last(hasContact)) {
            gaps.add(new Gap(ArraysKt.last(timestamps), null));
        }
        final LargeGapPredicate predicate = new LargeGapPredicate(minimumGapMsec);
        final ArrayList<Gap> largeGaps = new ArrayList<>();
        for (final Gap gap : gaps) {
            if (predicate.isLargeGap(gap)) {
                largeGaps.add(gap);
            }
        }
        return largeGaps;
    }

    /**
     * Splits time-ordered readings into chunks at each gap start, with gaps sorted by start. Gap
     * ends are not consulted, so readings inside a gap join the chunk after it: times 1, 2, 3, 4
     * with a gap starting at 2.5 give [1, 2] and [3, 4]. No gaps returns the data as the only
     * chunk; otherwise empty chunks are not emitted.
     */
    private final List<List<Reading<Double>>> splitByGaps(final List<Reading<Double>> data, final List<Gap> gaps) {
        if (gaps.isEmpty()) {
            return CollectionsKt.listOf(data);
        }
        final ArrayList breakPoints = new ArrayList<>();
        List nnGroup = new ArrayList<>();
        int gapIndex = 0;
        for (final Reading<Double> element : data) {
            if (gapIndex >= gaps.size() || element.getTime() < gaps.get(gapIndex).getStart()) {
                nnGroup.add(element);
                continue;
            }
            // Advances past every gap start the reading has reached, closes the current chunk and
            // opens a new chunk with this reading.
            while (gapIndex < gaps.size() && element.getTime() >= gaps.get(gapIndex).getStart()) {
                gapIndex++;
            }
            if (!nnGroup.isEmpty()) {
                breakPoints.add(nnGroup);
            }
            nnGroup = CollectionsKt.mutableListOf(new Reading[] { element });
        }
        if (!nnGroup.isEmpty()) {
            breakPoints.add(nnGroup);
        }
        return breakPoints;
    }

    /**
     * Default-argument bridge: bit 2 of the mask marks intervalSec as omitted, giving a step of
     * 0.25.
     */
    public static List resampleUniform$default(final HrvMetrics obj, final List list, final double n, final int n2, final Object o) {
        return obj.resampleUniform((List<Reading<Double>>) list, (n2 & 2) != 0 ? 0.25 : n);
    }

    /**
     * Sorts gaps by start and folds each into the last merged gap when it starts no more than 5
     * time units after that gap's end. n tracks merged.size() so the last entry can be replaced in
     * place.
     */
    private final ArrayList<Gap> mergeGaps(final List<Gap> gapsToMerge) {
        final List sorted = CollectionsKt.sortedWith(gapsToMerge, new GapStartComparator<>());
        final ArrayList<Gap> merged = new ArrayList<>();
        int n = 0;
        for (final Gap gap : (List<Gap>) sorted) {
            final Gap lastMergedGap = CollectionsKt.lastOrNull(merged);
            Double mergedEnd = null;
            final Double lastEnd;
            if (lastMergedGap != null) {
                lastEnd = lastMergedGap.getEnd();
            } else {
                lastEnd = null;
            }
            if (lastMergedGap != null) {
                // Merging needs a known end on the last merged gap, so gaps after an open-ended
                // one are appended separately. (0, 10) then (13, 20) merge to (0, 20), since 13 is
                // at most 15.
                if (lastEnd != null && gap.getStart() <= lastEnd.doubleValue() + 5) {
                    // mergedEnd stays null unless both ends are known, so merging with an
                    // open-ended gap gives an open-ended result.
                    if (lastEnd != null && gap.getEnd() != null) {
                        final double lastEndValue = lastEnd;
                        final Double gapEnd = gap.getEnd();
                        mergedEnd = Math.max(lastEndValue, gapEnd.doubleValue());
                    }
                    merged.set(n - 1, new Gap(lastMergedGap.getStart(), mergedEnd));
                    continue;
                }
                merged.add(gap);
                ++n;
                continue;
            }
            merged.add(gap);
            ++n;
        }
        return merged;
    }

    /**
     * Concatenates the lists in order and merges the whole, so overlaps between different lists
     * are merged too.
     */
    private final List<Gap> mergeGapLists(final List<? extends List<Gap>> gapLists) {
        List combined = CollectionsKt.emptyList();
        final Iterator<? extends List<Gap>> iterator = gapLists.iterator();
        while (iterator.hasNext()) {
            combined = CollectionsKt.plus(combined, (List<Gap>) iterator.next());
        }
        return this.mergeGaps(combined);
    }

    /**
     * Maps each key to the index searchIndex finds in the ascending list a: an exact match's index
     * or the key's insertion index. resampleUniform uses these to choose the two readings to
     * interpolate between.
     */
    @NotNull
    public final List<Integer> findInsertionIndices(@NotNull final List<Double> a, @NotNull final List<Double> keys) {
        Intrinsics.checkParameterIsNotNull(a, "a");
        Intrinsics.checkParameterIsNotNull(keys, "keys");
        // With nothing to search, the result is instead the keys' original indices ordered by key
        // value: keys 0.5, 0.2, 0.9 give 1, 0, 2.
        if (a.isEmpty()) {
            final Iterable sortedKeys = CollectionsKt.sortedWith(CollectionsKt.withIndex(keys), new PairValueComparator<>());
            final ArrayList<Integer> indices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedKeys, 10));
            for (final IndexedValue indexed : (Iterable<IndexedValue>) sortedKeys) {
                indices.add(indexed.getIndex());
            }
            return indices;
        }
        final ArrayList<Integer> destination = new ArrayList<>();
        for (final Number item : keys) {
            final double key = item.doubleValue();
            final Integer binarySearch = this.searchIndex(a, key);
            if (binarySearch != null) {
                destination.add(binarySearch);
                continue;
            }
            final int argNumber;
            if (key < ((Number) CollectionsKt.first(a)).doubleValue()) {
                argNumber = 0;
            }
            else {
                if (!(key >= ((Number) CollectionsKt.last(a)).doubleValue())) {
                    System.out.print((Object) "Error in binary search");
                    continue;
                }
                argNumber = a.size() - 1;
            }
            destination.add(Integer.valueOf(argNumber));
        }
        return destination;
    }

    /**
     * Rolling median over a 31-value window via rollingApply; lists of 31 or fewer values give an
     * empty list.
     */
    @NotNull
    public final List<Double> smoothMedian(@NotNull final List<Double> values) {
        Intrinsics.checkParameterIsNotNull(values, "values");
        // Bound reference to median, passed as the rolling window function.
        final class MedianReference extends FunctionReference implements Function1 {
            /**
             * Arity 1, with this HrvMetrics bound as the receiver on which invokeMedian calls
             * median.
             */
            public MedianReference(final HrvMetrics metrics) {
                super(1, metrics);
            }

            /**
             * getOwner, getSignature and getName describe the referenced median method to Kotlin
             * reflection; rollingApply only calls invoke.
             */
            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(HrvMetrics.class);
            }

            @Override
            public final String getSignature() {
                return "median(Ljava/util/List;)D";
            }

            public final double invokeMedian(@NotNull final List<Double> p1) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                return ((HrvMetrics) receiver).median(p1);
            }

            @Override
            public final String getName() {
                return "median";
            }

            @Override
            public Object invoke(final Object o) {
                return invokeMedian((List) o);
            }
        }
        // minWindowRatio 0.01 gives a required size of (int) 0.31 = 0, so every position gets the
        // median of its window, even a window of one value.
        return rollingApply(values, 31, 0.01, new MedianReference(this));
    }

    /**
     * Standardises values by their mean and population standard deviation, with a further division
     * by 1.1: 1 and 3 have mean 2 and deviation 1, giving about -0.909 and 0.909.
     */
    @NotNull
    public final List<Double> smoothedSeries(@NotNull final List<Double> values) {
        Intrinsics.checkParameterIsNotNull(values, "values");
        final double std = this.populationStdDev(values);
        // Equal values give deviation 0; they are only divided by 1.1, without subtracting the
        // mean, so no division by zero occurs.
        if (std == 0.0) {
            return VectorOpsKt.elemDiv(values, 1.1);
        }
        return VectorOpsKt.elemDiv(VectorOpsKt.elemSub(values, this.mean(values)), std * 1.1);
    }

    /**
     * Converts each interval in seconds to beats per minute as 60 / interval and averages those
     * rates, which differs from 60 over the mean interval: 0.5 and 1.0 give (120 + 60) / 2 = 90,
     * not 80. An empty list gives NaN and a zero interval an infinite rate.
     */
    public final double averageHeartRate(@NotNull final List<Double> rrIntervalsSec) {
        Intrinsics.checkParameterIsNotNull(rrIntervalsSec, "rrIntervalsSec");
        final ArrayList<Double> bpm = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rrIntervalsSec, 10));
        final Iterator<Double> iterator = rrIntervalsSec.iterator();
        while (iterator.hasNext()) {
            bpm.add(60 / ((Number) iterator.next()).doubleValue());
        }
        return this.mean(bpm);
    }

    /**
     * Last interval's rate minus the mean rate of all earlier ones, in beats per minute: 1.0, 1.0,
     * 0.75 give 80 - 60 = 20. Two or fewer intervals give 0.
     */
    public final double lastHeartRateDeviation(@NotNull final List<Double> rrIntervalsSec) {
        Intrinsics.checkParameterIsNotNull(rrIntervalsSec, "rrIntervalsSec");
        if (rrIntervalsSec.size() <= 2) {
            return 0.0;
        }
        final ArrayList bpm = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rrIntervalsSec, 10));
        final Iterator<Double> iterator = rrIntervalsSec.iterator();
        while (iterator.hasNext()) {
            bpm.add(60.0 / ((Number) iterator.next()).doubleValue());
        }
        final double trailingMeanBpm = this.mean(CollectionsKt.take(bpm, bpm.size() - 1));
        return ((Number) bpm.get(bpm.size() - 1)).doubleValue() - trailingMeanBpm;
    }

    public final double pnn50Percent(@NotNull final List<Double> rrIntervalsSec) {
        Intrinsics.checkParameterIsNotNull(rrIntervalsSec, "rrIntervalsSec");
        final ArrayList<Double> intervalDiffs = new ArrayList<>();
        final int last = rrIntervalsSec.size() - 1;
        double intervalsAboveThreshold = 0.0;
        int next;
        for (int i = 0; i < last; i = next) {
            next = i + 1;
            final double diff = Math.abs(((Number) rrIntervalsSec.get(next)).doubleValue()
                    - ((Number) rrIntervalsSec.get(i)).doubleValue());
            intervalDiffs.add(Double.valueOf(diff));
            // Counts successive differences strictly above 0.05 s (50 ms): 0.80, 0.86, 0.87 give
            // differences 0.06 and 0.01, one of two, so 50%.
            if (diff > 0.05) {
                intervalsAboveThreshold += (double) 1;
            }
        }
        // With fewer than two intervals there are no differences and 0.0 / 0 yields NaN.
        return intervalsAboveThreshold * 100.0 / intervalDiffs.size();
    }

    /**
     * Root mean square of successive differences, in milliseconds. The squared sum is divided by
     * the number of differences: 0.80, 0.85, 0.80 gives sqrt(5000 / 2) = 50.
     */
    public final double rmssd(@NotNull final List<Double> rrIntervalsSec) {
        // Fewer than three intervals raise NOT_ENOUGH_VALUES. The catch passes every throwable on
        // unchanged through sneakyThrow, so the method needs no throws clause.
        try {
            Intrinsics.checkParameterIsNotNull(rrIntervalsSec, "rrIntervalsSec");
            if (rrIntervalsSec.size() < 3) {
                throw InvalidComputationError.Companion.getNOT_ENOUGH_VALUES();
            }
            return Math.sqrt(this.meanSquaredDiff(rrIntervalsSec) / (rrIntervalsSec.size() - 1));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Slides a window of windowSizeSec centred on times from the first reading's time, stepping by
     * stepSizeSec while below the last reading's time, and applies map to the values whose time
     * lies in [t - half, t + half). Each output reading has the centre as its time, and a null
     * value when the window held fewer than minWindowCount values. Times must ascend. Times 0 to 4
     * with window 2 and step 1 give centres 0, 1, 2, 3 holding 1, 2, 2, 2 samples.
     */
    @NotNull
    public final List<Reading<Double>> resampleWindowed(@NotNull final List<Reading<Double>> readings,
            @NotNull final Function1<? super List<Double>, Double> map, final double windowSizeSec, final double stepSizeSec, final int minWindowCount) {
        Intrinsics.checkParameterIsNotNull(readings, "readings");
        Intrinsics.checkParameterIsNotNull(map, "map");
        final ArrayList<Double> byTimeArray = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(readings, 10));
        final Iterator<Reading<Double>> iterator = readings.iterator();
        while (iterator.hasNext()) {
            byTimeArray.add(((Number) iterator.next().getValue()).doubleValue());
        }
        final ArrayList<Double> times = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(readings, 10));
        final Iterator<Reading<Double>> timeIterator = readings.iterator();
        while (timeIterator.hasNext()) {
            times.add(timeIterator.next().getTime());
        }
        // The end bound is the last time itself, not its distance from the first; an empty list
        // gives 0 and so an empty result.
        final Double lastTime = CollectionsKt.lastOrNull(times);
        final double totalDurationSec;
        if (lastTime != null) {
            totalDurationSec = lastTime;
        } else {
            totalDurationSec = 0.0;
        }
        if (totalDurationSec <= stepSizeSec) {
            return CollectionsKt.emptyList();
        }
        final ArrayList<Double> results = new ArrayList<>();
        final ArrayList<Double> windowTimes = new ArrayList<>();
        // stepSizeSec must be positive for this loop to end.
        for (double t = ((Number) times.get(0)).doubleValue(); t < totalDurationSec; t += stepSizeSec) {
            final ArrayList<Double> samples = new ArrayList<>();
            int index = 0;
            double halfWindow;
            while (true) {
                final double time = ((Number) times.get(index)).doubleValue();
                halfWindow = windowSizeSec / 2.0;
                if (!(time < t - halfWindow)) {
                    break;
                }
                index++;
            }
            for (; index < times.size() && ((Number) times.get(index)).doubleValue() < t + halfWindow; index++) {
                samples.add(byTimeArray.get(index));
            }
            windowTimes.add(Double.valueOf(t));
            // Null values mark windows with too few samples; fillMissing later fills them and
            // reports long runs of them as gaps.
            results.add(samples.size() < minWindowCount ? null : (Double) map.invoke(samples));
        }
        final Iterable pairs = CollectionsKt.zip(results, windowTimes);
        final ArrayList output = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairs, 10));
        for (final Pair pair : (Iterable<Pair>) pairs) {
            output.add(new Reading<>(pair.getFirst(), ((Number) pair.getSecond()).doubleValue()));
        }
        return output;
    }

    /**
     * Applies map to a window of up to windowSize values around each index and keeps the raw value
     * wherever the window holds fewer than windowSize times minWindowRatio values. Lists no longer
     * than windowSize give an empty list. With windowSize 31, from index 30 the window is
     * values[index - 15 .. index + 15]; before that it starts at index 15, and near the end it
     * stays on the last 30 values. map receives the live window list, so it must not change or
     * keep it.
     */
    @NotNull
    public final List<Double> rollingApply(@NotNull final List<Double> values, final int windowSize, final double minWindowRatio,
            @NotNull final Function1<? super List<Double>, Double> map) {
        Intrinsics.checkParameterIsNotNull(values, "values");
        Intrinsics.checkParameterIsNotNull(map, "map");
        if (values.size() <= windowSize) {
            return CollectionsKt.emptyList();
        }
        // Truncated toward zero: windowSize 31 with ratio 0.5 requires 15 values.
        final int requiredWindowSize = (int) (windowSize * minWindowRatio);
        final ArrayList<Double> trailingWindow = new ArrayList<>();
        final ArrayList<Double> results = new ArrayList<>();
        final int size = values.size();
        for (int index = 0; index < size; index++) {
            // Drops the oldest value once full, before the next is added, so the window never
            // exceeds windowSize.
            if (trailingWindow.size() >= windowSize) {
                trailingWindow.remove(0);
            }
            // The value added sits windowSize / 2 positions ahead of index, which centres a full
            // window on index.
            final int centerIndex = windowSize / 2 + index;
            if (centerIndex < values.size()) {
                trailingWindow.add(values.get(centerIndex));
            }
            results.add(trailingWindow.size() >= requiredWindowSize ? Double.valueOf(((Number) map.invoke(trailingWindow)).doubleValue())
                    : values.get(index));
        }
        return results;
    }

    /**
     * Subtracts one constant from every value: a blend, with blendFactor clamped to [0, 1], of
     * weight and the baseline, or of weight and the mean of values when baselineValue is null.
     * blendFactor 0.25, weight 10 and baseline 2 give 0.25 × 10 + 0.75 × 2 = 4.
     */
    @NotNull
    public final List<Double> blendWithBaseline(@NotNull final List<Double> values, final double weight, final double blendFactor, @Nullable final Double baselineValue) {
        Intrinsics.checkParameterIsNotNull(values, "values");
        final double value = Math.min(1.0, Math.max(0.0, blendFactor));
        return VectorOpsKt.elemSub(values, value * weight + (1.0 - value) * (baselineValue != null ? baselineValue.doubleValue() : this.mean(values)));
    }

    /**
     * Concatenates, per metric, the reading values of every map in list order into one series; the
     * LinkedHashMap keeps metrics in the order first met. Each reading value is unboxed, so none
     * may be null.
     */
    @NotNull
    public final Map<MetricType, List<Double>> mergeFeatureSeries(@NotNull final List<? extends Map<MetricType, ? extends List<Reading<Double>>>> features) {
        Intrinsics.checkParameterIsNotNull(features, "features");
        final Map<MetricType, List<Double>> merged = new LinkedHashMap<>();
        final Iterator iterator = features.iterator();
        while (iterator.hasNext()) {
            for (final Map.Entry entry : (Set<Map.Entry>) ((Map) iterator.next()).entrySet()) {
                final MetricType metric = (MetricType) entry.getKey();
                final Iterable readings = (List) entry.getValue();
                if (merged.get(metric) == null) {
                    merged.put(metric, new ArrayList<>());
                }
                final ArrayList<Double> mutableSeries = (ArrayList) merged.get(metric);
                if (mutableSeries != null) {
                    final Collection destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(readings, 10));
                    for (final Reading reading : (Iterable<Reading>) readings) {
                        destination.add(((Number) reading.getValue()).doubleValue());
                    }
                    mutableSeries.addAll(destination);
                }
            }
        }
        return merged;
    }

    /**
     * Resamples readings onto a uniform grid by linear interpolation, with grid times from the
     * first reading's time, stepping by intervalSec, while below the last reading's time. Times
     * must ascend. Two or fewer readings return the input list itself. Times 0, 1, 2 with values
     * 10, 20, 40 and step 0.5 give 10, 15, 20, 30 at 0, 0.5, 1, 1.5.
     */
    @NotNull
    public final List<Reading<Double>> resampleUniform(@NotNull final List<Reading<Double>> rrs, final double intervalSec) {
        Intrinsics.checkParameterIsNotNull(rrs, "rrs");
        if (rrs.size() <= 2) {
            return rrs;
        }
        final ArrayList<Double> times = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rrs, 10));
        final Iterator<Reading<Double>> iterator = rrs.iterator();
        while (iterator.hasNext()) {
            times.add(iterator.next().getTime());
        }
        final ArrayList byValueArray = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rrs, 10));
        final Iterator<Reading<Double>> valueIterator = rrs.iterator();
        while (valueIterator.hasNext()) {
            byValueArray.add(((Number) valueIterator.next().getValue()).doubleValue());
        }
        final ArrayList<Double> resampledOffsets = new ArrayList<>();
        // intervalSec must be positive for this loop to end.
        for (double start = ((Number) CollectionsKt.first(times)).doubleValue(); start
                < ((Number) CollectionsKt.last(times)).doubleValue(); start += intervalSec) {
            resampledOffsets.add(Double.valueOf(start));
        }
        final List<Integer> insertionIndices = this.findInsertionIndices(times, resampledOffsets);
        final ArrayList interpolated = new ArrayList<>();
        final int size = resampledOffsets.size();
        for (int i = 0; i < size; i++) {
            final int k = ((Number) insertionIndices.get(i >= insertionIndices.size() ? insertionIndices.size() - 1 : i)).intValue();
            int previous = k - 1;
            // Index 0 arises when the first grid time equals the first reading's time; previous
            // then wraps to the last reading, the fraction becomes 1 and the result is exactly the
            // first value.
            if (previous < 0) {
                previous = times.size() - 1;
            }
            final double t0 = ((Number) times.get(previous)).doubleValue();
            final double t1 = ((Number) times.get(k)).doubleValue();
            final double v0 = ((Number) byValueArray.get(previous)).doubleValue();
            // v0 + (v1 - v0) × (t - t0) / (t1 - t0); an exact match at index k above 0 gives
            // fraction 1 and v1 itself.
            interpolated.add(Double.valueOf((((Number) byValueArray.get(k)).doubleValue() - v0)
                    * ((((Number) resampledOffsets.get(i)).doubleValue() - t0) / (t1 - t0))
                    + v0));
        }
        final Iterable pairs = CollectionsKt.zip(interpolated, resampledOffsets);
        final ArrayList output = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairs, 10));
        for (final Pair pair : (Iterable<Pair>) pairs) {
            output.add(new Reading<>(pair.getFirst(), ((Number) pair.getSecond()).doubleValue()));
        }
        return output;
    }

    /**
     * Arithmetic mean via Kotlin's average, which gives NaN for an empty list.
     */
    public final double mean(@NotNull final List<Double> values) {
        Intrinsics.checkParameterIsNotNull(values, "values");
        return CollectionsKt.averageOfDouble(values);
    }

    public final double arrayMean(@NotNull final double[] values) {
        Intrinsics.checkParameterIsNotNull(values, "values");
        return ((Number) VectorOpsKt.toVector(values).mean()).doubleValue();
    }

    /**
     * Middle value of a sorted copy, averaging the two middle values for even sizes: 4, 1, 3, 2
     * give (2 + 3) / 2 = 2.5. An empty list gives -1.
     */
    public final double median(@NotNull final List<Double> values) {
        Intrinsics.checkParameterIsNotNull(values, "values");
        if (values.isEmpty()) {
            return -1.0;
        }
        final List sorted = CollectionsKt.sorted(values);
        final double m;
        if (sorted.size() % 2 == 0) {
            final int upperIndex = sorted.size() / 2;
            final int lowerIndex = sorted.size() / 2 - 1;
            final double upperValue = ((Number) sorted.get(upperIndex)).doubleValue();
            m = (((Number) sorted.get(lowerIndex)).doubleValue() + upperValue) / 2.0;
        }
        else {
            m = ((Number) sorted.get((sorted.size() - 1) / 2)).doubleValue();
        }
        return m;
    }

    /**
     * Expects intervals sorted by start. An interval starting at or before the last merged end
     * joins it, and the merged end is the later of the two ends.
     */
    @NotNull
    public final List<Interval> mergeIntervals(@NotNull final List<Interval> intervals) {
        Intrinsics.checkParameterIsNotNull(intervals, "intervals");
        final ArrayList<Interval> merged = new ArrayList<>();
        for (final Interval nextInterval : intervals) {
            // Touching intervals merge too: (1, 3), (3, 5), (6, 7) give (1, 5) and (6, 7).
            if (!merged.isEmpty() && nextInterval.getStart() <= CollectionsKt.last(merged).getEnd()) {
                merged.set(merged.size() - 1, new Interval(CollectionsKt.last(merged).getStart(), Math.max(CollectionsKt.last(merged).getEnd(), nextInterval.getEnd())));
                continue;
            }
            merged.add(nextInterval);
        }
        return merged;
    }

    /**
     * Mean of the non-null reading values, or fallback when every value is null or the list is
     * empty.
     */
    public final double meanOrFallback(@NotNull final List<Reading<Double>> values, final double fallback) {
        Intrinsics.checkParameterIsNotNull(values, "values");
        final ArrayList validValues = new ArrayList<>();
        for (final Reading reading : values) {
            if (reading.getValue() != null) {
                validValues.add(reading.getValue());
            }
        }
        if (!validValues.isEmpty()) {
            return this.mean(validValues);
        }
        return fallback;
    }

    /**
     * First stage: pairs each RR value with its time, cuts the series at contact gaps that pass
     * the minimum-length filter, and drops implausible and outlying values within each chunk.
     * Returns the cleaned chunks with the gaps used to cut them, in the form extractFeatures
     * accepts as chunks and hard gaps.
     */
    @NotNull
    public final PreProcessingResult preprocess(@NotNull final double[] rrs, @NotNull final double[] rrTimes, @NotNull final boolean[] sensorContactEvents,
            @NotNull final double[] sensorContactTimes, @NotNull final ProcessingParameters parameters) throws InvalidComputationError {
        Intrinsics.checkParameterIsNotNull(rrs, "rrs");
        Intrinsics.checkParameterIsNotNull(rrTimes, "rrTimes");
        Intrinsics.checkParameterIsNotNull(sensorContactEvents, "sensorContactEvents");
        Intrinsics.checkParameterIsNotNull(sensorContactTimes, "sensorContactTimes");
        Intrinsics.checkParameterIsNotNull(parameters, "parameters");
        // Values and times must pair one to one, as must contact flags and their times; otherwise
        // LENGTH_MISMATCH is thrown before any work.
        if (rrs.length != rrTimes.length || sensorContactEvents.length != sensorContactTimes.length) {
            throw InvalidComputationError.Companion.getLENGTH_MISMATCH();
        }
        final Iterable pairs = ArraysKt.zip(rrs, rrTimes);
        final ArrayList readings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairs, 10));
        for (final Pair pair : (Iterable<Pair>) pairs) {
            readings.add(new Reading<>(pair.getFirst(), ((Number) pair.getSecond()).doubleValue()));
        }
        final List<Gap> gaps = this.findContactGaps(sensorContactEvents, sensorContactTimes, parameters.getMinimumSensorContactGapLength());
        final Iterable chunks = this.splitByGaps(readings, gaps);
        final ArrayList cleanedChunks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chunks, 10));
        for (final List chunk : (Iterable<List>) chunks) {
            // Limits and statistics apply per chunk, so each chunk's mean and deviation come only
            // from its own readings; a chunk may end up empty.
            cleanedChunks.add(INSTANCE.removeOutliers(chunk, parameters.getMinimumRRIntervalMsec(), parameters.getMaximumRRIntervalMSec()));
        }
        return new PreProcessingResult(cleanedChunks, gaps);
    }

    /**
     * Second stage, in two passes. The first computes, per chunk and metric, windowed series only
     * to find soft gaps, runs of windows with too few samples, through fillMissing. Soft and hard
     * gaps are merged, the chunks are joined and re-split at the merged gaps, and the second pass
     * stores the filled windowed series per new chunk and metric. Returns one metric map per chunk
     * together with the merged gaps.
     */
    @NotNull
    public final FeatureExtractionResult extractFeatures(@NotNull final List<? extends List<Reading<Double>>> nnChunks, @NotNull final List<Gap> hardGaps,
            @NotNull final ProcessingParameters parameters) {
        Intrinsics.checkParameterIsNotNull(nnChunks, "nnChunks");
        Intrinsics.checkParameterIsNotNull(hardGaps, "hardGaps");
        Intrinsics.checkParameterIsNotNull(parameters, "parameters");
        final ArrayList features = new ArrayList<>();
        // Copied, so adding soft gaps leaves the caller's hardGaps list untouched.
        final ArrayList allGaps = new ArrayList<>(hardGaps);
        final ArrayList softGaps = new ArrayList<>();
        final List metrics = CollectionsKt.listOf(new MetricType[] { MetricType.rMSSD, MetricType.pnn50, MetricType.heartRate, MetricType.heartRateDelta });
        final Iterator<? extends List<Reading<Double>>> iterator = nnChunks.iterator();
        while (iterator.hasNext()) {
            final Iterable chunk = (List<Reading<Double>>) iterator.next();
            final ArrayList secondsReadings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chunk, 10));
            for (final Reading reading : (Iterable<Reading>) chunk) {
                // Converts each interval from milliseconds to seconds; times are kept as they are.
                secondsReadings.add(new Reading<>(((Number) reading.getValue()).doubleValue() / 1000.0, reading.getTime()));
            }
            for (final MetricType metric : (List<MetricType>) metrics) {
                // Only the gap list (component2) from fillMissing is kept, and each metric adds
                // its own list of gaps.
                softGaps.add((List) this.fillMissing(this.resampleWindowed(secondsReadings, new FeatureValueMapper(metric), parameters.getWindowSizeSec(), parameters.getStepSizeSec(), parameters.getMinWindowCount()),
                        parameters.getConsecutiveNilsPermittedBeforeGap(), MetricTypeKt.fallbackValue(metric)).component2());
            }
        }
        final Collection mergedSoftGaps = this.mergeGapLists(softGaps);
        if (!mergedSoftGaps.isEmpty()) {
            allGaps.addAll(mergedSoftGaps);
        }
        // mergeGaps also sorts by start, which splitByGaps below needs.
        final ArrayList<Gap> gaps = this.mergeGaps(allGaps);
        final ArrayList allReadings = new ArrayList<>();
        for (final List<Reading<Double>> chunk : nnChunks) {
            allReadings.addAll(chunk);
        }
        final Iterator<List<Reading<Double>>> chunkIterator = this.splitByGaps(allReadings, gaps).iterator();
        while (chunkIterator.hasNext()) {
            final Iterable chunk = (List<Reading<Double>>) chunkIterator.next();
            final Map featureMap = new LinkedHashMap<>();
            final ArrayList secondsReadings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chunk, 10));
            for (final Reading reading : (Iterable<Reading>) chunk) {
                secondsReadings.add(new Reading<>(((Number) reading.getValue()).doubleValue() / 1000.0, reading.getTime()));
            }
            for (final MetricType metric : (List<MetricType>) metrics) {
                // Only the filled series (component1) is kept: missing windows take a neighbour's
                // value or the mean of present windows, with the metric's fallbackValue when none
                // are present.
                featureMap.put(metric,
                        (List) this.fillMissing(this.resampleWindowed(secondsReadings, new FeatureSeriesMapper(metric), parameters.getWindowSizeSec(), parameters.getStepSizeSec(), parameters.getMinWindowCount()), parameters.getConsecutiveNilsPermittedBeforeGap(),
                        MetricTypeKt.fallbackValue(metric)).component1());
            }
            features.add(featureMap);
        }
        return new FeatureExtractionResult(features, gaps);
    }

    /**
     * Sample standard deviation, dividing by n - 1: 1 and 3 give sqrt(2 / 1), about 1.414. A
     * single value gives 0 / 0, NaN.
     */
    public final double sampleStdDev(@NotNull final List<Double> values) {
        Intrinsics.checkParameterIsNotNull(values, "values");
        final double meanValue = this.mean(values);
        final double nValues = values.size();
        double sum = 0.0;
        for (final Number n : values) {
            sum += Math.pow(n.doubleValue() - meanValue, 2.0);
        }
        return Math.sqrt(sum / (nValues - 1));
    }

    /**
     * Population standard deviation, dividing by n: 1 and 3 give sqrt(2 / 2) = 1.
     */
    public final double populationStdDev(@NotNull final List<Double> values) {
        Intrinsics.checkParameterIsNotNull(values, "values");
        final double meanValue = this.mean(values);
        final double nValues = values.size();
        double sum = 0.0;
        for (final Number n : values) {
            sum += Math.pow(n.doubleValue() - meanValue, 2.0);
        }
        return Math.sqrt(sum / nValues);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The unchecked cast to the inferred T lets the original throwable propagate unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
