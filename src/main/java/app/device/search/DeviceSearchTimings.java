/*
 * Search timeout and threshold delay in ms, matching DeviceSearchViewModel's timers, plus an event
 * limit.
 */
package app.device.search;

public final class DeviceSearchTimings {
   public static final long SEARCH_TIMEOUT_MS = 8000L;
   public static final long PRE_THRESHOLD_DELAY_MS = 3500L;
   public static final long DEVICE_EVENT_LIMIT = 3L;
}
