/*
 * Evaluates the multivariate normal density at x for a given mean and covariance: it checks that
 * all shapes agree with the column count of x, rejects a non-positive determinant, then multiplies
 * the normalizing factor by the exponential of minus half of diff times the inverse covariance
 * times diff transposed.
 */
package app.hrv;

import koma.extensions.MatrixExtensions;
import koma.matrix.Matrix;
import org.jetbrains.annotations.NotNull;

public final class MultivariateNormalKt {
    public static final double multivariateNormalDensity(@NotNull Matrix<Double> x, @NotNull Matrix<Double> mean, @NotNull Matrix<Double> covariance) throws InvalidComputationError {

        int k = x.numCols();

        if ((k != mean.numCols()) || (k != covariance.numRows()) || (k != covariance.numCols())) {
            throw InvalidComputationError.Companion.getINVALID_DIMENSIONS();
        }

        double det = ((Number) covariance.det()).doubleValue();

        if (det <= 0) {
            throw new InvalidComputationError("The covariance matrix cannot be singular");
        }

        Matrix<Double> diff = x.minus(mean);

        Matrix<Double> icovariance = covariance.inv();

        // For k = 1, covariance [[1]] and x equal to mean: det is 1, this factor is (2π)^0.5 ≈
        // 2.5066, norm ≈ 0.3989, the exponent is 0, so the result is ≈ 0.3989.
        double twopi = Math.pow(Math.PI * 2, (double) k / 2.0d);

        double norm = 1.0d / (Math.pow(det, 0.5d) * twopi);

        return Math.pow(2.718281828459045d, MatrixExtensions.get(diff.times(icovariance).times(diff.getT()), 0, 0) * -0.5d) * norm;

    }
}
