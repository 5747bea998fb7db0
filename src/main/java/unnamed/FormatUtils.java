package unnamed;

import java.math.BigDecimal;

public class FormatUtils {

    public static String formatDouble(double d) {
        return String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}), Double.valueOf(d));
    }

    public static String formatSize(double d, int i) {
        double d2 = d / 1024.0d;
        if (d2 < 1.0d) {
            return d + StringCipher.decrypt(new byte[]{}, new byte[]{});
        }
        double d3 = d2 / 1024.0d;
        if (d3 < 1.0d) {
            return new BigDecimal(Double.toString(d2)).setScale(i, 4).toPlainString() + StringCipher.decrypt(new byte[]{}, new byte[]{});
        }
        double d4 = d3 / 1024.0d;
        if (d4 < 1.0d) {
            return new BigDecimal(Double.toString(d3)).setScale(i, 4).toPlainString() + StringCipher.decrypt(new byte[]{}, new byte[]{});
        }
        double d5 = d4 / 1024.0d;
        if (d5 < 1.0d) {
            return new BigDecimal(Double.toString(d4)).setScale(i, 4).toPlainString() + StringCipher.decrypt(new byte[]{}, new byte[]{});
        }
        return new BigDecimal(d5).setScale(i, 4).toPlainString() + StringCipher.decrypt(new byte[]{}, new byte[]{});
    }

    public static double roundOneDecimal(double d) {
        return new BigDecimal(d).setScale(1, 4).doubleValue();
    }

    public static int maxValue(int[] iArr) {
        int i = iArr[0];
        for (int i2 : iArr) {
            if (i2 > i) {
                i = i2;
            }
        }
        return i;
    }

    public static String formatDoubleCompact(double d) {
        return String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}), Double.valueOf(d));
    }

    public static boolean isNumeric(String str) {
        if (str == null) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String formatDoublePlain(double d) {
        return String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}), Double.valueOf(d));
    }
}
