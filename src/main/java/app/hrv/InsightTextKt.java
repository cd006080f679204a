/*
 * Compares a current heart rate or HRV reading against a BaselineFeatures baseline to get a
 * TrendDirection, then turns that trend into a user-facing sentence. Each text method calls its
 * matching trend method, and on Unknown falls back to the baseline's error text, or a fixed
 * message if there is none. A separate helper maps positive and negative trends to fixed integer
 * color values.
 */
package app.hrv;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InsightTextKt {

    /**
     * A lower heart rate counts as positive here, the opposite of HRV; Unknown falls through all
     * three checks.
     */
    @NotNull
    public static final String heartRateInsightText(@NotNull BaselineFeatures $this$heartRateInsightText, int currentHR) {
        TrendDirection trend = trendForHeartRate($this$heartRateInsightText, currentHR);

        if (trend == TrendDirection.positive) {
            return ("Your heartrate is below your usual today.");
        }
        if (trend == TrendDirection.negative) {
            return ("Your heartrate is above your usual today.");
        }
        if (trend == TrendDirection.neutral) {
            return ("Your heartrate is within your usual range.");
        }
        String errorText = $this$heartRateInsightText.getErrorText();
        return errorText != null ? errorText : fallbackBaselineMessage($this$heartRateInsightText);
    }

    @NotNull
    public static final TrendDirection trendForHeartRate(@NotNull BaselineFeatures $this$trendForHeartRate, int currentHR) {

        // No typical range means no baseline, so the trend is Unknown rather than a guess.
        if ($this$trendForHeartRate.getTypicalHeartRateRange() == null) {
            return TrendDirection.Unknown;
        }

        // Both range bounds count as neutral: with min 55 and max 70, 50 gives positive, 75 gives
        // negative, and 55 or 70 give neutral.
        return (
                currentHR < $this$trendForHeartRate.getTypicalHeartRateRange().getMin())
                ? TrendDirection.positive
                : (currentHR > $this$trendForHeartRate.getTypicalHeartRateRange().getMax())
                ? TrendDirection.negative
                : TrendDirection.neutral;
    }

    @NotNull
    public static final String HRVInsightText(@NotNull BaselineFeatures $this$HRVInsightText, int currentHRV) {
        TrendDirection trend = trendForNewHRV($this$HRVInsightText, currentHRV);

        if (trend == TrendDirection.positive) {
            return ("Your HRV is above your usual today.");
        }
        if (trend == TrendDirection.negative) {
            return ("Your HRV is below your usual today.");
        }
        if (trend == TrendDirection.neutral) {
            return ("Your HRV is the same as your usual.");
        }
        String errorText = $this$HRVInsightText.getErrorText();
        return errorText != null ? errorText : fallbackBaselineMessage($this$HRVInsightText);
    }

    @NotNull
    public static final String fallbackBaselineMessage(@NotNull BaselineFeatures $this$fallbackBaselineMessage) {
        return "Could not generate a baseline";
    }


    /**
     * Only positive and negative carry a color value; neutral and Unknown return null.
     */
    @Nullable
    public static final Integer trendIndicatorColorHexValue(@NotNull TrendDirection $this$trendIndicatorColorHexValue) {

        if ($this$trendIndicatorColorHexValue == TrendDirection.positive)
            return 4033371;

        if ($this$trendIndicatorColorHexValue == TrendDirection.negative)
            return 10329501;

        return
                null;
    }


    @NotNull
    public static final TrendDirection trendForNewHRV(@NotNull BaselineFeatures $this$trendForNewHRV, int currentHRV) {

        // A missing HRV score yields Unknown, which the text method turns into error text.
        if ($this$trendForNewHRV.getHrvScore() == null) {
            return TrendDirection.Unknown;
        }

        // Unboxes the score and compares; with a score of 50, a reading of 60 is positive, 50 is
        // neutral and 40 is negative.
        if (kotlin.jvm.internal.Intrinsics.compare(currentHRV, $this$trendForNewHRV.getHrvScore()) > 0) {
            return TrendDirection.positive;
        }
        Integer hrvScore = $this$trendForNewHRV.getHrvScore();
        return (hrvScore == null || currentHRV != hrvScore.intValue())
                ? TrendDirection.negative
                : TrendDirection.neutral;
    }


}
