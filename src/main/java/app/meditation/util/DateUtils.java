/*
 * Provides static calendar helpers written as extension-style functions, where the first parameter
 * plays the receiver role and each parameter is null-checked through Intrinsics. Day-level
 * comparisons use Calendar instances from Calendar.getInstance(), so they follow the default time
 * zone and locale. dayDifference truncates both dates with toStartOfDay before measuring, and
 * isSameDay builds on it. isBeforeDay and isToday instead compare the year and day-of-year fields
 * directly. The shared dayFormat renders dates for display.
 */
package app.meditation.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DateUtils {

    /**
     * The pattern gives weekday, abbreviated month and day, such as "Monday, Jan 5" under an
     * English locale, and the locale is the default captured once at class load.
     */
    @NotNull
    public static final SimpleDateFormat dayFormat =
            new SimpleDateFormat("EEEE, MMM d", Locale.getDefault());

    /**
     * Copies only the instant of calendar into the receiver; the receiver keeps its own time zone
     * and other settings, is changed in place and is returned for chaining.
     */
    @NotNull
    public static final Calendar setTimeFrom(@NotNull Calendar $this$copyFrom,
                                             @NotNull Calendar calendar) {
        Intrinsics.checkParameterIsNotNull($this$copyFrom, "$this$copyFrom");
        Intrinsics.checkParameterIsNotNull(calendar, "calendar");
        $this$copyFrom.setTimeInMillis(calendar.getTimeInMillis());
        return $this$copyFrom;
    }

    /**
     * Returns the number of whole calendar days between the two dates, regardless of order; for
     * example 23:00 on one day and 01:00 the next become two midnights 86,400,000 ms apart, giving
     * 1.
     */
    public static final int dayDifference(@NotNull Date $this$dayDifference,
                                           @NotNull Date date) {
        Intrinsics.checkParameterIsNotNull($this$dayDifference, "$this$dayDifference");
        Intrinsics.checkParameterIsNotNull(date, "date");
        Calendar aCalendar = Calendar.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(aCalendar, "it");
        aCalendar.setTime($this$dayDifference);
        Intrinsics.checkExpressionValueIsNotNull(aCalendar, "Calendar.getInstance().also { it.time = this }");
        // Each date gets its own Calendar because toStartOfDay changes the instance it is given.
        Calendar a = DateUtils.toStartOfDay(aCalendar);

        Calendar bCalendar = Calendar.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(bCalendar, "it");
        bCalendar.setTime(date);
        Intrinsics.checkExpressionValueIsNotNull(bCalendar, "Calendar.getInstance().also { it.time = date }");
        Calendar b = DateUtils.toStartOfDay(bCalendar);

        // Rounded so that days shortened or lengthened by a DST change still count as whole days
        return (int) Math.round(Math.abs(a.getTimeInMillis() - b.getTimeInMillis()) / 86400000.0);
    }

    @NotNull
    public static final SimpleDateFormat getDayFormat() {
        return dayFormat;
    }

    public static final boolean isBeforeDay(@NotNull Date $this$isBefore, @NotNull Date date) {
        Intrinsics.checkParameterIsNotNull($this$isBefore, "$this$isBefore");
        Intrinsics.checkParameterIsNotNull(date, "date");
        boolean isBefore = false;
        Calendar a = Calendar.getInstance();
        a.setTime($this$isBefore);

        Calendar b = Calendar.getInstance();
        b.setTime(date);
        // Field 1 is Calendar.YEAR, and the year is compared first because day-of-year restarts
        // each January, so Dec 31 (day 365) is still before Jan 1 of the next year.
        int aYear = a.get(1);
        int bYear = b.get(1);
        int aDay = a.get(Calendar.DAY_OF_YEAR);
        int bDay = b.get(Calendar.DAY_OF_YEAR);
        if ((aYear < bYear) || (aYear == bYear && aDay < bDay)) {
            isBefore = true;
        }

        return isBefore;
    }

    public static final boolean isSameDay(@NotNull Date $this$isSameDay, @NotNull Date date) {
        Intrinsics.checkParameterIsNotNull($this$isSameDay, "$this$isSameDay");
        Intrinsics.checkParameterIsNotNull(date, "date");
        // Same day means a zero difference once both dates are truncated to midnight.
        return DateUtils.dayDifference($this$isSameDay, date) == 0;
    }

    public static final boolean isToday(@NotNull Date $this$isToday) {
        Intrinsics.checkParameterIsNotNull($this$isToday, "$this$isToday");
        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.setTime($this$isToday);

        // A fresh instance holds the current moment, so the answer depends on when this is called
        // and on the default time zone.
        Calendar todayCalendar = Calendar.getInstance();

        return dateCalendar.get(1) == todayCalendar.get(1) &&
                dateCalendar.get(Calendar.DAY_OF_YEAR) == todayCalendar.get(Calendar.DAY_OF_YEAR);
    }

    @NotNull
    public static final String toReadableString(@NotNull Date $this$toReadableString) {
        Intrinsics.checkParameterIsNotNull($this$toReadableString, "$this$toReadableString");
        String aString = DateUtils.dayFormat.format($this$toReadableString);
        Intrinsics.checkExpressionValueIsNotNull(aString, "format.format(this)");
        return aString;
    }

    /**
     * Clears the time-of-day fields in place on the passed calendar and returns that same object,
     * so a caller that still needs the original time must pass a copy.
     */
    @NotNull
    public static final Calendar toStartOfDay(@NotNull Calendar $this$toStartOfDay) {
        Intrinsics.checkParameterIsNotNull($this$toStartOfDay, "$this$toStartOfDay");
        $this$toStartOfDay.set(Calendar.HOUR_OF_DAY, 0);
        $this$toStartOfDay.set(Calendar.MINUTE, 0);
        $this$toStartOfDay.set(Calendar.SECOND, 0);
        $this$toStartOfDay.set(Calendar.MILLISECOND, 0);

        return $this$toStartOfDay;
    }
}
