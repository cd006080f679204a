/*
 * Computes the Euclidean length of six- and thirty-six-component float vectors, either directly or
 * by first dividing each component by the value that VectorScale returns as the vector's magnitude
 * and then multiplying that value back in. The two store methods pass the scaled result to the
 * matching VectorScale setter, so they change the vector passed in.
 */
package app.vector;

import app.core.linalg.Vector6;
import app.core.linalg.Vector36;
import app.util.CommonUtils;

public class VectorNorms {

    /**
     * Reads the six components into locals and returns the square root of their summed squares,
     * all in float.
     */
    public static float norm(Vector6 v) {
        final float x = v.c0;
        final float y = v.c1;
        final float z = v.c2;
        final float w = v.c3;
        final float t = v.c4;
        final float u = v.c5;
        // The squares are formed in float, so a component above about 1.8e19 squares to Infinity
        // and the result becomes Infinity.
        return (float) Math.sqrt(x * x + y * y + z * z + w * w + t * t + u * u);
    }

    /**
     * Gives the same result as norm but over thirty-six components, with the sum built through
     * CommonUtils.multiplyAddFloat.
     */
    public static float normWide(Vector36 v) {
        final float x = v.c0;
        final float y = v.c1;
        final float z = v.c2;
        final float w = v.c3;
        final float t = v.c4;
        final float u = v.c5;
        final float s = v.c6;
        final float r = v.c7;
        final float q = v.c8;
        final float p = v.c9;
        final float o = v.c10;
        final float n = v.c11;
        final float m = v.c12;
        final float l = v.c13;
        final float k = v.c14;
        final float j = v.c15;
        final float i = v.c16;
        final float h = v.c17;
        final float g = v.c18;
        final float f = v.c19;
        final float e = v.c20;
        final float d = v.c21;
        final float c = v.c22;
        final float b = v.c23;
        final float a = v.c24;
        final float A = v.c25;
        final float B = v.c26;
        final float C = v.c27;
        final float D = v.c28;
        final float E = v.c29;
        final float F = v.c30;
        final float G = v.c31;
        final float H = v.c32;
        final float I = v.c33;
        final float J = v.c34;
        final float K = v.c35;
        // Six nested calls each take one component twice, the squares of five other components,
        // and the result of the next inner call, with 0f innermost; the six groups of six cover c0
        // through c35 once each.
        return (float) Math.sqrt(CommonUtils.multiplyAddFloat(
                K, K, F*F + G*G + H*H + I*I + J*J, CommonUtils.multiplyAddFloat(
                E, E, a*a + A*A + B*B + C*C + D*D, CommonUtils.multiplyAddFloat(
                b, b, g*g + f*f + e*e + d*d + c*c, CommonUtils.multiplyAddFloat(
                h, h, m*m + l*l + k*k + j*j + i*i, CommonUtils.multiplyAddFloat(
                n, n, s*s + r*r + q*q + p*p + o*o, CommonUtils.multiplyAddFloat(
                u, u, x*x + y*y + z*z + w*w + t*t, 0f
        )))))));
    }

    // Sums the squares of the components divided by the magnitude, then scales the root back.
    public static float scaledNorm(Vector6 v) {
        // mr is the divisor for every component and also the factor applied to the root at the
        // end.
        final float mr = VectorScale.magnitude(v);
        // A zero magnitude returns 0 before any division, so 0/0 never turns the result into NaN.
        if (mr == 0) return 0f;
        final float tx = v.c0 / mr;
        final float ty = v.c1 / mr;
        final float tz = v.c2 / mr;
        final float tw = v.c3 / mr;
        final float tt = v.c4 / mr;
        final float tu = v.c5 / mr;
        // Worked example: for (3,4,0,0,0,0), if mr is 5 the scaled parts are 0.6 and 0.8, the root
        // of 0.36 + 0.64 is 1, and the result is 5.
        return mr * (float) Math.sqrt(
                tx*tx + ty*ty + tz*tz + tw*tw + tt*tt + tu*tu);
    }

    /**
     * Follows the scaledNorm pattern over thirty-six components, using VectorScale.magnitudeWide
     * for the divisor.
     */
    public static float scaledNormWide(Vector36 v) {
        final float mr = VectorScale.magnitudeWide(v);
        if (mr == 0) return 0f;
        final float tx = v.c0 / mr;
        final float ty = v.c1 / mr;
        final float tz = v.c2 / mr;
        final float tw = v.c3 / mr;
        final float tt = v.c4 / mr;
        final float tu = v.c5 / mr;
        final float ts = v.c6 / mr;
        final float tr = v.c7 / mr;
        final float tq = v.c8 / mr;
        final float tp = v.c9 / mr;
        final float to = v.c10 / mr;
        final float tn = v.c11 / mr;
        final float tm = v.c12 / mr;
        final float tl = v.c13 / mr;
        final float tk = v.c14 / mr;
        final float tj = v.c15 / mr;
        final float ti = v.c16 / mr;
        final float th = v.c17 / mr;
        final float tg = v.c18 / mr;
        final float tf = v.c19 / mr;
        final float te = v.c20 / mr;
        final float td = v.c21 / mr;
        final float tc = v.c22 / mr;
        final float tb = v.c23 / mr;
        final float ta = v.c24 / mr;
        final float tA = v.c25 / mr;
        final float tB = v.c26 / mr;
        final float tC = v.c27 / mr;
        final float tD = v.c28 / mr;
        final float tE = v.c29 / mr;
        final float tF = v.c30 / mr;
        final float tG = v.c31 / mr;
        final float tH = v.c32 / mr;
        final float tI = v.c33 / mr;
        final float tJ = v.c34 / mr;
        final float tK = v.c35 / mr;
        // Sums the scaled squares in the same nested groups of six as normWide, then multiplies
        // the root by mr.
        return mr * (float) Math.sqrt(CommonUtils.multiplyAddFloat(
                tK, tK, tF*tF + tG*tG + tH*tH + tI*tI + tJ*tJ, CommonUtils.multiplyAddFloat(
                tE, tE, ta*ta + tA*tA + tB*tB + tC*tC + tD*tD, CommonUtils.multiplyAddFloat(
                tb, tb, tg*tg + tf*tf + te*te + td*td + tc*tc, CommonUtils.multiplyAddFloat(
                th, th, tm*tm + tl*tl + tk*tk + tj*tj + ti*ti, CommonUtils.multiplyAddFloat(
                tn, tn, ts*ts + tr*tr + tq*tq + tp*tp + to*to, CommonUtils.multiplyAddFloat(
                tu, tu, tx*tx + ty*ty + tz*tz + tw*tw + tt*tt, 0f
        )))))));
    }

    /**
     * The norm is computed in full from the current components before the setter writes to v.
     */
    public static void storeNorm(Vector6 v) {
        VectorScale.setMagnitude(v, scaledNorm(v));
    }

    /**
     * When magnitudeWide returns zero, this stores 0 through setMagnitudeWide.
     */
    public static void storeNormWide(Vector36 v) {
        VectorScale.setMagnitudeWide(v, scaledNormWide(v));
    }
}
