/*
 * Thin static wrappers around DensityUtil. roundToInt converts with px2dp and toIntValue with
 * dp2px, and both return the int result unchanged.
 */
package unnamed;

public class FloatRounding {
    public static int roundToInt(float value) {
        long startTime = System.currentTimeMillis();
        int rounded = DensityUtil.px2dp(value);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303261L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return rounded;
    }

    /**
     * Converts in the opposite direction from roundToInt, so the two methods cannot be swapped for
     * each other.
     */
    public static int toIntValue(float value) {
        long startTime = System.currentTimeMillis();
        int result = DensityUtil.dp2px(value);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303261L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
