/*
 * Holds six lists of sensor readings that Moshi maps to and from JSON under the keys named in each
 * @Json annotation, with no generated adapter. The constructor and copy reject null for the four
 * lists marked @NotNull, while the two heart-rate lists may be null. Fields are final, so a change
 * goes through copy or copy$default, which build a fresh instance. equals and hashCode both use
 * all six lists in the same order, so equal instances share a hash.
 */
package com.ixrira.app.infrastructure.coreapi.events;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(
    generateAdapter = false
)
public final class SensorDataDto {
   /**
    * Nullable, unlike the rr and sensor-contact lists, so readers must handle its absence. Every
    * list is stored by reference as given, so later changes to a passed list show through this
    * object.
    */
   @Json(
      name = "hrTimes"
   )
   @Nullable
   public final List<Double> heartRateTimes;
   @Json(
      name = "rrTimes"
   )
   @NotNull
   public final List<Double> rrTimes;
   @Json(
      name = "hrValues"
   )
   @Nullable
   public final List<Integer> heartValues;
   @Json(
      name = "rrValues"
   )
   @NotNull
   public final List<Integer> rrValues;
   @Json(
      name = "sensorContactTimes"
   )
   @NotNull
   public final List<Double> sensorContactTimes;
   @Json(
      name = "sensorContactValues"
   )
   @NotNull
   public final List<Boolean> sensorContactValues;

   /**
    * Builds the new instance from the arguments alone and ignores the current fields; copy$default
    * supplies those by filling in masked arguments first. The same four null checks run here and
    * again in the constructor.
    */
   @NotNull
   public final SensorDataDto copy(@Nullable List<Double> heartRateTimes, @NotNull List<Double> rrTimes, @Nullable List<Integer> heartValues, @NotNull List<Integer> rrValues, @NotNull List<Double> sensorContactTimes, @NotNull List<Boolean> sensorContactValues) {
      Intrinsics.checkParameterIsNotNull(rrTimes, "rrTimes");
      Intrinsics.checkParameterIsNotNull(rrValues, "rrValues");
      Intrinsics.checkParameterIsNotNull(sensorContactTimes, "sensorContactTimes");
      Intrinsics.checkParameterIsNotNull(sensorContactValues, "sensorContactValues");
      return new SensorDataDto(heartRateTimes, rrTimes, heartValues, rrValues, sensorContactTimes, sensorContactValues);
   }

   // Copies the instance; each bit set in the mask keeps the current value of that argument's field.
   public static SensorDataDto copy$default(SensorDataDto dto, List heartRateTimes, List rrTimes, List heartValues, List rrValues, List sensorContactTimes, List sensorContactValues, int mask, Object marker) {
      // Example: mask 42 (binary 101010) sets bits 2, 8 and 32, so rrTimes, rrValues and
      // sensorContactValues come from dto. The other three arguments are used as passed, and an
      // unmasked null for a non-null list makes copy fail.
      if ((mask & 1) != 0) {
         heartRateTimes = dto.heartRateTimes;
      }

      if ((mask & 2) != 0) {
         rrTimes = dto.rrTimes;
      }

      if ((mask & 4) != 0) {
         heartValues = dto.heartValues;
      }

      if ((mask & 8) != 0) {
         rrValues = dto.rrValues;
      }

      if ((mask & 16) != 0) {
         sensorContactTimes = dto.sensorContactTimes;
      }

      if ((mask & 32) != 0) {
         sensorContactValues = dto.sensorContactValues;
      }

      return dto.copy(heartRateTimes, rrTimes, heartValues, rrValues, sensorContactTimes, sensorContactValues);
   }

   @Override
   @NotNull
   public String toString() {
      // Each list prints through its own toString, and a null heart-rate list prints as "null",
      // e.g. "SensorDataDto(heartRateTimes=null, rrTimes=[0.5], ...)".
      StringBuilder builder = new StringBuilder("SensorDataDto(heartRateTimes=");
      builder = builder.append(this.heartRateTimes).append(", rrTimes=");
      builder = builder.append(this.rrTimes).append(", heartValues=");
      builder = builder.append(this.heartValues).append(", rrValues=");
      builder = builder.append(this.rrValues).append(", sensorContactTimes=");
      builder = builder.append(this.sensorContactTimes).append(", sensorContactValues=");
      return builder.append(this.sensorContactValues).append(")").toString();
   }

   @Override
   public int hashCode() {
      // Combines the field hashes as ((((h1*31+h2)*31+h3)*31+h4)*31+h5)*31+h6, with a null field
      // counting as 0 and int overflow wrapping. List hashes depend on element order. Example: a
      // null heartRateTimes with five empty lists (each hashing 1) gives 0, 31, 992, 30783, 954304
      // and finally 954305.
      int heartRateTimesHash = this.heartRateTimes != null ? this.heartRateTimes.hashCode() : 0;
      int hash = heartRateTimesHash * 31;
      int result;
      if (this.rrTimes != null) {
         result = this.rrTimes.hashCode();
      } else {
         result = 0;
      }

      result = (hash + result) * 31;
      if (this.heartValues != null) {
         hash = this.heartValues.hashCode();
      } else {
         hash = 0;
      }

      result = (result + hash) * 31;
      if (this.rrValues != null) {
         hash = this.rrValues.hashCode();
      } else {
         hash = 0;
      }

      result = (result + hash) * 31;
      if (this.sensorContactTimes != null) {
         hash = this.sensorContactTimes.hashCode();
      } else {
         hash = 0;
      }

      result = (result + hash) * 31;
      if (this.sensorContactValues != null) {
         hash = this.sensorContactValues.hashCode();
      } else {
         hash = 0;
      }

      return result + hash;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // The same reference returns true at once. Otherwise other must be a SensorDataDto, so null
      // fails the instanceof, and all six lists must match under null-safe equality. Two null
      // heart-rate lists therefore count as equal, and lists must match element by element in
      // order.
      if (this != other) {
         if (other instanceof SensorDataDto) {
            SensorDataDto dto = (SensorDataDto)other;
            if (Intrinsics.areEqual(this.heartRateTimes, dto.heartRateTimes) && Intrinsics.areEqual(this.rrTimes, dto.rrTimes) && Intrinsics.areEqual(this.heartValues, dto.heartValues) && Intrinsics.areEqual(this.rrValues, dto.rrValues) && Intrinsics.areEqual(this.sensorContactTimes, dto.sensorContactTimes) && Intrinsics.areEqual(this.sensorContactValues, dto.sensorContactValues)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public SensorDataDto(@Nullable List<Double> heartRateTimes, @NotNull List<Double> rrTimes, @Nullable List<Integer> heartValues, @NotNull List<Integer> rrValues, @NotNull List<Double> sensorContactTimes, @NotNull List<Boolean> sensorContactValues) {
      Intrinsics.checkParameterIsNotNull(rrTimes, "rrTimes");
      Intrinsics.checkParameterIsNotNull(rrValues, "rrValues");
      Intrinsics.checkParameterIsNotNull(sensorContactTimes, "sensorContactTimes");
      Intrinsics.checkParameterIsNotNull(sensorContactValues, "sensorContactValues");
      this.heartRateTimes = heartRateTimes;
      this.rrTimes = rrTimes;
      this.heartValues = heartValues;
      this.rrValues = rrValues;
      this.sensorContactTimes = sensorContactTimes;
      this.sensorContactValues = sensorContactValues;
   }

   /**
    * component1 to component6 return the fields in declaration order for positional destructuring,
    * and the getters below return the same references.
    */
   @Nullable
   public final List<Double> component1() {
      return this.heartRateTimes;
   }

   @NotNull
   public final List<Double> component2() {
      return this.rrTimes;
   }

   @Nullable
   public final List<Integer> component3() {
      return this.heartValues;
   }

   @NotNull
   public final List<Integer> component4() {
      return this.rrValues;
   }

   @NotNull
   public final List<Double> component5() {
      return this.sensorContactTimes;
   }

   @NotNull
   public final List<Boolean> component6() {
      return this.sensorContactValues;
   }

   @Nullable
   public final List<Double> getHeartRateTimes() {
      return this.heartRateTimes;
   }

   @NotNull
   public final List<Double> getRrTimes() {
      return this.rrTimes;
   }

   @Nullable
   public final List<Integer> getHeartValues() {
      return this.heartValues;
   }

   @NotNull
   public final List<Integer> getRrValues() {
      return this.rrValues;
   }

   @NotNull
   public final List<Double> getSensorContactTimes() {
      return this.sensorContactTimes;
   }

   @NotNull
   public final List<Boolean> getSensorContactValues() {
      return this.sensorContactValues;
   }
}
