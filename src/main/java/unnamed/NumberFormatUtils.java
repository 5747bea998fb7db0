/*
 * Provides static helpers that format doubles as text, scale byte counts into 1024-based units,
 * round to one decimal place, find an int array's maximum and test whether a string is all digits.
 * The methods share no state and can be called in any order. Each one reads the clock on entry,
 * computes its result, and before returning prints the elapsed milliseconds with decoded text only
 * if they exceed a fixed threshold. Format patterns and unit suffixes come from
 * StringDecoder2.decode calls rather than literals.
 */
package unnamed;

import java.math.BigDecimal;

public class NumberFormatUtils {
    /**
     * Passes the value, boxed, to String.format with a pattern supplied by StringDecoder2, so the
     * output shape depends entirely on that decoded pattern.
     */
    public static String formatDouble(double value) {
        long startTime = System.currentTimeMillis();
        String formatted = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), Double.valueOf(value));
        long duration = System.currentTimeMillis() - startTime;
        // The result is returned whether or not this print runs; timing only affects console
        // output.
        if (duration > 1712557303258L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return formatted;
    }
    
    /**
     * Divides by 1024 one step at a time and formats the first quotient below 1 using the previous
     * unit, rounding to precision places with BigDecimal half-up (mode 4). For example, 1536 with
     * precision 2 gives kb 1.5, which is not below 1, then mb about 0.0015, which is, so the text
     * is "1.50" plus a decoded suffix.
     */
    public static String formatFileSize(double size, int precision) {
        long startTime = System.currentTimeMillis();
        double kb = size / 1024.0;
        if (kb < 1.0) {
            // Below 1024 the raw double is concatenated without rounding, so 512 gives "512.0"
            // plus the suffix and precision is ignored.
            String formatted = size + StringDecoder2.decode(new byte[]{}, new byte[]{});
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712557303258L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return formatted;
        }
        double mb = kb / 1024.0;
        if (mb < 1.0) {
            // Double.toString is used so BigDecimal starts from the shortest decimal form of kb
            // rather than its exact binary expansion.
            String formatted = new BigDecimal(Double.toString(kb)).setScale(precision, 4).toPlainString() + StringDecoder2.decode(new byte[]{}, new byte[]{});
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712557303258L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return formatted;
        }
        double gb = mb / 1024.0;
        if (gb < 1.0) {
            String formatted = new BigDecimal(Double.toString(mb)).setScale(precision, 4).toPlainString() + StringDecoder2.decode(new byte[]{}, new byte[]{});
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712557303258L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return formatted;
        }
        double tb = gb / 1024.0;
        if (tb < 1.0) {
            String formatted = new BigDecimal(Double.toString(gb)).setScale(precision, 4).toPlainString() + StringDecoder2.decode(new byte[]{}, new byte[]{});
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712557303258L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return formatted;
        }
        // From the terabyte step on there is no larger unit, so any tb of 1 or more is formatted
        // here. This line builds BigDecimal from the exact binary value of tb, not from
        // Double.toString.
        String formatted = new BigDecimal(tb).setScale(precision, 4).toPlainString() + StringDecoder2.decode(new byte[]{}, new byte[]{});
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303258L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return formatted;
    }
    
    /**
     * Converts the exact binary value of the double and rounds half-up to one place. For example,
     * 0.25 is exact in binary and becomes 0.3.
     */
    public static double roundToOneDecimal(double value) {
        long startTime = System.currentTimeMillis();
        double rounded = new BigDecimal(value).setScale(1, 4).doubleValue();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303258L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return rounded;
    }
    
    public static int findMax(int[] array) {
        long startTime = System.currentTimeMillis();
        // The array must be non-empty, because index 0 is read before the loop. Element 0 is
        // visited again in the loop, which is harmless.
        int max = array[0];
        for (int num : array) {
            if (num > max) {
                max = num;
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303258L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }
    
    /**
     * Takes the same path as formatDouble: a decoded pattern applied to the boxed value.
     */
    public static String formatDoubleText(double value) {
        long startTime = System.currentTimeMillis();
        String formatted = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), Double.valueOf(value));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303258L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return formatted;
    }
    
    /**
     * Accepts only strings where every char passes Character.isDigit, which includes non-ASCII
     * Unicode digits. Signs, decimal points and spaces are rejected, so "-5" gives false.
     */
    public static boolean isNumeric(String text) {
        long startTime = System.currentTimeMillis();
        if (text == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712557303258L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        int i = 0;
        // Returns false at the first non-digit without scanning the rest.
        while (i < text.length()) {
            if (Character.isDigit(text.charAt(i))) {
                i++;
            } else {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1712557303258L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        // Reached when no char failed, so the empty string also returns true.
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303258L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
    
    /**
     * Identical in behavior to formatDouble and formatDoubleText.
     */
    public static String formatDoubleValue(double value) {
        long startTime = System.currentTimeMillis();
        String formatted = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), Double.valueOf(value));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303258L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return formatted;
    }
}
