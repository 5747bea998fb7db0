/*
 * Static helpers for empty-text checks, quiet closing, digit counting, number formatting and
 * abbreviation, null-tolerant equality and range clamping. The methods are independent and keep no
 * state; formatting and abbreviation take their pattern and text pieces from StringDecoder2.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.util.Locale;

public class CommonUtils {
    public static boolean isEmpty(@Nullable CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * A null argument is ignored, and an IOException is printed rather than thrown, so callers can
     * use this in finally blocks without another try.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 计算数字的位数
     */
    public static int countDigits(int n) {
        // Zero and negatives return 0, so countDigits(0) is 0 rather than 1, and log10 is never
        // called on a non-positive value.
        if (n <= 0) {
            return 0;
        }

        // The floor of log10 plus one gives the digit count: 999 gives 2.9996 + 1, cast to 3; 1000
        // gives 3 + 1 = 4. The cast truncates toward zero.
        return (int) (Math.log10(n) + 1);
    }

    /**
     * 计算数字的位数
     */
    public static int countDigits(long n) {
        if (n <= 0) {
            return 0;
        }

        return (int) (Math.log10(n) + 1);
    }

    /**
     * 格式化double数值
     */
    public static String formatDouble(double number) {
        return String.format(Locale.CHINESE, StringDecoder2.decode(new byte[]{}, new byte[]{}), number);
    }

    /**
     * 两个对象的安全相等的比较
     */
    public static boolean equalsSafe(Object obj1, Object obj2) {
        // Identity is checked first, which covers both being null; after that obj1 must be
        // non-null, so (null, "a") is false.
        return obj1 == obj2 || (obj1 != null && obj1.equals(obj2));
    }

    /**
     * 格式化浮点数
     *
     * @param number 要转换的float数值
     */
    public static String formatFloat(float number) {
        return String.format(Locale.CHINESE, StringDecoder2.decode(new byte[]{}, new byte[]{}), number);
    }

    /**
     * 缩写数字
     */
    public static String abbreviateNumber(int number, int numberCount) {
        // Negative numbers count as 0 digits, so they are printed in full. Example: 12345 with
        // numberCount 3 has 5 > 3 digits, so the result is three copies of one decoded piece plus
        // a decoded suffix.
        if (countDigits(number) > numberCount) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int index = 1; index <= numberCount; index++) {
                stringBuilder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            stringBuilder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return stringBuilder.toString();
        }
        return String.valueOf(number);
    }

    /**
     * 限制值域的范围
     */
    public static int clamp(int value, int min, int max) {
        // Expects min <= max. Example: clamp(15, 0, 10) is 10 and clamp(-3, 0, 10) is 0.
        if (value < min) {
            value = min;
        } else if (value > max) {
            value = max;
        }
        return value;
    }

    /**
     * 限制值域的范围
     */
    public static float clamp(float value, float min, float max) {
        // Every comparison with NaN is false, so a NaN value is returned unchanged.
        if (value < min) {
            value = min;
        } else if (value > max) {
            value = max;
        }
        return value;
    }
}
