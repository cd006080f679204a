/*
 * Pairs a list of predicted StressLevel states with a list of calm Interval values as a value type
 * whose equality, hashing and text form all use both lists. The constructor stores the given lists
 * as they are, without copying them. A change the caller later makes to either list therefore
 * shows through this object and alters its hash code.
 */
package app.hrv;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A prediction of calm states.
 *
 * @property states the predicted states
 * @property calmIntervals intervals where the signal is predicted to be calm
 */
public final class CalmPrediction {


    @NotNull
    public final List<StressLevel> states;


    @NotNull
    public final List<Interval> calmIntervals;

    public CalmPrediction(@NotNull List<? extends StressLevel> states, @NotNull List<Interval> calmIntervals) {
        Intrinsics.checkParameterIsNotNull(states, "states");
        Intrinsics.checkParameterIsNotNull(calmIntervals, "calmIntervals");
        this.states = (List<StressLevel>) states;
        this.calmIntervals = calmIntervals;
    }

    /**
     * Kotlin default-argument helper for copy: mask bit 1 keeps the current states and bit 2 keeps
     * the current intervals, so mask 3 yields an equal copy that shares both lists.
     */
    public static CalmPrediction copy$default(CalmPrediction calmPrediction, List list, List list2, int i, Object obj) {
        if ((i & 1) != 0) {
            list = calmPrediction.states;
        }
        if ((i & 2) != 0) {
            list2 = calmPrediction.calmIntervals;
        }
        return calmPrediction.copy(list, list2);
    }

    @NotNull
    public final List<StressLevel> getStates() {
        return this.states;
    }

    @NotNull
    public final List<Interval> getCalmIntervals() {
        return this.calmIntervals;
    }

    @NotNull
    public final CalmPrediction copy(@NotNull List<? extends StressLevel> states, @NotNull List<Interval> calmIntervals) {
        Intrinsics.checkParameterIsNotNull(states, "states");
        Intrinsics.checkParameterIsNotNull(calmIntervals, "calmIntervals");
        return new CalmPrediction(states, calmIntervals);
    }

    /**
     * Returns the same list as getCalmIntervals; getStateList likewise mirrors getStates.
     */
    @NotNull
    public final List<Interval> getIntervals() {
        return calmIntervals;
    }

    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof CalmPrediction) {
                CalmPrediction calmPrediction = (CalmPrediction) obj;
                if (Intrinsics.areEqual(this.states, calmPrediction.states) && Intrinsics.areEqual(this.calmIntervals, calmPrediction.calmIntervals)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @NotNull
    public final List<StressLevel> getStateList() {
        return states;
    }

    /**
     * Combines the two list hashes as 31 times the states hash plus the intervals hash, with 0
     * used for a null list.
     */
    public int hashCode() {
        List<StressLevel> list = this.states;
        int result = (list != null ? list.hashCode() : 0) * 31;
        List<Interval> list2 = this.calmIntervals;
        return result + (list2 != null ? list2.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        // Builds the text in field order, states before calmIntervals, and closes it with a
        // parenthesis.
        StringBuilder sb = app.util.CommonUtils.startBuilder("CalmPrediction(states=");
        sb.append(this.states);
        sb.append(", calmIntervals=");
        return app.util.CommonUtils.appendListString(sb, this.calmIntervals, ")");
    }
}
