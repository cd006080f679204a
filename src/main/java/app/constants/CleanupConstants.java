/*
 * Holds a work name and a 30-day interval for a cache cleanup task.
 */
package app.constants;

import org.jetbrains.annotations.NotNull;

public final class CleanupConstants {
    public static final @NotNull String CLEANUP_WORK_NAME = "cleanup_cache_work";

    public static final long CLEANUP_INTERVAL_DAYS = 30L;
}
