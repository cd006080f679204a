/*
 * Pairs a side length with the caller's own float array; the constructor keeps that reference
 * rather than a copy.
 */
package math.matrix.core;

/**
 * Square float matrix of side size, stored row-major: row R, column C is data[R * size + C].
 */
public class Matrix2 {
    public final int size;
    public final float[] data;

    public Matrix2(int size, float[] data) {
        this.size = size;
        this.data = data;
    }
}
