/*
 * Maps each MetricType to a calculation over RR intervals in seconds and to a fixed fallback
 * number. Both switches go through MetricTypeSwitchMap.WhenMappings, which turns the enum ordinal
 * into case labels 1 to 4.
 */
package app.hrv;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MetricTypeKt {

   @Nullable
   public static final Double compute(@NotNull MetricType $this$compute,  @NotNull List<Double> rrIntervalsSec) {
      Intrinsics.checkParameterIsNotNull($this$compute, "$this$compute");
      Intrinsics.checkParameterIsNotNull(rrIntervalsSec, "rrIntervalsSec");
      Double result;
      // The HrvMetrics result is passed through as returned, so it can be null. A constant whose
      // WhenMappings slot was never set reads 0, lands in default, and throws.
      switch(MetricTypeSwitchMap.WhenMappings[$this$compute.ordinal()]) {
      case 1:
         result = HrvMetrics.INSTANCE.averageHeartRate(rrIntervalsSec);
         break;
      case 2:
         result = HrvMetrics.INSTANCE.rmssd(rrIntervalsSec);
         break;
      case 3:
         result = HrvMetrics.INSTANCE.pnn50Percent(rrIntervalsSec);
         break;
      case 4:
         result = HrvMetrics.INSTANCE.lastHeartRateDeviation(rrIntervalsSec);
         break;
      default:
         throw new kotlin.NoWhenBranchMatchedException();
      }

      return result;
   }

   public static final double fallbackValue(@NotNull MetricType $this$fallbackValue) {
      Intrinsics.checkParameterIsNotNull($this$fallbackValue, "$this$fallbackValue");
      double value;
      // Uses the same case numbering as compute, so case 3 here also corresponds to pnn50.
      switch(MetricTypeSwitchMap.WhenMappings[$this$fallbackValue.ordinal()]) {
      case 1:
         value = 40.0D;
         break;
      case 2:
         value = 50.0D;
         break;
      case 3:
         value = 0.5D;
         break;
      case 4:
         value = 0.0D;
         break;
      default:
         throw new kotlin.NoWhenBranchMatchedException();
      }

      return value;
   }
}
