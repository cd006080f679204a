/*
 * Finds the largest absolute component of 6- and 36-component vectors, and rescales such vectors
 * in place to a requested Euclidean length. magnitude and magnitudeWide copy the fields into an
 * array and take the running maximum of absolute values. The setMagnitude pair ask VectorNorms for
 * the current length, then multiply every field by one shared factor.
 */
package app.vector;

import app.core.linalg.Vector6;
import app.core.linalg.Vector36;

/**
 * Scale helpers for VectorNorms: the magnitude is the largest absolute component, the factor
 * VectorNorms divides by before squaring so that large components cannot overflow.
 */
public class VectorScale {

    /**
     * Example: components 3, -4, 0, 0, 0, 0 give 4.
     */
    public static float magnitude(Vector6 v) {
        return max(new float[] { v.c0, v.c1, v.c2, v.c3, v.c4, v.c5 });
    }

    public static float magnitudeWide(Vector36 v) {
        return max(components(v));
    }

    /** Rescales v so that its Euclidean length becomes length; a zero vector is left as it is. */
    public static void setMagnitude(Vector6 v, float length) {
        float norm = VectorNorms.norm(v);
        // Dividing by a zero norm would make the factor infinite or NaN, so such a vector is
        // returned untouched.
        if (norm == 0f) return;
        // Example: a norm of 5 and a requested length of 10 give f = 2, so every component
        // doubles.
        float f = length / norm;
        v.c0 *= f; v.c1 *= f; v.c2 *= f; v.c3 *= f; v.c4 *= f; v.c5 *= f;
    }

    public static void setMagnitudeWide(Vector36 v, float length) {
        float norm = VectorNorms.normWide(v);
        if (norm == 0f) return;
        float f = length / norm;
        v.c0 *= f; v.c1 *= f; v.c2 *= f; v.c3 *= f; v.c4 *= f; v.c5 *= f;
        v.c6 *= f; v.c7 *= f; v.c8 *= f; v.c9 *= f; v.c10 *= f; v.c11 *= f;
        v.c12 *= f; v.c13 *= f; v.c14 *= f; v.c15 *= f; v.c16 *= f; v.c17 *= f;
        v.c18 *= f; v.c19 *= f; v.c20 *= f; v.c21 *= f; v.c22 *= f; v.c23 *= f;
        v.c24 *= f; v.c25 *= f; v.c26 *= f; v.c27 *= f; v.c28 *= f; v.c29 *= f;
        v.c30 *= f; v.c31 *= f; v.c32 *= f; v.c33 *= f; v.c34 *= f; v.c35 *= f;
    }

    private static float[] components(Vector36 v) {
        return new float[] { v.c0, v.c1, v.c2, v.c3, v.c4, v.c5, v.c6, v.c7, v.c8, v.c9, v.c10, v.c11,
                v.c12, v.c13, v.c14, v.c15, v.c16, v.c17, v.c18, v.c19, v.c20, v.c21, v.c22, v.c23,
                v.c24, v.c25, v.c26, v.c27, v.c28, v.c29, v.c30, v.c31, v.c32, v.c33, v.c34, v.c35 };
    }

    private static float max(float[] values) {
        // Starting at 0 means an empty array gives 0. A NaN component makes the result NaN, since
        // Math.max propagates it.
        float m = 0f;
        for (float x : values) m = Math.max(m, Math.abs(x));
        return m;
    }
}
