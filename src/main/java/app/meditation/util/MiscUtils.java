package app.meditation.util;

import java.util.Random;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.threeten.bp.Duration;
import org.threeten.bp.LocalDateTime;

public final class MiscUtils {

    @NotNull
    public static final String randomUuid() {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkExpressionValueIsNotNull(uuid, "UUID.randomUUID().toString()");
        return uuid;
    }

    /** Random value masked to 62 bits and offset by -2^59. */
    public static final long randomLong() {
        // The mask keeps the low 62 bits, so results lie from -2^59 to 2^62 - 2^59 - 1. A new
        // Random is created on every call.
        return ((new Random()).nextLong() & 4611686018427387903L) + -576460752303423488L;
    }

    /**
     * Time elapsed since 1582-10-15 scaled to 100 ns steps, with the low 16 bits shifted
     * right by 4 and tagged with 0x1000.
     */
    public static final long uuidTimestamp() {
        LocalDateTime start = LocalDateTime.of(1582, 10, 15, 0, 0, 0);
        Intrinsics.checkExpressionValueIsNotNull(start, "LocalDateTime.of(1582, 10, 15, 0, 0, 0)");
        Duration duration = Duration.between(start, LocalDateTime.now());
        Intrinsics.checkExpressionValueIsNotNull(duration, "Duration.between(start, LocalDateTime.now())");
        long seconds = duration.getSeconds();
        long nanos = duration.getNano() / 100 + seconds * 10000000;
        // Bits 12 to 15 of the result always read 0001, bits 0 to 11 hold bits 4 to 15 of the
        // count, and the higher bits are kept.
        return (nanos & -65536) + (((nanos & 65535) >> 4) + (long)4096);
    }

    /** Formats a number of seconds, rounded up, as minutes and two-digit seconds. */
    @NotNull
    public static final String formatDuration(double seconds) {
        // Minutes are not capped at 60. For example, 125.2 gives "2:06" and 3700 gives "61:40".
        double totalSeconds = Math.ceil(seconds);
        int secondsPart = (int)(totalSeconds % (double)60);
        int minutesPart = (int)(totalSeconds / (double)60);
        return secondsPart < 10 ? (new StringBuilder()).append(minutesPart).append(":0").append(secondsPart).toString()
                                : (new StringBuilder()).append(minutesPart).append(':').append(secondsPart).toString();
    }
}
