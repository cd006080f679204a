/*
 * Schedules one exact wake-up alarm that broadcasts to ReminderReceiver at the next weekday, hour
 * and minute given by a ReminderFrequency. schedule first cancels any existing alarm and stops
 * there when no days are set; otherwise it asks nextTriggerMillis for the time. nextTriggerMillis
 * relies on daysUntilNext, which in turn uses toDaySet. reminderDate is shared state:
 * nextTriggerMillis writes it and buildIntent copies it into the broadcast extra, so the time must
 * be computed before the scheduling intent is built.
 */
package app.reminder;

import static app.reminder.ReminderConstants.REMINDER_DATE_EXTRA;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.di.AnalyticsEvent;
import app.schedule.Weekday;

import com.ixrira.app.infrastructure.coreapi.account.ReminderFrequency;
import com.ixrira.app.infrastructure.reminder.ReminderReceiver;

import java.util.Calendar;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Overall logic for managing the {@link ReminderReceiver} alarm broadcast. **/
public final class ReminderScheduler {
    public final Context context;

    /** Time in millis of the next scheduled reminder. **/
    @Nullable public Long reminderDate = null;

    public ReminderScheduler(@NotNull Context context) {
        this.context = context;
    }

    /**
     * Maps each frequency day to an index with Weekday.WeekdayParser. The TreeSet sorts the
     * indexes ascending and drops duplicates, and daysUntilNext compares them directly with
     * Calendar.DAY_OF_WEEK values.
     */
    private Set<Integer> toDaySet(ReminderFrequency frequency) {
        return new TreeSet<>(frequency.getDays().stream()
                .map(day -> Weekday.WeekdayParser.getDayIndex(day.name()))
                .collect(Collectors.toList()));
    }

    /**
     * Returns 0 to 7 days ahead of fromDate. The day set must not be empty, because
     * CollectionsKt.first throws on an empty set; schedule returns before reaching this when no
     * days are set.
     */
    private int daysUntilNext(Calendar fromDate, ReminderFrequency frequency) {
        Set<Integer> days = toDaySet(frequency);
        int currentDay = fromDate.get(Calendar.DAY_OF_WEEK);
        int currentHour = fromDate.get(Calendar.HOUR_OF_DAY);
        int currentMinute = fromDate.get(Calendar.MINUTE);

        // Today counts only if its hour is later, or the hour is the same and the minute is later;
        // an equal minute is treated as already passed.
        if (days.contains(currentDay)
                && (frequency.getHours() > currentHour
                || (frequency.getHours() == currentHour && frequency.getMinutes() > currentMinute))) {
            return 0;
        }

        // Because the set is sorted, findFirst gives the nearest later weekday in the same week.
        Integer nextScheduledDay = days.stream()
                .filter(day -> day > currentDay)
                .findFirst()
                .orElse(null);

        // With no later day this week, wrap to the earliest scheduled day of next week.
        int nextDay = (nextScheduledDay != null) ? nextScheduledDay : ((Number) CollectionsKt.first(days)).intValue();

        int diff = nextDay - currentDay;
        // Example: Friday (6) with days {2, 4} has no later day, so nextDay is 2, diff is -4 and
        // the result is 3. If today is the only day and its time has passed, diff is 0 and the
        // result is 7.
        return (diff > 0) ? diff : diff + 7;
    }

    /**
     * Each call also overwrites reminderDate and reports an analytics event, so it does more than
     * compute a value.
     */
    private long nextTriggerMillis(ReminderFrequency frequency) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setLenient(true);
        calendar.add(Calendar.DAY_OF_YEAR, daysUntilNext(calendar, frequency));
        calendar.set(Calendar.HOUR_OF_DAY, frequency.getHours());
        calendar.set(Calendar.MINUTE, frequency.getMinutes());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        reminderDate = calendar.getTimeInMillis();
        new AnalyticsEvent.MeditationReminderSet(calendar.getTime(), "daily").report();
        return calendar.getTimeInMillis();
    }

    private PendingIntent buildIntent(boolean isCancellation) {
        final Intent intent = new Intent(context, ReminderReceiver.class);
        // Scheduling intents need reminderDate to be set already; cancellation intents carry no
        // extra.
        if (!isCancellation) intent.putExtra(REMINDER_DATE_EXTRA, reminderDate);
        // Both kinds use the same receiver and request code 0, so cancelling matches the scheduled
        // alarm, since extras are ignored in matching. FLAG_NO_CREATE yields null when nothing is
        // scheduled. FLAG_IMMUTABLE is required from API 31.
        return PendingIntent.getBroadcast(
                context,
                0,
                intent,
                (isCancellation ? PendingIntent.FLAG_NO_CREATE : PendingIntent.FLAG_UPDATE_CURRENT) | PendingIntent.FLAG_IMMUTABLE
        );
    }

    /**
     * Does nothing when no matching alarm exists or the alarm service is missing.
     */
    public void cancelAlarm() {
        final PendingIntent intent = buildIntent(true);
        final Object systemService = context.getSystemService(Context.ALARM_SERVICE);
        final AlarmManager alarmManager = systemService instanceof AlarmManager ? (AlarmManager) systemService : null;
        if (intent != null && alarmManager != null) {
            alarmManager.cancel(intent);
        }
    }

    @Nullable public Long getReminderDate() {
        return reminderDate;
    }

    public void setReminderDate(@Nullable Long date) {
        reminderDate = date;
    }

    public void schedule(@NotNull ReminderFrequency frequency) {
        // Clean up first before we build a new alarm broadcast
        cancelAlarm();

        // Ensure that the receiver stays cancelled when reminderFrequency is empty.
        if (frequency.getDays().isEmpty()) return;

        final Object systemService = context.getSystemService(Context.ALARM_SERVICE);
        final AlarmManager alarmManager = systemService instanceof AlarmManager ? (AlarmManager) systemService : null;
        if (alarmManager != null) {
            // Java evaluates arguments left to right, so nextTriggerMillis sets reminderDate
            // before buildIntent(false) reads it.
            alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    nextTriggerMillis(frequency),
                    buildIntent(false)
            );
        }
    }
}
