package koma;

import koma.matrix.Matrix;

/**
 * Stand-in for the koma library's top-level functions (koma.Koma, com.kyonifer:koma-core, not
 * served by Maven Central): only the members this app calls, with real arithmetic.
 */
public final class Koma {
    private Koma() {
    }

    /** A 1 x n row vector holding the given values. */
    public static Matrix<Double> create(double[] data) {
        return new Matrix<>(1, data.length, data.clone());
    }

    /** The n x n matrix with the n entries of a vector on its diagonal. */
    public static Matrix<Double> diag(Matrix<Double> vector) {
        int n = vector.numRows() * vector.numCols();
        double[] data = new double[n * n];
        for (int i = 0; i < n; i++) {
            data[i * n + i] = vector.values[i];
        }
        return new Matrix<>(n, n, data);
    }
}
