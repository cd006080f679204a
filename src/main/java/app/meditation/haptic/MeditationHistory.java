/*
 * Turns a list of stored meditation events into history figures: per-day chart buckets, streaks of
 * active days, averages and best values, trend icons and the transfer DTO. The averages and best
 * values use only events whose hasResultData is true, selected through filterValid.
 * buildDailyChart groups events by their local start day and calls buildDayBucket for each day up
 * to today; streakRanges then scans those buckets for runs of active days. All methods are static
 * and keep no state between calls.
 */
package app.meditation.haptic;

import com.ixrira.app.R;
import com.ixrira.app.infrastructure.coreapi.events.MeditationEventAlgoData;
import com.ixrira.app.infrastructure.coreapi.events.MeditationEventDetailedResults;
import com.ixrira.app.infrastructure.coreapi.events.MeditationEventDto;
import com.ixrira.app.infrastructure.coreapi.events.MeditationEventResultsDto;
import com.ixrira.app.infrastructure.coreapi.events.MeditationEventSensorResults;
import com.ixrira.app.infrastructure.coreapi.events.MeditationInsight;
import com.ixrira.app.infrastructure.db.entities.MeditationEventResults;
import com.ixrira.app.ui.custom.HistoryChartView;

import app.meditation.entity.MeditationEventEntity;
import app.meditation.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import kotlin.ranges.IntRange;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MeditationHistory {
    /**
     * streakRanges compares against the literal 2, not this field, so editing this field alone
     * does not change which runs count.
     */
    public static final int MIN_STREAK_LENGTH = 2;
    /**
     * averageOfMetric compares against the literal 3, not this field, so editing this field alone
     * does not change its minimum.
     */
    public static final int MIN_EVENT_COUNT = 3;

    /**
     * brainLoad sums durationSeconds over all events, while focus time, calm time and HRV are
     * summed only over events with result data, a missing value counting as 0.
     */
    public static final HistoryChartView.DayBucket buildDayBucket(List<MeditationEventEntity> events, Calendar day) {
        // Null or empty input gives a bucket built from the day alone, with no totals.
        if (events == null || events.isEmpty()) {
            return new HistoryChartView.DayBucket(DateUtils.setTimeFrom(Calendar.getInstance(), day));
        }

        float tigerScore = 0;
        float brainLoad = 0;
        int factorsCount = 0;
        float focus = 0;
        float energy = 0;

        Iterator<MeditationEventEntity> iterator = events.iterator();
        while(iterator.hasNext()) {
            MeditationEventEntity it = iterator.next();
            brainLoad += (float)it.getMeditationResults().getDurationSeconds();
            if (it.hasResultData()) {
                focus += (float)orZero(it.getMeditationResults().getFocusTime());
                energy += (float)orZero(it.getMeditationResults().getCalmTime());
                tigerScore += (float)orZero(it.getMeditationResults().getHrv());
                ++factorsCount;
            }
        }

        Calendar localHappened = Calendar.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(localHappened, "Calendar.getInstance()");
        Calendar dayStart = DateUtils.setTimeFrom(localHappened, day);
        // HRV is averaged only over events with result data: HRV 40 and 60 plus one event without
        // data give 50; with no such event the result is null, not 0.
        Float tigerResult = factorsCount > 0
                ? Float.valueOf(tigerScore / (float)factorsCount)
                        : null;

        return new HistoryChartView.DayBucket(dayStart, events, brainLoad, tigerResult, focus, energy);
    }

    /** A missing result value counts as 0, as in HistoryChartCell's sums. */
    private static double orZero(Double value) {
        return value != null ? value : 0.0D;
    }

    /**
     * Returns the mean of the metric over events with result data, or null when fewer than 3 such
     * events exist: values 20, 30 and 40 give 30.
     */
    public static final Double averageOfMetric(List<MeditationEventEntity> events, Function1<? super MeditationEventEntity, Double> metric) {
        List<MeditationEventEntity> valid = filterValid(events);
        if (valid.size() < 3) {
            return null;
        }

        double sum = 0.0D;
        Iterator<MeditationEventEntity> iterator = valid.iterator();
        while(iterator.hasNext()) {
            // invoke returns Object, so the value is cast to Number to read the double.
            sum += ((Number)metric.invoke(iterator.next())).doubleValue();
        }

        return sum / (double)valid.size();
    }

    @Nullable
    public static final Double averageFirstMetric(@NotNull List<MeditationEventEntity> events) {
        Intrinsics.checkParameterIsNotNull(events, "events");
        return averageOfMetric(events, FirstMetricSelector.INSTANCE);
    }

    @Nullable
    public static final Double averageSecondMetric(@NotNull List<MeditationEventEntity> events) {
        Intrinsics.checkParameterIsNotNull(events, "events");
        return averageOfMetric(events, SecondMetricSelector.INSTANCE);
    }

    /**
     * ThirdMetricSelector reads the HRV.
     */
    @Nullable
    public static final Double averageThirdMetric(@NotNull List<MeditationEventEntity> events) {
        Intrinsics.checkParameterIsNotNull(events, "events");
        return averageOfMetric(events, ThirdMetricSelector.INSTANCE);
    }

    /**
     * Builds one bucket per calendar day, oldest first, from the day of the list's last element
     * through today inclusive. The first day comes from the last element rather than the earliest
     * date, so events dated before that day get no bucket.
     */
    @NotNull
    public static final List<HistoryChartView.DayBucket> buildDailyChart(@NotNull List<MeditationEventEntity> events) {
        Intrinsics.checkParameterIsNotNull(events, "events");
        ArrayList<HistoryChartView.DayBucket> dailyChart = new ArrayList<>();
        Calendar currentDay = Calendar.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(currentDay, "calendar");
        Date startedAt = currentDay.getTime();
        Date happened = startedAt;
        // With an empty list the range starts today, giving a single empty bucket.
        if (!events.isEmpty()) {
            happened = CollectionsKt.last(events).getStartedAt();
        }

        Map<Long, List<MeditationEventEntity>> eventsPerDay = new LinkedHashMap<>();
        Iterator<MeditationEventEntity> iterator = events.iterator();

        while(iterator.hasNext()) {
            MeditationEventEntity event = iterator.next();
            // Days are keyed by the start-of-day milliseconds of localStartedAt, while the range
            // below starts from startedAt; the loop looks each day up by key instead of iterating
            // the map.
            currentDay.setTime(event.getLocalStartedAt());
            Long firstMoment = DateUtils.toStartOfDay(currentDay).getTimeInMillis();
            List<MeditationEventEntity> dayEvents;
            if ((dayEvents = eventsPerDay.get(firstMoment)) == null) {
                dayEvents = new ArrayList<>();
                eventsPerDay.put(firstMoment, dayEvents);
            }

            dayEvents.add(event);
        }

        currentDay.setTime(startedAt);
        long lastMoment = DateUtils.toStartOfDay(currentDay).getTimeInMillis();
        currentDay.setTime(happened);
        // The return value is ignored: the loop relies on toStartOfDay moving currentDay itself to
        // the start of the day, matching how the map keys were built.
        DateUtils.toStartOfDay(currentDay);
        dailyChart.clear();

        while(currentDay.getTimeInMillis() <= lastMoment) {
            // Example: if the last event was three days ago, four buckets are added, from that day
            // through today; a day missing from the map passes null and gets an empty bucket.
            dailyChart.add(buildDayBucket(eventsPerDay.get(Long.valueOf(currentDay.getTimeInMillis())), currentDay));
            // 6 is Calendar.DAY_OF_YEAR: step one day ahead
            currentDay.add(6, 1);
        }

        return dailyChart;
    }

    /**
     * Trend code 2 gives ic_positive_up, 1 gives ic_neutral_down, and null or any other code gives
     * 0.
     */
    public static final int upTrendIcon(@Nullable Integer trend) {
        int icon = 0;
        if (trend != null && trend == 2) {
            icon = R.drawable.ic_positive_up;
        } else if (trend != null && trend == 1) {
            icon = R.drawable.ic_neutral_down;
        }

        return icon;
    }

    /**
     * Mirrors upTrendIcon with the arrows flipped: 2 gives ic_positive_down, 1 gives
     * ic_neutral_up, anything else 0.
     */
    public static final int downTrendIcon(@Nullable Integer trend) {
        int icon = 0;
        if (trend != null && trend == 2) {
            icon = R.drawable.ic_positive_down;
        } else if (trend != null && trend == 1) {
            icon = R.drawable.ic_neutral_up;
        }

        return icon;
    }

    /**
     * Returns the highest score among events with result data, a missing score counting as 0, or
     * null when there is no valid event.
     */
    @Nullable
    public static final Integer bestScore(@NotNull List<MeditationEventEntity> events) {
        Intrinsics.checkParameterIsNotNull(events, "events");
        Iterator<MeditationEventEntity> iterator = filterValid(events).iterator();
        MeditationEventEntity best = null;
        if (iterator.hasNext()) {
            best = iterator.next();
            if (iterator.hasNext()) {
                // Scores are truncated to int before they are compared, and only a strictly higher
                // score replaces the best, so 7.9 followed by 7.2 keeps the first event, since
                // both give 7.
                int maxScore = (int)orZero(best.getMeditationResults().getScore());
                do {
                    MeditationEventEntity candidate = iterator.next();
                    int score = (int)orZero(candidate.getMeditationResults().getScore());
                    if (maxScore < score) {
                        best = candidate;
                        maxScore = score;
                    }
                } while (iterator.hasNext());
            }
        }

        Integer result = null;
        if (best != null) {
            MeditationEventResults results = best.getMeditationResults();
            if (results != null) {
                result = (int)orZero(results.getScore());
            }
        }
        return result;
    }

    /**
     * Highest focus share (focusTotalPercentage) among events with result data, as a whole
     * percent: 0.734 gives 73. On a tie the earlier event wins, and no valid events gives null.
     */
    @Nullable
    public static final Integer bestDuration(@NotNull List<MeditationEventEntity> events) {
        Intrinsics.checkParameterIsNotNull(events, "events");
        Iterator<MeditationEventEntity> iterator = filterValid(events).iterator();
        MeditationEventEntity best = null;
        if (iterator.hasNext()) {
            best = iterator.next();
            if (iterator.hasNext()) {
                double maxShare = orZero(best.getMeditationResults().getFocusTotalPercentage());
                do {
                    MeditationEventEntity candidate = iterator.next();
                    double share = orZero(candidate.getMeditationResults().getFocusTotalPercentage());
                    if (maxShare < share) {
                        best = candidate;
                        maxShare = share;
                    }
                } while (iterator.hasNext());
            }
        }

        Integer result = null;
        if (best != null) {
            MeditationEventResults results = best.getMeditationResults();
            if (results != null) {
                result = (int)Math.round(orZero(results.getFocusTotalPercentage()) * 100);
            }
        }
        return result;
    }

    /**
     * Finds runs of at least two consecutive active buckets, each given as its length plus an
     * inclusive index range. Example: activity yes, yes, no, yes, yes, yes gives Streak(2, 0..1)
     * and Streak(3, 3..5); a lone active day is dropped.
     */
    @NotNull
    public static final List<Streak> streakRanges(@NotNull List<HistoryChartView.DayBucket> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        if (data.isEmpty()) {
            return CollectionsKt.emptyList();
        } else {
            ArrayList<Streak> result = new ArrayList<>();
            int start = -1;
            int streakLength = 0;
            int position = 0;
            Iterator<HistoryChartView.DayBucket> iterator = data.iterator();

            while(iterator.hasNext()) {
                HistoryChartView.DayBucket it = iterator.next();
                int index = position++;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                if (it.hasActivity()) {
                    if (start == -1) {
                        start = index;
                    }

                    ++streakLength;
                } else {
                    // A day without activity closes the current run, and start goes back to -1 so
                    // the next active bucket opens a new run.
                    if (streakLength >= 2) {
                        result.add(new Streak(streakLength, new IntRange(start, index - 1)));
                    }

                    start = -1;
                    streakLength = 0;
                }
            }

            // A run that reaches the end of the list has no inactive day after it, so it is closed
            // here with the last index as its end.
            if (streakLength >= 2) {
                result.add(new Streak(streakLength, new IntRange(start, CollectionsKt.getLastIndex(data))));
            }

            return result;
        }
    }

    /**
     * Keeps the events whose hasResultData is true, in input order, in a new list.
     */
    @NotNull
    public static final List<MeditationEventEntity> filterValid(@NotNull List<MeditationEventEntity> events) {
        Intrinsics.checkParameterIsNotNull(events, "events");
        ArrayList<MeditationEventEntity> valid = new ArrayList<>();
        Iterator<MeditationEventEntity> iterator = events.iterator();

        while(iterator.hasNext()) {
            MeditationEventEntity event = iterator.next();
            if (event.hasResultData()) {
                valid.add(event);
            }
        }

        return valid;
    }

    /**
     * Copies the event's fields into the transfer object, turning startedAt into an ISO-8601 UTC
     * string with milliseconds.
     */
    @NotNull
    public static final MeditationEventDto toDto(@NotNull MeditationEventEntity event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // A new formatter is made on each call, since SimpleDateFormat is not thread-safe; the
        // literal Z in the pattern matches the GMT zone set next.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        String uuid = event.getUuidValue();
        String startedAt = dateFormat.format(event.getStartedAt());
        Intrinsics.checkExpressionValueIsNotNull(startedAt, "dateFormat.format(event.startedAt)");
        String timeZoneName = event.getTimeZoneName();
        String meditationId = event.getMeditationId();
        Boolean previewMode = event.getPreviewMode();
        String reflection = event.getReflection();
        String promoImage = event.getPromoImage();
        List<String> techniquesUsed = event.getTechniquesUsed();
        String reflectionPrompt = event.getReflectionPrompt();
        String sourceText = event.getSourceText();
        List<MeditationInsight> insights = event.getInsights();
        MeditationEventResultsDto resultsDto = event.getMeditationResults().toDto();
        MeditationEventDetailedResults detailedResults = event.getDetailedResultsValue();
        MeditationEventSensorResults sensorResults = event.getSensorResults();
        MeditationEventAlgoData algoData = event.getAlgoDataValue();
        return new MeditationEventDto(uuid, startedAt, timeZoneName, meditationId, previewMode, reflection, promoImage, techniquesUsed, reflectionPrompt, sourceText, insights, resultsDto, detailedResults, sensorResults, algoData);
    }
}
