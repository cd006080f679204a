/*
 * Computes determinants of square float matrices of size 2 to 6 by closed-form cofactor (Laplace)
 * expansion, with no pivoting or elimination. determinant reads matrix.size and hands off to one
 * fixed-size routine. Each routine reads entries straight from matrix.data at index
 * row*size+column and returns a float. The 4x4, 5x5 and 6x6 routines expand along the first row
 * and build minors from the bottom rows up, so smaller minors are computed once and reused by
 * larger ones. No state is kept between calls.
 */
package math.matrix.determinant;

import app.util.CommonUtils;
import math.matrix.core.Matrix2;

public class MatrixDeterminant {

    /**
     * Largest size that determinant dispatches; larger sizes, like sizes below 2, reach the
     * exception.
     */
    public static final int MAX_SUPPORTED_SIZE = 6;

    /**
     * Dispatches on matrix.size alone; the chosen routine reads data at fixed offsets, so data
     * must hold at least size*size entries in that layout.
     */
    public static float determinant(Matrix2 matrix) {
        switch (matrix.size) {
            case 2:
                return determinant2x2(matrix);
            case 3:
                return determinant3x3(matrix);
            case 4:
                return determinant4x4(matrix);
            case 5:
                return determinant5x5(matrix);
            case 6:
                return determinant6x6(matrix);
        }
        // Reached for any size other than 2 to 6, including 0, 1 and negative sizes.
        throw new IllegalArgumentException("Not supported");
    }

    public static float determinant2x2(Matrix2 m) {
        float[] data = m.data;
        // Computes ad - bc on entries 0 to 3; for example, data {1,2,3,4} gives 1*4 - 2*3 = -2.
        return data[0] * data[3] - data[1] * data[2];
    }

    public static float determinant3x3(Matrix2 m) {
        float[] data = m.data;

        float m1 = data[0];
        float m2 = data[1];
        float m3 = data[2];

        float m4 = data[3];
        float m5 = data[4];
        float m6 = data[5];

        float m7 = data[6];
        float m8 = data[7];
        float m9 = data[8];

        // Expands along the first row with signs + - +; for example, diagonal data
        // {2,0,0,0,3,0,0,0,4} leaves only (3*4 - 0)*2 = 24.
        return (m5 * m9 - m6 * m8) * m1 -
                (m4 * m9 - m6 * m7) * m2 +
                (m4 * m8 - m5 * m7) * m3;
    }

    // Naming in the expansions below: mRC is the entry at row R, column C;
    // cIJ is the 2x2 minor of the last two rows over columns I and J;
    // tIJK is the 3x3 minor of the last three rows over columns I, J and K;
    // qIJKL is the 4x4 minor of the last four rows over columns I, J, K and L.
    public static float determinant4x4(Matrix2 m) {
        // With size 4, entry mRC sits at data[R*4+C]; the method assumes that layout and reads
        // sixteen entries.
        float[] data = m.data;

        float m11 = data[5];
        float m12 = data[6];
        float m13 = data[7];
        float m21 = data[9];
        float m22 = data[10];
        float m23 = data[11];
        float m31 = data[13];
        float m32 = data[14];
        float m33 = data[15];
        float m00 = data[0];
        // c23, c03 and c01 are reused across several cofactors, while some other 2x2 minors are
        // written inline.
        float c23 = m22 * m33 - m23 * m32;
        float m10 = data[4];
        float m20 = data[8];
        float m30 = data[12];
        float m01 = data[1];
        float c03 = m20 * m33 - m23 * m30;
        float m02 = data[2];
        float c01 = m20 * m31 - m21 * m30;
        // partial collects the first-row terms for m00 (positive), m01 (negative) and m02, with
        // the m02 term folded in through CommonUtils.mulAddMulAdd. For diag(1,2,3,4) only the m00
        // term survives: c23 = 3*4 = 12, m11*c23 = 24, and times m00 = 1 this gives 24.
        float partial = CommonUtils.mulAddMulAdd(m13, c01, (m33 * m21 - m23 * m31) * m10 - c03 * m11, m02,
                ((m21 * m32 - m31 * m22) * m13 + (m11 * c23 - (m21 * m33 - m23 * m31) * m12)) * m00 + 0.0F
                - ((m32 * m20 - m22 * m30) * m13 + (c23 * m10 - m12 * c03)) * m01);
        // Subtracts the cofactor term of the last first-row entry, data[3], which completes the +
        // - + - sign pattern.
        return partial - (m12 * c01 + ((m21 * m32 - m31 * m22) * m10 - (m20 * m32 - m22 * m30) * m11)) * data[3];
    }

    public static float determinant5x5(Matrix2 m) {
        // Same layout with stride 5, so mRC is data[R*5+C] and twenty-five entries are read.
        float[] data = m.data;

        float m11 = data[6];
        float m12 = data[7];
        float m13 = data[8];
        float m14 = data[9];
        float m21 = data[11];
        float m22 = data[12];
        float m23 = data[13];
        float m24 = data[14];
        float m31 = data[16];
        float m32 = data[17];
        float m33 = data[18];
        float m34 = data[19];
        float m41 = data[21];
        float m42 = data[22];
        float m43 = data[23];
        float m44 = data[24];
        float m00 = data[0];
        // The c minors use rows 3 and 4; t234 combines three of them into the 3x3 minor of rows 2
        // to 4 over columns 2, 3 and 4, and is reused in both the m00 and m01 terms.
        float c34 = m33 * m44 - m34 * m43;
        float c24 = m32 * m44 - m34 * m42;
        float c23 = m32 * m43 - m33 * m42;
        float t234 = m24 * c23 + (m22 * c34 - m23 * c24);
        float c14 = m31 * m44 - m34 * m41;
        float c13 = m31 * m43 - m33 * m41;
        float c12 = m31 * m42 - m41 * m32;
        // sum0 is m00 times its 4x4 minor over rows 1 to 4 and columns 1 to 4, itself expanded
        // along row 1.
        float sum0 = (CommonUtils.mulAddMulAdd(m24, c12, m21 * c24 - c14 * m22, m13,
                m11 * t234 - (m24 * c13 + (m21 * c34 - m23 * c14)) * m12)
                - (c12 * m23 + (m21 * c23 - c13 * m22)) * m14) * m00 + 0.0F;
        float m10 = data[5];
        float m20 = data[10];
        float m30 = data[15];
        float m40 = data[20];
        float m01 = data[1];
        float c04 = m30 * m44 - m34 * m40;
        float c03 = m30 * m43 - m33 * m40;
        float t034 = m24 * c03 + (m20 * c34 - m23 * c04);
        float c02 = m42 * m30 - m32 * m40;
        // sum1 subtracts the m01 term; that minor drops column 1, so the column-0 entries m10 to
        // m40 take the place of the column-1 ones.
        float sum1 = sum0 - (CommonUtils.mulAddMulAdd(m24, c02, c24 * m20 - m22 * c04, m13, t234 * m10 - m12 * t034)
                - (c02 * m23 + (c23 * m20 - m22 * c03)) * m14) * m01;
        float m02 = data[2];
        float partial2 = CommonUtils.mulAddMul(m24, c13, c34 * m21 - m23 * c14, m10) - t034 * m11;
        float c01 = m30 * m41 - m31 * m40;
        float t014 = m24 * c01 + (m20 * c14 - m21 * c04);
        float m03 = data[3];
        float partial3 = CommonUtils.mulAddMul(m24, c12, m21 * c24 - c14 * m22, m10);
        float t012 = m22 * c01 + (m20 * c12 - m21 * c02);
        float m04 = data[4];
        float partial4 = CommonUtils.mulAddMul(c12, m23, m21 * c23 - m22 * c13, m10);
        // Adds the m02 and m04 terms to sum1 and subtracts the m03 term. partial2, partial3 and
        // partial4 are pieces of those three 4x4 minors, prepared next to the t minors they share.
        return (CommonUtils.mulAddMulAdd(m23, c01, m20 * c13 - m21 * c03, m12,
                partial4 - (c02 * m23 + (c23 * m20 - m22 * c03)) * m11)
                - m13 * t012) * m04 + ((m13 * t014 + partial2 - (m23 * c01 + (c13 * m20 - c03 * m21)) * m14) * m02 + sum1
                - (t014 * m12 + (partial3 - (m24 * c02 + (c24 * m20 - c04 * m22)) * m11) - m14 * t012) * m03);
    }

    public static float determinant6x6(Matrix2 matrix) {
        float[] data = matrix.data;

        // Stride 6, so mRC is data[R*6+C] and thirty-six entries are read.
        float m11 = data[7];
        float m12 = data[8];
        float m13 = data[9];
        float m14 = data[10];
        float m15 = data[11];
        float m21 = data[13];
        float m22 = data[14];
        float m23 = data[15];
        float m24 = data[16];
        float m25 = data[17];
        float m31 = data[19];
        float m32 = data[20];
        float m33 = data[21];
        float m34 = data[22];
        float m35 = data[23];
        float m41 = data[25];
        float m42 = data[26];
        float m43 = data[27];
        float m44 = data[28];
        float m45 = data[29];
        float m51 = data[31];
        float m52 = data[32];
        float m53 = data[33];
        float m54 = data[34];
        float m55 = data[35];
        float m00 = data[0];
        // Builds minors from the bottom up: fifteen named cIJ over rows 4 and 5, twenty named tIJK
        // over rows 3 to 5, then named qIJKL over rows 2 to 5. Each named minor is a local
        // evaluated once and then reused.
        float c45 = m44 * m55 - m45 * m54;
        float c35 = m43 * m55 - m45 * m53;
        float c34 = m43 * m54 - m44 * m53;
        float t345 = m35 * c34 + (m33 * c45 - m34 * c35);
        float c25 = m42 * m55 - m45 * m52;
        float c24 = m42 * m54 - m44 * m52;
        float t245 = m35 * c24 + (m32 * c45 - m34 * c25);
        float c23 = m42 * m53 - m43 * m52;
        float t235 = m35 * c23 + (m32 * c35 - m33 * c25);
        float t234 = m34 * c23 + (m32 * c34 - m33 * c24);
        // q2345 is the 4x4 minor over columns 2 to 5; it appears in both the m00 and the m01 5x5
        // minors.
        float q2345 = m24 * t235 + (m22 * t345 - m23 * t245) - m25 * t234;
        float c15 = m41 * m55 - m45 * m51;
        float c14 = m41 * m54 - m44 * m51;
        float t145 = m35 * c14 + (m31 * c45 - m34 * c15);
        float c13 = m41 * m53 - m43 * m51;
        float t135 = m35 * c13 + (m31 * c35 - m33 * c15);
        float t134 = m34 * c13 + (m31 * c34 - m33 * c14);
        float c12 = m41 * m52 - m51 * m42;
        float t125 = m35 * c12 + (m31 * c25 - c15 * m32);
        float t124 = m34 * c12 + (m31 * c24 - c14 * m32);
        float t123 = c12 * m33 + (m31 * c23 - c13 * m32);
        // sum0 is m00 times its 5x5 minor over rows and columns 1 to 5, expanded along row 1 with
        // signs + - + - + on m11 to m15.
        float sum0 = ((t124 * m23 + (m21 * t234 - t134 * m22) - t123 * m24) * m15 + ((m24 * t125 + (m21 * t245 - t145 * m22) - m25 * t124)
                * m13 + (m11 * q2345 - (m24 * t135 + (m21 * t345 - m23 * t145) - m25 * t134) * m12)
                - (t125 * m23 + (m21 * t235 - t135 * m22) - m25 * t123) * m14)) * m00 + 0.0F;
        float m10 = data[6];
        float m20 = data[12];
        float m30 = data[18];
        float m40 = data[24];
        float m50 = data[30];
        float m01 = data[1];
        float c05 = m40 * m55 - m45 * m50;
        float c04 = m40 * m54 - m44 * m50;
        float t045 = m35 * c04 + (m30 * c45 - m34 * c05);
        float c03 = m40 * m53 - m43 * m50;
        float t035 = m35 * c03 + (m30 * c35 - m33 * c05);
        float t034 = m34 * c03 + (m30 * c34 - m33 * c04);
        float q0345 = m24 * t035 + (m20 * t345 - m23 * t045) - m25 * t034;
        float c02 = m52 * m40 - m42 * m50;
        float t025 = m35 * c02 + (c25 * m30 - m32 * c05);
        float t024 = m34 * c02 + (c24 * m30 - m32 * c04);
        float t023 = c02 * m33 + (c23 * m30 - m32 * c03);
        // Each following step adds one first-row term with alternating sign: sum1 subtracts m01,
        // sum2 adds m02, sum3 subtracts m03, sum4 folds in m04, and the return subtracts m05.
        float sum1 = sum0 - ((t024 * m23 + (t234 * m20 - m22 * t034) - t023 * m24) * m15 + ((m24 * t025 + (t245 * m20 - m22 * t045)
                - m25 * t024) * m13 + (q2345 * m10 - m12 * q0345) - (t025 * m23 + (t235 * m20 - m22 * t035) - m25 * t023) * m14)) * m01;
        float m02 = data[2];
        float c01 = m40 * m51 - m41 * m50;
        float t015 = m35 * c01 + (m30 * c15 - m31 * c05);
        float t014 = m34 * c01 + (m30 * c14 - m31 * c04);
        float q0145 = m24 * t015 + (m20 * t145 - m21 * t045) - m25 * t014;
        float t013 = m33 * c01 + (c13 * m30 - c03 * m31);
        float sum2 = ((m23 * t014 + (t134 * m20 - t034 * m21) - t013 * m24) * m15 + (m13 * q0145
                + ((m24 * t135 + (t345 * m21 - m23 * t145) - m25 * t134) * m10 - q0345 * m11)
                - (m23 * t015 + (t135 * m20 - t035 * m21) - m25 * t013) * m14)) * m02 + sum1;
        float m03 = data[3];
        float t012 = m32 * c01 + (m30 * c12 - m31 * c02);
        float q0125 = m22 * t015 + (m20 * t125 - m21 * t025) - m25 * t012;
        float sum3 = sum2 - ((t014 * m22 + (t124 * m20 - t024 * m21) - m24 * t012) * m15 + (q0145 * m12 + ((m24 * t125
                + (m21 * t245 - t145 * m22) - m25 * t124) * m10 - (m24 * t025 + (t245 * m20 - t045 * m22) - m25 * t024) * m11)
                - m14 * q0125)) * m03;
        float m04 = data[4];
        float q0123 = m22 * t013 + (m20 * t123 - m21 * t023) - m23 * t012;
        // q0123 is needed only by the minors of m04 and m05, the only two whose column sets
        // contain columns 0 to 3 together.
        float sum4 = CommonUtils.mulAddMulAdd(m15, q0123,
                (t015 * m23 + (t135 * m20 - t035 * m21) - m25 * t013) * m12 + ((t125 * m23 + (m21 * t235 - m22 * t135)
                - m25 * t123) * m10 - (t025 * m23 + (t235 * m20 - m22 * t035) - m25 * t023) * m11) - q0125 * m13, m04,
                sum3);
        float m05 = data[5];
        // The result is a single float; rounding in the many products means a singular matrix may
        // not return exactly 0.
        return sum4 - (m14 * q0123 + ((m23 * t014 + (t134 * m20 - t034 * m21) - t013 * m24) * m12 + ((m23 * t124
                + (m21 * t234 - m22 * t134) - t123 * m24) * m10
                - (m23 * t024 + (t234 * m20 - m22 * t034) - t023 * m24) * m11)
                - (m22 * t014 + (m20 * t124 - m21 * t024) - m24 * t012) * m13)) * m05;
    }
}
