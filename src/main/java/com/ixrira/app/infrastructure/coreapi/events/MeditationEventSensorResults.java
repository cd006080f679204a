package com.ixrira.app.infrastructure.coreapi.events;

import i.n.a.g_2;
import i.n.a.i_2;

import java.io.Serializable;
import java.util.List;

import l.z2.u.j0;

import q.c.a.e_2;
import q.c.a.f_2;

@i_2(generateAdapter = true)
public final class MeditationEventSensorResults implements Serializable {
    @g_2(name = "hr_times") @f_2 public final List<Double> heartRateTimes;
    @g_2(name = "rr_times") @e_2 public final List<Double> rrTimes;
    @g_2(name = "hr_values") @f_2 public final List<Integer> heartValues;
    @g_2(name = "rr_values") @e_2 public final List<Integer> rrValues;
    @g_2(name = "sensor_contact_times") @e_2 public final List<Double> sensorContactTimes;
    @g_2(name = "sensor_contact_values") @e_2 public final List<Boolean> sensorContactValues;

    /**
     * Lists are stored by reference, so later changes the caller makes to them show through
     * equals, hashCode and toString. Only four of the six arguments go through j0.q;
     * heartRateTimes and heartValues are assigned as passed.
     */
    public MeditationEventSensorResults(@f_2 List<Double> heartRateTimes, @e_2 List<Double> rrTimes, @f_2 List<Integer> heartValues, @e_2 List<Integer> rrValues, @e_2 List<Double> sensorContactTimes, @e_2 List<Boolean> sensorContactValues) {
        j0.q(rrTimes, "rrTimes");
        j0.q(rrValues, "rrValues");
        j0.q(sensorContactTimes, "sensorContactTimes");
        j0.q(sensorContactValues, "sensorContactValues");

        this.heartRateTimes = heartRateTimes;
        this.rrTimes = rrTimes;
        this.heartValues = heartValues;
        this.rrValues = rrValues;
        this.sensorContactTimes = sensorContactTimes;
        this.sensorContactValues = sensorContactValues;
    }

    @e_2
    public String toString() {
        return "MeditationEventSensorResults(heartRateTimes=" + heartRateTimes + ", rrTimes=" + rrTimes + ", heartValues=" + heartValues + ", rrValues=" + rrValues + ", sensorContactTimes=" + sensorContactTimes + ", sensorContactValues=" + sensorContactValues + ")";
    }

    /**
     * componentN returns the Nth constructor argument: 1 heartRateTimes, 2 rrTimes, 3 heartValues,
     * 4 rrValues, 5 sensorContactTimes, 6 sensorContactValues. Keep this mapping if the parameters
     * are reordered.
     */
    @f_2
    public final List<Double> component1() {
        return heartRateTimes;
    }

    @f_2
    public final List<Integer> component3() {
        return heartValues;
    }

    @e_2
    public final List<Double> component5() {
        return sensorContactTimes;
    }

    @e_2
    public final List<Boolean> component6() {
        return sensorContactValues;
    }

    @f_2
    public final List<Double> getHeartRateTimes() {
        return heartRateTimes;
    }

    @e_2
    public final List<Double> component2() {
        return rrTimes;
    }

    @f_2
    public final List<Integer> getHeartValues() {
        return heartValues;
    }

    @e_2
    public final List<Integer> component4() {
        return rrValues;
    }

    @e_2
    public final List<Double> getRrTimes() {
        return rrTimes;
    }

    @e_2
    public final List<Integer> getRrValues() {
        return rrValues;
    }

    @e_2
    public final List<Double> getSensorContactTimes() {
        return sensorContactTimes;
    }

    @e_2
    public final List<Boolean> getSensorContactValues() {
        return sensorContactValues;
    }

    /**
     * The arguments fully replace this instance's fields; nothing is merged. The same j0.q checks
     * run here and again in the constructor.
     */
    @e_2
    public final MeditationEventSensorResults copy(@f_2 List<Double> heartRateTimes, @e_2 List<Double> rrTimes, @f_2 List<Integer> heartValues, @e_2 List<Integer> rrValues, @e_2 List<Double> sensorContactTimes, @e_2 List<Boolean> sensorContactValues) {
        j0.q(rrTimes, "rrTimes");
        j0.q(rrValues, "rrValues");
        j0.q(sensorContactTimes, "sensorContactTimes");
        j0.q(sensorContactValues, "sensorContactValues");

        return new MeditationEventSensorResults(heartRateTimes, rrTimes, heartValues, rrValues, sensorContactTimes, sensorContactValues);
    }

    // Each set bit in mask replaces the matching argument with the current value.
    public static MeditationEventSensorResults copy$default(MeditationEventSensorResults results, List heartRateTimes, List rrTimes, List heartValues, List rrValues, List sensorContactTimes, List sensorContactValues, int mask, Object marker) {
        // Bits follow argument order: 1, 2, 4, 8, 16, 32. For example, mask 61 (every bit but 2)
        // keeps all current lists except rrTimes, which comes from the argument.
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

    /**
     * Folds the fields in declaration order with multiplier 31, and a null field adds 0. With six
     * empty lists each List.hashCode is 1, giving 1, 32, 993, 30784, 954305, 29583456.
     */
    public int hashCode() {
        int result = heartRateTimes != null ? heartRateTimes.hashCode() : 0;
        result = result * 31 + (rrTimes != null ? rrTimes.hashCode() : 0);
        result = result * 31 + (heartValues != null ? heartValues.hashCode() : 0);
        result = result * 31 + (rrValues != null ? rrValues.hashCode() : 0);
        result = result * 31 + (sensorContactTimes != null ? sensorContactTimes.hashCode() : 0);
        result = result * 31 + (sensorContactValues != null ? sensorContactValues.hashCode() : 0);
        return result;
    }

    public boolean equals(@f_2 Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MeditationEventSensorResults)) {
            return false;
        } else {
            MeditationEventSensorResults results = (MeditationEventSensorResults)other;
            // Fields are compared in declaration order, and the chain stops at the first pair that
            // j0.g rejects.
            return j0.g(heartRateTimes, results.heartRateTimes) && j0.g(rrTimes, results.rrTimes) && j0.g(heartValues, results.heartValues) && j0.g(rrValues, results.rrValues) && j0.g(sensorContactTimes, results.sensorContactTimes) && j0.g(sensorContactValues, results.sensorContactValues);
        }
    }
}
