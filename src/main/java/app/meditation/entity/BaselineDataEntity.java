/*
 * Holds one row of the baselines_data Room table: a baseline id, its start instant, an optional
 * time-zone id and optional sensor results. The constructor resolves timeZoneId into the
 * non-persisted timeZone field and falls back to the device default zone. getLocalStartedAt then
 * uses that zone to shift startedAt into the baseline's local wall-clock time.
 */
package app.meditation.entity;

import com.ixrira.app.infrastructure.coreapi.baselines.BaselineDataDto;
import com.ixrira.app.infrastructure.coreapi.events.MeditationEventSensorResults;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Entity(tableName = "baselines_data")
public final class BaselineDataEntity implements Serializable {
   @PrimaryKey
   @NotNull
   public final String baselineId;
   @NotNull
   public final Date startedAt;
   @Nullable
   public final String timeZoneId;
   @Nullable
   public final MeditationEventSensorResults sensorResults;
   /**
    * Room does not store this field; it is rebuilt from timeZoneId each time an entity is
    * constructed. setTimeZone changes it without touching timeZoneId, so a row read back from the
    * table returns to the zone named by timeZoneId.
    */
   @Ignore
   @NotNull
   public TimeZone timeZone;

   /**
    * Formats startedAt as wall-clock text in timeZone, then parses that text in the default zone.
    * The result is a Date whose default-zone reading matches the baseline's local time. For
    * example, 12:00 UTC with timeZone UTC+2 formats as 14:00, and on a UTC device it parses to
    * 14:00 UTC. The pattern drops milliseconds. A parse failure is rethrown unchecked through
    * sneakyThrow.
    */
   @NotNull
   public final Date getLocalStartedAt() {
      try {
         String pattern = "yyyy-MM-dd'T'HH:mm:ss";
         SimpleDateFormat outputFormat = new SimpleDateFormat(pattern);
         outputFormat.setTimeZone(this.timeZone);
         String startedDateString = outputFormat.format(this.startedAt);
         SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
         Date localDate = parser.parse(startedDateString);
         return localDate;
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   @NotNull
   public final TimeZone getTimeZone() {
      return this.timeZone;
   }

   public final void setTimeZone(@NotNull TimeZone timeZone) {
      this.timeZone = timeZone;
   }

   @Nullable
   public final MeditationEventSensorResults getSensorResults() {
      return this.sensorResults;
   }

   @NotNull
   public final Date getStartedAt() {
      return this.startedAt;
   }

   @Nullable
   public final String getTimeZoneId() {
      return this.timeZoneId;
   }

   @NotNull
   public final String getBaselineId() {
      return this.baselineId;
   }

   public BaselineDataEntity(@NotNull String uuid, @NotNull Date startedAt, @Nullable String timeZoneId, @Nullable MeditationEventSensorResults sensorResults) {
      super();
      this.baselineId = uuid;
      this.startedAt = startedAt;
      this.timeZoneId = timeZoneId;
      this.sensorResults = sensorResults;
      // A null timeZoneId leaves timeZone null here, and the check below then replaces it with the
      // device default zone.
      this.timeZone = timeZoneId != null ? TimeZone.getTimeZone(timeZoneId) : null;
      if (this.timeZone == null) {
         this.timeZone = TimeZone.getDefault();
      }

   }

   public BaselineDataEntity(@NotNull BaselineDataDto baseline) throws ParseException {
      // dateFromString can throw ParseException, which is why this constructor declares it.
      this(baseline.getBaselineId(), baseline.dateFromString(baseline.getStartTime()), baseline.getTsTimeZone(), baseline.getSensorResults());
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
