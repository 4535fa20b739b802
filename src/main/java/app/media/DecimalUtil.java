/*
 * Divides two doubles through BigDecimal values built from their decimal strings, rounding the
 * quotient to a chosen number of decimal places.
 */
package app.media;

import java.math.BigDecimal;

public final class DecimalUtil {
    public static double divide2(double dividend, double divisor, int scale) throws IllegalAccessException {
        if (scale < 0) {
            throw new IllegalAccessException("精确度不能小于0");
        }
        // A zero divisor returns 0 instead of letting BigDecimal throw.
        if (divisor == 0.0d) {
            return 0.0d;
        }
        // Rounding mode 4 is ROUND_HALF_UP, so divide2(2, 3, 2) gives 0.67.
        return new BigDecimal(Double.toString(dividend)).divide(new BigDecimal(Double.toString(divisor)), scale, 4).doubleValue();
    }
}
