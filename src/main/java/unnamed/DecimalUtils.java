package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class DecimalUtils {
    private static final int DEFAULT_SCALE = 10;

    public static double addDouble(double d, double d2) {
        return new BigDecimal(Double.toString(d)).add(new BigDecimal(Double.toString(d2))).doubleValue();
    }

    public static String addScaled(String str, String str2, int i) throws IllegalAccessException {
        if (i >= 0) {
            return new BigDecimal(str).add(new BigDecimal(str2)).setScale(i, 4).toString();
        }
        throw new IllegalAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static BigDecimal addDecimal(String str, String str2) {
        return new BigDecimal(str).add(new BigDecimal(str2));
    }

    public static String addAndFormat(String str, String str2) {
        return new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new BigDecimal(str).add(new BigDecimal(str2)).doubleValue());
    }

    public static double subtractDouble(double d, double d2) {
        return new BigDecimal(Double.toString(d)).subtract(new BigDecimal(Double.toString(d2))).doubleValue();
    }

    public static String subtractScaled(String str, String str2, int i) throws IllegalAccessException {
        if (i >= 0) {
            return new BigDecimal(str).subtract(new BigDecimal(str2)).setScale(i, 4).toString();
        }
        throw new IllegalAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static BigDecimal subtractDecimal(String str, String str2) {
        return new BigDecimal(str).subtract(new BigDecimal(str2));
    }

    public static double multiplyDouble(double d, double d2) {
        return new BigDecimal(Double.toString(d)).multiply(new BigDecimal(Double.toString(d2))).doubleValue();
    }

    public static double multiplyDoubleScaled(double d, double d2, int i) {
        return roundDouble(new BigDecimal(Double.toString(d)).multiply(new BigDecimal(Double.toString(d2))).doubleValue(), i);
    }

    public static String multiplyStringScaled(String str, String str2, int i) {
        if (i >= 0) {
            return new BigDecimal(str).multiply(new BigDecimal(str2)).setScale(i, 4).toString();
        }
        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static BigDecimal multiplyDecimal(String str, String str2) {
        return new BigDecimal(str).multiply(new BigDecimal(str2));
    }

    public static double divideDouble(double d, double d2) {
        return divideScaled(d, d2, DEFAULT_SCALE);
    }

    public static double divideScaled(double d, double d2, int i) {
        if (i >= 0) {
            return new BigDecimal(Double.toString(d)).divide(new BigDecimal(Double.toString(d2)), i, RoundingMode.HALF_UP).doubleValue();
        }
        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String divideString(String str, String str2) {
        return divideStringScaled(str, str2, DEFAULT_SCALE);
    }

    public static String divideStringScaled(String str, String str2, int i) {
        if (i >= 0) {
            return new BigDecimal(str).divide(new BigDecimal(str2), i, RoundingMode.HALF_UP).toString();
        }
        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String formatNumber(String str) {
        try {
            return new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(Double.parseDouble(str));
        } catch (NumberFormatException unused) {
            return str;
        }
    }

    public static String formatDouble(double d) {
        return new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(d);
    }

    public static double roundDouble(double d, int i) {
        if (i >= 0) {
            return new BigDecimal(Double.toString(d)).setScale(i, 4).doubleValue();
        }
        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String roundString(String str, int i) {
        if (i >= 0) {
            return new BigDecimal(str).setScale(i, 4).toString();
        }
        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String remainderScaled(String str, String str2, int i) {
        if (i >= 0) {
            return new BigDecimal(str).remainder(new BigDecimal(str2)).setScale(i, 4).toString();
        }
        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static BigDecimal remainderDecimal(BigDecimal bigDecimal, BigDecimal bigDecimal2, int i) {
        if (i >= 0) {
            return bigDecimal.remainder(bigDecimal2).setScale(i, 4);
        }
        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String formatValue(double d) {
        return formatDouble(d);
    }

    // Counts of 10000 and above are shown scaled down by 10000 with one decimal place
    public static String formatCount(long j) {
        int i = (j > 0L ? 1 : (j == 0L ? 0 : -1));
        if (i <= 0) {
            return StringDecoder.decode(new byte[0], new byte[0]);
        }
        if (i < 0 || j >= 10000) {
            return new BigDecimal(j / 10000.0d).setScale(1, 4).doubleValue() + StringDecoder.decode(new byte[0], new byte[0]);
        }
        return String.valueOf(j);
    }

    public static int randomInt(int i, int i2) {
        return i2 == i ? i2 : (int) ((Math.random() * ((i2 - i) + 1)) + i);
    }

    public static int randomUpTo(int i) {
        return randomInt(0, i);
    }

    public static boolean isGreaterThan(String str, String str2) {
        return new BigDecimal(str).compareTo(new BigDecimal(str2)) > 0;
    }
}
