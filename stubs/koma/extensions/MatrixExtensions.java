package koma.extensions;

import koma.matrix.Matrix;

/**
 * Stand-in for the koma library's matrix extension functions (koma.extensions, not served by
 * Maven Central): only the members this app calls.
 */
public final class MatrixExtensions {
    private MatrixExtensions() {
    }

    /** The entry at row i, column j. */
    public static double get(Matrix<Double> matrix, int i, int j) {
        return matrix.get(i, j);
    }
}
