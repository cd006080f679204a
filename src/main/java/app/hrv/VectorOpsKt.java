/*
 * Scalar arithmetic on lists of doubles: each operation turns the list into a Koma matrix with
 * toVector, applies the scalar to every element, and converts back to a list. The elem* overloads
 * are thin wrappers, and the scalar-first forms for add and multiply just swap arguments since
 * both operations are commutative.
 */
package app.hrv;

import java.util.List;

import koma.Koma;
import koma.matrix.Matrix;
import org.jetbrains.annotations.NotNull;

public final class VectorOpsKt {
    @NotNull
    public static final List<Double> addScalar(@NotNull List<Double> a, double s) {
        return toVector(a).plus(Double.valueOf(s)).toList();
    }

    @NotNull
    public static final List<Double> divideScalar(@NotNull List<Double> a, double s) {
        return toVector(a).div(Double.valueOf(s)).toList();
    }

    @NotNull
    public static final List<Double> elemAdd(double s, @NotNull List<Double> x) {
        return elemAdd(x, s);
    }

    @NotNull
    public static final List<Double> elemAdd(@NotNull List<Double> $this$elemAdd, double s) {
        return addScalar($this$elemAdd, s);
    }

    @NotNull
    public static final List<Double> elemDiv(@NotNull List<Double> $this$elemDiv, double s) {
        return divideScalar($this$elemDiv, s);
    }

    @NotNull
    public static final List<Double> elemMult(double s, @NotNull List<Double> x) {
        return elemMult(x, s);
    }

    @NotNull
    public static final List<Double> elemMult(@NotNull List<Double> $this$elemMult, double s) {
        return multScalar($this$elemMult, s);
    }

    @NotNull
    public static final List<Double> elemSub(double s, @NotNull List<Double> x) {
        // Computes s minus each element by negating then adding: x = [1, 2] and s = 5 give [-1,
        // -2], then [4, 3].
        return addScalar(multScalar(x, -1.0), s);
    }

    @NotNull
    public static final List<Double> elemSub(@NotNull List<Double> $this$elemSub, double s) {
        // Subtracts by adding the negated scalar, so [4, 3] minus 1 gives [3, 2].
        return addScalar($this$elemSub, -s);
    }

    @NotNull
    public static final List<Double> multScalar(@NotNull List<Double> a, double s) {
        return toVector(a).times(Double.valueOf(s)).toList();
    }

    @NotNull
    public static final Matrix<Double> toVector(@NotNull List<Double> $this$toVector) {
        // Both overloads build the matrix through Koma.create, so list and array inputs get the
        // same shape.
        return Koma.create(kotlin.collections.CollectionsKt.toDoubleArray($this$toVector));
    }

    @NotNull
    public static final Matrix<Double> toVector(@NotNull double[] $this$toVector) {
        return Koma.create($this$toVector);
    }

}
