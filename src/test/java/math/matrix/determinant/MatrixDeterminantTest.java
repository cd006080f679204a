package math.matrix.determinant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.core.linalg.Vector36;
import app.core.linalg.Vector6;
import app.vector.VectorNorms;
import math.matrix.core.Matrix2;
import org.junit.Test;

/** J58: closed-form determinants of sizes 2..6 and the vector norms. */
public class MatrixDeterminantTest {

    /** a[i][j] = (i == j ? 1 : 0) + (i + 1): I + u·1ᵀ with u = (1..n), so det = 1 + n(n+1)/2. */
    private static Matrix2 identityPlusRowIndex(int n) {
        float[] data = new float[n * n];
        for (int i = 0; i < n; i++)
            for (int j = 0; j < n; j++)
                data[i * n + j] = (i == j ? 1 : 0) + (i + 1);
        return new Matrix2(n, data);
    }

    private static Matrix2 swapFirstRows(Matrix2 m) {
        float[] data = m.data.clone();
        for (int j = 0; j < m.size; j++) {
            data[j] = m.data[m.size + j];
            data[m.size + j] = m.data[j];
        }
        return new Matrix2(m.size, data);
    }

    @Test
    public void determinantsOfSizesTwoToSixAndRejectedSizes() {
        assertEquals(-2f, MatrixDeterminant.determinant(new Matrix2(2, new float[] { 1, 2, 3, 4 })), 0f);
        // 2(0*5 + 4) + 3(10 + 1) + 1(8 - 0) = 8 + 33 + 8 = 49
        assertEquals(49f, MatrixDeterminant.determinant(new Matrix2(3, new float[] { 2, -3, 1, 2, 0, -1, 1, 4, 5 })), 1e-4f);
        for (int n = 2; n <= 6; n++) {
            float expected = 1 + n * (n + 1) / 2f; // 4, 7, 11, 16, 22
            Matrix2 m = identityPlusRowIndex(n);
            assertEquals("size " + n, expected, MatrixDeterminant.determinant(m), 1e-3f);
            // A row swap flips the sign.
            assertEquals("size " + n + " swapped", -expected, MatrixDeterminant.determinant(swapFirstRows(m)), 1e-3f);
        }
        // Upper triangular with diagonal 1..6 and 2 above it: 6! = 720.
        float[] tri = new float[36];
        for (int i = 0; i < 6; i++)
            for (int j = i; j < 6; j++)
                tri[i * 6 + j] = i == j ? i + 1 : 2;
        assertEquals(720f, MatrixDeterminant.determinant(new Matrix2(6, tri)), 1e-2f);

        assertThrows(IllegalArgumentException.class, () -> MatrixDeterminant.determinant(new Matrix2(1, new float[] { 5 })));
        assertThrows(IllegalArgumentException.class, () -> MatrixDeterminant.determinant(new Matrix2(7, new float[49])));
    }

    @Test
    public void vectorNorms() {
        Vector6 v = new Vector6();
        v.c0 = 3; v.c1 = 4; v.c5 = 12; // sqrt(9 + 16 + 144) = 13
        assertEquals(13f, VectorNorms.norm(v), 1e-5f);
        assertEquals(13f, VectorNorms.scaledNorm(v), 1e-5f);

        Vector6 big = new Vector6();
        big.c2 = 3e20f; big.c4 = 4e20f; // the squares overflow float; the scaled norm does not
        assertEquals(Float.POSITIVE_INFINITY, VectorNorms.norm(big), 0f);
        assertEquals(5e20f, VectorNorms.scaledNorm(big), 5e14f);

        Vector36 w = new Vector36();
        w.c0 = w.c1 = w.c2 = w.c3 = w.c4 = w.c5 = w.c6 = w.c7 = w.c8 = w.c9 = w.c10 = w.c11 = 1;
        w.c12 = w.c13 = w.c14 = w.c15 = w.c16 = w.c17 = w.c18 = w.c19 = w.c20 = w.c21 = w.c22 = w.c23 = 1;
        w.c24 = w.c25 = w.c26 = w.c27 = w.c28 = w.c29 = w.c30 = w.c31 = w.c32 = w.c33 = w.c34 = w.c35 = 1;
        // every one of the 36 components counts once: sqrt(36) = 6
        assertEquals(6f, VectorNorms.normWide(w), 1e-5f);
        assertEquals(6f, VectorNorms.scaledNormWide(w), 1e-5f);
        w.c35 = 9; // 35 + 81 = 116
        assertEquals((float) Math.sqrt(116), VectorNorms.normWide(w), 1e-5f);
    }
}
