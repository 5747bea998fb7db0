package unnamed;

import java.math.BigDecimal;

public class NumberFormatUtils {
    public static String formatDouble(double value) {
        long startTime = System.currentTimeMillis();
        String s = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), Double.valueOf(value));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303258L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }
    
    public static String formatFileSize(double size, int precision) {
        long startTime = System.currentTimeMillis();
        double kb = size / 1024.0;
        if (kb < 1.0) {
            String s = size + StringDecoder2.decode(new byte[]{}, new byte[]{});
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712557303258L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return s;
        }
        double mb = kb / 1024.0;
        if (mb < 1.0) {
            String s = new BigDecimal(Double.toString(kb)).setScale(precision, 4).toPlainString() + StringDecoder2.decode(new byte[]{}, new byte[]{});
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712557303258L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return s;
        }
        double gb = mb / 1024.0;
        if (gb < 1.0) {
            String s = new BigDecimal(Double.toString(mb)).setScale(precision, 4).toPlainString() + StringDecoder2.decode(new byte[]{}, new byte[]{});
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712557303258L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return s;
        }
        double tb = gb / 1024.0;
        if (tb < 1.0) {
            String s = new BigDecimal(Double.toString(gb)).setScale(precision, 4).toPlainString() + StringDecoder2.decode(new byte[]{}, new byte[]{});
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712557303258L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return s;
        }
        String s = new BigDecimal(tb).setScale(precision, 4).toPlainString() + StringDecoder2.decode(new byte[]{}, new byte[]{});
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303258L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }
    
    public static double roundToOneDecimal(double value) {
        long startTime = System.currentTimeMillis();
        double d = new BigDecimal(value).setScale(1, 4).doubleValue();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303258L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return d;
    }
    
    public static int findMax(int[] array) {
        long startTime = System.currentTimeMillis();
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
    
    public static String formatDoubleText(double value) {
        long startTime = System.currentTimeMillis();
        String s = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), Double.valueOf(value));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303258L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }
    
    public static boolean isNumeric(String str) {
        long startTime = System.currentTimeMillis();
        if (str == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712557303258L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        int i = 0;
        while (i < str.length()) {
            if (Character.isDigit(str.charAt(i))) {
                i++;
            } else {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1712557303258L) {
                    System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303258L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
    
    public static String formatDoubleValue(double value) {
        long startTime = System.currentTimeMillis();
        String s = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), Double.valueOf(value));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303258L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }
}
