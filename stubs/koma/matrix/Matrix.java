package koma.matrix;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the koma library's koma.matrix.Matrix (not served by Maven Central): a dense
 * row-major matrix of doubles with only the members this app calls, doing the real arithmetic.
 */
public final class Matrix<T> {
    private final int rows;
    private final int cols;
    /** Row-major entries: row r, column c is values[r * cols + c]. */
    public final double[] values;

    /**
     * Keeps the given array without copying it, so later writes to that array show in the matrix;
     * koma's Matrix is an interface with no such constructor or public array.
     */
    public Matrix(int rows, int cols, double[] values) {
        this.rows = rows;
        this.cols = cols;
        this.values = values;
    }

    public int numRows() {
        return rows;
    }

    public int numCols() {
        return cols;
    }

    public double get(int i, int j) {
        return values[i * cols + j];
    }

    public Matrix<T> plus(T scalar) {
        // Any T is read as a double, so results hold doubles whatever T is, unlike koma's typed
        // Int and Float matrices.
        double s = ((Number) scalar).doubleValue();
        double[] out = new double[values.length];
        for (int i = 0; i < out.length; i++) out[i] = values[i] + s;
        return new Matrix<>(rows, cols, out);
    }

    public Matrix<T> div(T scalar) {
        double s = ((Number) scalar).doubleValue();
        double[] out = new double[values.length];
        for (int i = 0; i < out.length; i++) out[i] = values[i] / s;
        return new Matrix<>(rows, cols, out);
    }

    public Matrix<T> times(T scalar) {
        double s = ((Number) scalar).doubleValue();
        double[] out = new double[values.length];
        for (int i = 0; i < out.length; i++) out[i] = values[i] * s;
        return new Matrix<>(rows, cols, out);
    }

    public Matrix<T> minus(Matrix<T> other) {
        if (other.rows != rows || other.cols != cols) {
            throw new IllegalArgumentException("Matrix dimensions do not match");
        }
        double[] out = new double[values.length];
        for (int i = 0; i < out.length; i++) out[i] = values[i] - other.values[i];
        return new Matrix<>(rows, cols, out);
    }

    /** Matrix product. */
    public Matrix<T> times(Matrix<T> other) {
        if (cols != other.rows) {
            throw new IllegalArgumentException("Matrix dimensions do not match");
        }
        double[] out = new double[rows * other.cols];
        for (int r = 0; r < rows; r++)
            for (int c = 0; c < other.cols; c++) {
                double sum = 0.0;
                for (int k = 0; k < cols; k++) sum += values[r * cols + k] * other.values[k * other.cols + c];
                out[r * other.cols + c] = sum;
            }
        return new Matrix<>(rows, other.cols, out);
    }

    /** Transpose (koma's property T). */
    public Matrix<T> getT() {
        double[] out = new double[values.length];
        for (int r = 0; r < rows; r++)
            for (int c = 0; c < cols; c++) out[c * rows + r] = values[r * cols + c];
        return new Matrix<>(cols, rows, out);
    }

    /** Determinant by Gaussian elimination with partial pivoting. */
    @SuppressWarnings("unchecked")
    public T det() {
        int n = square();
        double[] a = values.clone();
        double det = 1.0;
        for (int p = 0; p < n; p++) {
            int pivot = p;
            for (int r = p + 1; r < n; r++) if (Math.abs(a[r * n + p]) > Math.abs(a[pivot * n + p])) pivot = r;
            if (a[pivot * n + p] == 0.0) return (T) Double.valueOf(0.0);
            if (pivot != p) {
                swapRows(a, n, p, pivot);
                det = -det;
            }
            det *= a[p * n + p];
            for (int r = p + 1; r < n; r++) {
                double f = a[r * n + p] / a[p * n + p];
                for (int c = p; c < n; c++) a[r * n + c] -= f * a[p * n + c];
            }
        }
        return (T) Double.valueOf(det);
    }

    /** Inverse by Gauss-Jordan elimination with partial pivoting. */
    public Matrix<T> inv() {
        int n = square();
        double[] a = values.clone();
        double[] inv = new double[n * n];
        for (int i = 0; i < n; i++) inv[i * n + i] = 1.0;
        for (int p = 0; p < n; p++) {
            int pivot = p;
            for (int r = p + 1; r < n; r++) if (Math.abs(a[r * n + p]) > Math.abs(a[pivot * n + p])) pivot = r;
            if (a[pivot * n + p] == 0.0) throw new ArithmeticException("Matrix is singular");
            swapRows(a, n, p, pivot);
            swapRows(inv, n, p, pivot);
            double d = a[p * n + p];
            for (int c = 0; c < n; c++) {
                a[p * n + c] /= d;
                inv[p * n + c] /= d;
            }
            for (int r = 0; r < n; r++) {
                if (r == p) continue;
                double f = a[r * n + p];
                for (int c = 0; c < n; c++) {
                    a[r * n + c] -= f * a[p * n + c];
                    inv[r * n + c] -= f * inv[p * n + c];
                }
            }
        }
        return new Matrix<>(n, n, inv);
    }

    /** Entries in row-major order. */
    @SuppressWarnings("unchecked")
    public List<T> toList() {
        List<T> out = new ArrayList<>(values.length);
        for (double v : values) out.add((T) Double.valueOf(v));
        return out;
    }

    /** Mean of all entries. */
    @SuppressWarnings("unchecked")
    public T mean() {
        double sum = 0.0;
        for (double v : values) sum += v;
        return (T) Double.valueOf(sum / values.length);
    }

    private int square() {
        if (rows != cols) {
            throw new IllegalArgumentException("Matrix is not square");
        }
        return rows;
    }

    private static void swapRows(double[] a, int n, int r1, int r2) {
        if (r1 == r2) return;
        for (int c = 0; c < n; c++) {
            double t = a[r1 * n + c];
            a[r1 * n + c] = a[r2 * n + c];
            a[r2 * n + c] = t;
        }
    }
}
