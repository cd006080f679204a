/*
 * Holds the sensor readings of a meditation event as six lists mapped to JSON keys by Moshi:
 * heart-rate times and values, RR times and values, and sensor-contact times and flags. The
 * constructor and copy reject null for the four required lists, while the two heart-rate lists may
 * be null. equals and hashCode compare all six lists, which gives the class value semantics.
 * copy$default builds a changed copy in which each field whose mask bit is set comes from an
 * existing instance.
 */
package com.ixrira.app.infrastructure.coreapi.events;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = false)
public final class MeditationEventSensorResults implements Serializable {
    /**
     * Only the two heart-rate lists may be null, because the constructor checks neither of them,
     * so readers of these two fields need a null check.
     */
    @Json(name = "hr_times") @Nullable public final List<Double> heartRateTimes;
    /**
     * Each time list and its value list are kept as two separate lists, and nothing here compares
     * their lengths.
     */
    @Json(name = "rr_times") @NotNull public final List<Double> rrTimes;
    @Json(name = "hr_values") @Nullable public final List<Integer> heartValues;
    @Json(name = "rr_values") @NotNull public final List<Integer> rrValues;
    @Json(name = "sensor_contact_times") @NotNull public final List<Double> sensorContactTimes;
    @Json(name = "sensor_contact_values") @NotNull public final List<Boolean> sensorContactValues;

    /**
     * Each list is stored by reference as passed, not copied, so later changes made through the
     * caller's list show up in this object.
     */
    public MeditationEventSensorResults(@Nullable List<Double> heartRateTimes, @NotNull List<Double> rrTimes, @Nullable List<Integer> heartValues, @NotNull List<Integer> rrValues, @NotNull List<Double> sensorContactTimes, @NotNull List<Boolean> sensorContactValues) {
        // A null in any of these four arguments makes Kotlin's parameter check throw before any
        // field is assigned, so no half-built instance can exist.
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

    @NotNull
    public String toString() {
        return "MeditationEventSensorResults(heartRateTimes=" + heartRateTimes + ", rrTimes=" + rrTimes + ", heartValues=" + heartValues + ", rrValues=" + rrValues + ", sensorContactTimes=" + sensorContactTimes + ", sensorContactValues=" + sensorContactValues + ")";
    }

    /**
     * The componentN numbers follow the constructor's parameter order, not their order in this
     * file: component1 is heartRateTimes and component6 is sensorContactValues, and destructuring
     * relies on that order.
     */
    @Nullable
    public final List<Double> component1() {
        return heartRateTimes;
    }

    @Nullable
    public final List<Integer> component3() {
        return heartValues;
    }

    @NotNull
    public final List<Double> component5() {
        return sensorContactTimes;
    }

    @NotNull
    public final List<Boolean> component6() {
        return sensorContactValues;
    }

    @Nullable
    public final List<Double> getHeartRateTimes() {
        return heartRateTimes;
    }

    @NotNull
    public final List<Double> component2() {
        return rrTimes;
    }

    @Nullable
    public final List<Integer> getHeartValues() {
        return heartValues;
    }

    @NotNull
    public final List<Integer> component4() {
        return rrValues;
    }

    @NotNull
    public final List<Double> getRrTimes() {
        return rrTimes;
    }

    @NotNull
    public final List<Integer> getRrValues() {
        return rrValues;
    }

    @NotNull
    public final List<Double> getSensorContactTimes() {
        return sensorContactTimes;
    }

    @NotNull
    public final List<Boolean> getSensorContactValues() {
        return sensorContactValues;
    }

    /**
     * copy repeats the constructor's null checks and then calls the constructor, so a copy obeys
     * the same rules as a new instance.
     */
    @NotNull
    public final MeditationEventSensorResults copy(@Nullable List<Double> heartRateTimes, @NotNull List<Double> rrTimes, @Nullable List<Integer> heartValues, @NotNull List<Integer> rrValues, @NotNull List<Double> sensorContactTimes, @NotNull List<Boolean> sensorContactValues) {
        Intrinsics.checkParameterIsNotNull(rrTimes, "rrTimes");
        Intrinsics.checkParameterIsNotNull(rrValues, "rrValues");
        Intrinsics.checkParameterIsNotNull(sensorContactTimes, "sensorContactTimes");
        Intrinsics.checkParameterIsNotNull(sensorContactValues, "sensorContactValues");

        return new MeditationEventSensorResults(heartRateTimes, rrTimes, heartValues, rrValues, sensorContactTimes, sensorContactValues);
    }

    // Each set bit in mask replaces the matching argument with the current value.
    public static MeditationEventSensorResults copy$default(MeditationEventSensorResults results, List heartRateTimes, List rrTimes, List heartValues, List rrValues, List sensorContactTimes, List sensorContactValues, int mask, Object marker) {
        // The bit values follow parameter order as 1, 2, 4, 8, 16 and 32. For example, mask 5 (1 +
        // 4) keeps results' heartRateTimes and heartValues and takes the other four lists from the
        // arguments, and marker is never read.
        if ((mask & 1) != 0) {
            heartRateTimes = results.heartRateTimes;
        }

        if ((mask & 2) != 0) {
            rrTimes = results.rrTimes;
        }

        if ((mask & 4) != 0) {
            heartValues = results.heartValues;
        }

        if ((mask & 8) != 0) {
            rrValues = results.rrValues;
        }

        if ((mask & 16) != 0) {
            sensorContactTimes = results.sensorContactTimes;
        }

        if ((mask & 32) != 0) {
            sensorContactValues = results.sensorContactValues;
        }

        return results.copy(heartRateTimes, rrTimes, heartValues, rrValues, sensorContactTimes, sensorContactValues);
    }

    public int hashCode() {
        // A null field counts as 0, and the running total is multiplied by 31 before the next
        // field is added, so field order affects the hash and each list's hash depends on all of
        // its elements.
        int result = heartRateTimes != null ? heartRateTimes.hashCode() : 0;
        result = result * 31 + (rrTimes != null ? rrTimes.hashCode() : 0);
        result = result * 31 + (heartValues != null ? heartValues.hashCode() : 0);
        result = result * 31 + (rrValues != null ? rrValues.hashCode() : 0);
        result = result * 31 + (sensorContactTimes != null ? sensorContactTimes.hashCode() : 0);
        result = result * 31 + (sensorContactValues != null ? sensorContactValues.hashCode() : 0);
        return result;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MeditationEventSensorResults)) {
            return false;
        } else {
            MeditationEventSensorResults results = (MeditationEventSensorResults)other;
            // Intrinsics.areEqual treats two nulls as equal, so two instances that both lack
            // heart-rate lists can still be equal. The same six fields are used here and in
            // hashCode, which keeps the two methods consistent.
            return Intrinsics.areEqual(heartRateTimes, results.heartRateTimes) && Intrinsics.areEqual(rrTimes, results.rrTimes) && Intrinsics.areEqual(heartValues, results.heartValues) && Intrinsics.areEqual(rrValues, results.rrValues) && Intrinsics.areEqual(sensorContactTimes, results.sensorContactTimes) && Intrinsics.areEqual(sensorContactValues, results.sensorContactValues);
        }
    }
}
