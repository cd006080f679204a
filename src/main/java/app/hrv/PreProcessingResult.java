/*
 * Immutable pair of NN readings split into chunks and the hard gaps kept alongside them, exposed
 * as public fields and through getters and componentN methods for destructuring. Equality, hashing
 * and toString are built from both lists, and copy builds a new instance from replacement lists.
 */
package app.hrv;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PreProcessingResult {


    @NotNull
    public final List<List<Reading<Double>>> nnChunks;

    @NotNull
    public final List<Gap> hardGaps;

    public PreProcessingResult(@NotNull List<? extends List<Reading<Double>>> nnChunks, @NotNull List<Gap> hardGaps) {
        // The unchecked cast only narrows the wildcard type; the caller's list object itself is
        // stored, so later changes to it show through this result.
        this.nnChunks = (List<List<Reading<Double>>>) (List) nnChunks;
        this.hardGaps = hardGaps;
    }

    // Default-argument bridge for copy: bit 1 keeps nnChunks, bit 2 keeps hardGaps.
    public static PreProcessingResult copy$default(PreProcessingResult result, List nnChunks, List hardGaps, int mask, Object handler) {
        // For example, mask 2 with a new chunk list gives a result with the new chunks and the
        // original gaps.
        return result.copy((mask & 1) != 0 ? result.nnChunks : nnChunks, (mask & 2) != 0 ? result.hardGaps : hardGaps);
    }

    @NotNull
    public final List<List<Reading<Double>>> component1() {
        return nnChunks;
    }

    @NotNull
    public final List<Gap> component2() {
        return hardGaps;
    }

    @NotNull
    public final PreProcessingResult copy(@NotNull List<? extends List<Reading<Double>>> nnChunks, @NotNull List<Gap> hardGaps) {
        return new PreProcessingResult(nnChunks, hardGaps);
    }

    @NotNull
    public final List<Gap> getHardGaps() {
        return hardGaps;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof PreProcessingResult) {
                PreProcessingResult other = (PreProcessingResult) o;
                // Lists compare by their own equals, so results with element-wise equal chunks and
                // gaps are equal even when the list objects differ.
                if (kotlin.jvm.internal.Intrinsics.areEqual(nnChunks, other.nnChunks) && kotlin.jvm.internal.Intrinsics.areEqual(hardGaps, other.hardGaps)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @NotNull
    public final List<List<Reading<Double>>> getNnChunks() {
        return nnChunks;
    }

    @Override
    public int hashCode() {
        List<List<Reading<Double>>> nnChunks = this.nnChunks;
        // Combines as 31 × hash(nnChunks) + hash(hardGaps), consistent with equals.
        int result = (nnChunks != null ? nnChunks.hashCode() : 0) * 31;
        List<Gap> hardGaps = this.hardGaps;
        return result + (hardGaps != null ? hardGaps.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "PreProcessingResult(nnChunks=" + nnChunks + ", hardGaps=" + hardGaps + ")";
    }

}
