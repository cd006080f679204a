/*
 * Payload key and date-header view type, Integer.MIN_VALUE, shared by the feed adapter.
 */
package app.group.feed2;

import org.jetbrains.annotations.NotNull;

public final class FeedKeys {
    @NotNull
    public static final String firstInDayKey = "KEY_FIRST_IN_DAY";
    public static final int DATE_HEADER_TYPE = Integer.MIN_VALUE;
}
