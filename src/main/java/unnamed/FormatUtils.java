/*
 * Static helpers that turn numbers into display strings. The main one scales a byte count to the
 * 1024-based unit that keeps the value below 1024. The others round a value, find an int maximum
 * and check that a string is all digits.
 */
package unnamed;

import java.math.BigDecimal;

public class FormatUtils {

    public static String formatDouble(double value) {
        return String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}), Double.valueOf(value));
    }

    /**
     * Divides by 1024 step by step and formats the last quotient below 1024 with BigDecimal at the
     * given scale; rounding mode 4 is ROUND_HALF_UP. For example, 1536 bytes gives 1.5 kilobytes,
     * which scale 2 renders as 1.50 followed by the unit suffix. Values under 1024 are returned
     * unrounded, through plain double concatenation.
     */
    public static String formatSize(double bytes, int scale) {
        double kiloBytes = bytes / 1024.0d;
        if (kiloBytes < 1.0d) {
            return bytes + StringCipher.decrypt(new byte[]{}, new byte[]{});
        }
        double megaBytes = kiloBytes / 1024.0d;
        if (megaBytes < 1.0d) {
            return new BigDecimal(Double.toString(kiloBytes)).setScale(scale, 4).toPlainString() + StringCipher.decrypt(new byte[]{}, new byte[]{});
        }
        double gigaBytes = megaBytes / 1024.0d;
        if (gigaBytes < 1.0d) {
            return new BigDecimal(Double.toString(megaBytes)).setScale(scale, 4).toPlainString() + StringCipher.decrypt(new byte[]{}, new byte[]{});
        }
        double teraBytes = gigaBytes / 1024.0d;
        if (teraBytes < 1.0d) {
            return new BigDecimal(Double.toString(gigaBytes)).setScale(scale, 4).toPlainString() + StringCipher.decrypt(new byte[]{}, new byte[]{});
        }
        // This branch builds the BigDecimal from the double directly instead of through
        // Double.toString, so the exact binary expansion is what gets rounded.
        return new BigDecimal(teraBytes).setScale(scale, 4).toPlainString() + StringCipher.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Rounds the exact binary value of the double. So 0.25 rounds half up to 0.3, but 0.15, stored
     * slightly below the midpoint, rounds to 0.1.
     */
    public static double roundOneDecimal(double value) {
        return new BigDecimal(value).setScale(1, 4).doubleValue();
    }

    /**
     * Seeds the maximum with values[0], so an empty array throws ArrayIndexOutOfBoundsException
     * and a null array throws NullPointerException.
     */
    public static int maxValue(int[] values) {
        int max = values[0];
        for (int value : values) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    public static String formatDoubleCompact(double value) {
        return String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}), Double.valueOf(value));
    }

    /**
     * Returns true for the empty string because the loop never runs; Character.isDigit also
     * accepts non-ASCII Unicode digits.
     */
    public static boolean isNumeric(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String formatDoublePlain(double value) {
        return String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}), Double.valueOf(value));
    }
}
