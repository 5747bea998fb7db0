/*
 * Performs decimal arithmetic, rounding and number formatting by passing arithmetic operands
 * through BigDecimal, so doubles are combined using their shortest decimal string forms rather
 * than their binary values. Most operations come in variants that return a double, a BigDecimal or
 * a String. The scaled variants reject a negative scale with an exception before doing any work.
 * Division without an explicit scale delegates to the scaled version with a fixed number of
 * digits, and multiplyDoubleScaled reuses roundDouble, so these methods share one rounding rule.
 * The remaining helpers format counts, pick random integers and compare decimal strings.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class DecimalUtils {
    /**
     * Number of fractional digits that divideDouble and divideString use. A scale is required
     * because a quotient such as 1/3 has no finite decimal form.
     */
    private static final int DEFAULT_SCALE = 10;

    public static double addDouble(double augend, double addend) {
        // Double.toString gives the shortest decimal that round-trips, so 0.1 plus 0.2 gives
        // exactly 0.3 here, instead of the 0.30000000000000004 that plain double addition
        // produces.
        return new BigDecimal(Double.toString(augend)).add(new BigDecimal(Double.toString(addend))).doubleValue();
    }

    public static String addScaled(String augend, String addend, int scale) throws IllegalAccessException {
        if (scale >= 0) {
            // Rounding mode 4 is half-up, so with scale 2 a sum of "1.004" and "0.001" gives
            // "1.01". toString may use exponent notation for results with many leading zeros.
            return new BigDecimal(augend).add(new BigDecimal(addend)).setScale(scale, 4).toString();
        }
        // A negative scale is refused with a checked exception type, while the other scaled
        // methods throw an unchecked one.
        throw new IllegalAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static BigDecimal addDecimal(String augend, String addend) {
        // The sum is exact, with no rounding, and its scale is the larger of the two input scales:
        // "1.5" plus "2.25" gives 3.75.
        return new BigDecimal(augend).add(new BigDecimal(addend));
    }

    public static String addAndFormat(String augend, String addend) {
        // The exact sum is narrowed to a double before formatting, so digits beyond double
        // precision can be lost.
        return new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new BigDecimal(augend).add(new BigDecimal(addend)).doubleValue());
    }

    public static double subtractDouble(double minuend, double subtrahend) {
        // Uses the same string conversion as addDouble: 0.3 minus 0.1 gives 0.2 rather than
        // 0.19999999999999998.
        return new BigDecimal(Double.toString(minuend)).subtract(new BigDecimal(Double.toString(subtrahend))).doubleValue();
    }

    public static String subtractScaled(String minuend, String subtrahend, int scale) throws IllegalAccessException {
        if (scale >= 0) {
            return new BigDecimal(minuend).subtract(new BigDecimal(subtrahend)).setScale(scale, 4).toString();
        }
        throw new IllegalAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static BigDecimal subtractDecimal(String minuend, String subtrahend) {
        return new BigDecimal(minuend).subtract(new BigDecimal(subtrahend));
    }

    public static double multiplyDouble(double multiplicand, double multiplier) {
        // Because the product is taken on decimal strings, 1.1 times 3 gives 3.3 instead of the
        // double result 3.3000000000000003.
        return new BigDecimal(Double.toString(multiplicand)).multiply(new BigDecimal(Double.toString(multiplier))).doubleValue();
    }

    public static double multiplyDoubleScaled(double multiplicand, double multiplier, int scale) {
        // The exact product becomes a double first, and roundDouble then rounds it half-up. A
        // negative scale is therefore rejected only after the multiplication.
        return roundDouble(new BigDecimal(Double.toString(multiplicand)).multiply(new BigDecimal(Double.toString(multiplier))).doubleValue(), scale);
    }

    public static String multiplyStringScaled(String multiplicand, String multiplier, int scale) {
        if (scale >= 0) {
            return new BigDecimal(multiplicand).multiply(new BigDecimal(multiplier)).setScale(scale, 4).toString();
        }
        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static BigDecimal multiplyDecimal(String multiplicand, String multiplier) {
        // The product is exact, and its scale is the sum of the input scales: "1.5" times "0.25"
        // gives 0.375.
        return new BigDecimal(multiplicand).multiply(new BigDecimal(multiplier));
    }

    public static double divideDouble(double dividend, double divisor) {
        return divideScaled(dividend, divisor, DEFAULT_SCALE);
    }

    public static double divideScaled(double dividend, double divisor, int scale) {
        if (scale >= 0) {
            // A zero divisor makes BigDecimal throw ArithmeticException. With the default scale, 1
            // divided by 3 gives 0.3333333333.
            return new BigDecimal(Double.toString(dividend)).divide(new BigDecimal(Double.toString(divisor)), scale, RoundingMode.HALF_UP).doubleValue();
        }
        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String divideString(String dividend, String divisor) {
        return divideStringScaled(dividend, divisor, DEFAULT_SCALE);
    }

    public static String divideStringScaled(String dividend, String divisor, int scale) {
        if (scale >= 0) {
            // For example, "2" divided by "3" at scale 4 rounds half-up to "0.6667".
            return new BigDecimal(dividend).divide(new BigDecimal(divisor), scale, RoundingMode.HALF_UP).toString();
        }
        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String formatNumber(String value) {
        try {
            // Text that Double.parseDouble rejects is returned unchanged. A null value makes
            // parseDouble throw NullPointerException, which this catch does not handle.
            return new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(Double.parseDouble(value));
        } catch (NumberFormatException unused) {
            return value;
        }
    }

    public static String formatDouble(double value) {
        return new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(value);
    }

    public static double roundDouble(double value, int scale) {
        if (scale >= 0) {
            // Rounding starts from the decimal string of the value rather than its binary form, so
            // 2.345 at scale 2 is rounded as the digits 2.345.
            return new BigDecimal(Double.toString(value)).setScale(scale, 4).doubleValue();
        }
        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String roundString(String value, int scale) {
        if (scale >= 0) {
            return new BigDecimal(value).setScale(scale, 4).toString();
        }
        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String remainderScaled(String dividend, String divisor, int scale) {
        if (scale >= 0) {
            // The remainder takes the dividend's sign: "-7" and "3" at scale 2 give "-1.00".
            return new BigDecimal(dividend).remainder(new BigDecimal(divisor)).setScale(scale, 4).toString();
        }
        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static BigDecimal remainderDecimal(BigDecimal dividend, BigDecimal divisor, int scale) {
        if (scale >= 0) {
            // Works like remainderScaled, but on BigDecimal inputs, and returns a BigDecimal.
            return dividend.remainder(divisor).setScale(scale, 4);
        }
        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String formatValue(double value) {
        return formatDouble(value);
    }

    // Counts of 10000 and above are shown scaled down by 10000 with one decimal place
    public static String formatCount(long count) {
        // Zero and negative counts both return the same fixed text straight away.
        int sign = (count > 0L ? 1 : (count == 0L ? 0 : -1));
        if (sign <= 0) {
            return StringDecoder.decode(new byte[0], new byte[0]);
        }
        if (sign < 0 || count >= 10000) {
            // The count is divided by 10000 and rounded half-up to one decimal, then a fixed
            // suffix is appended. For example, 12345 gives 1.2, and 99999 gives 9.9999, which
            // becomes "10.0".
            return new BigDecimal(count / 10000.0d).setScale(1, 4).doubleValue() + StringDecoder.decode(new byte[0], new byte[0]);
        }
        // Counts from 1 to 9999 are returned as plain digits.
        return String.valueOf(count);
    }

    public static int randomInt(int min, int max) {
        // Math.random is in [0, 1), so scaling by max - min + 1 and truncating gives min to max
        // inclusive. For example, randomInt(1, 6) yields 1 to 6.
        return max == min ? max : (int) ((Math.random() * ((max - min) + 1)) + min);
    }

    public static int randomUpTo(int max) {
        // Returns a value from 0 to max inclusive.
        return randomInt(0, max);
    }

    public static boolean isGreaterThan(String value, String other) {
        // compareTo ignores scale, so "2.0" is not greater than "2".
        return new BigDecimal(value).compareTo(new BigDecimal(other)) > 0;
    }
}
