/*
 * Formats counts and durations compactly: counts of 1000 or more become whole thousands, with at
 * most one truncated decimal and a k suffix, and long durations switch to a minute count.
 */
package app.meditation.haptic;

import app.meditation.util.MiscUtils;
import org.jetbrains.annotations.NotNull;

public final class FormatKt {
    @NotNull
    public static final String formatCount(int $this$formatCount) {
        int newC;
        // Example: 12345 truncates to 12000, which leaves 345 (at least 100), so it prints 12.3k;
        // 1050 leaves 50 and prints 1k.
        return $this$formatCount >= 1000 ? ($this$formatCount - (newC = roundToDigits($this$formatCount, 4)) < 100 ? newC / 1000 + "k" : newC / 1000 + "." + ($this$formatCount - newC) / 100 + "k") : String.valueOf($this$formatCount);
    }

    @NotNull
    public static final String formatDuration(double $this$formatDuration) {
        // Seconds are rounded up, then truncated to whole minutes: 7199.2 s gives 7200 / 60 = 120
        // minutes, which formatCount prints as 120.
        int minutes = (int)(Math.ceil($this$formatDuration) / (double)60);
        return minutes < 100 ? MiscUtils.formatDuration($this$formatDuration) : formatCount(minutes);
    }

    public static final int roundToDigits(int $this$roundToDigits, int digits) {
        if (digits <= 1) {
            return $this$roundToDigits;
        } else {
            float factor = (float)Math.pow((double)10.0F, (double)(digits - 1));
            // Truncates toward zero to a multiple of 10^(digits-1): roundToDigits(1234, 3) uses
            // factor 100 and returns 1200.
            return (int)factor * (int)((float)$this$roundToDigits / factor);
        }
    }
}
