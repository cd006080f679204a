/*
 * Holds the feed polling interval, in seconds, as a shared constant.
 */
package app.group;

public final class FeedConstants {

    public static final long POLL_INTERVAL_SECONDS = 3L;
}
