/*
 * Converts between pixel and density-independent values using the display density read once from
 * the system resources when the class loads, rounding each result to an int.
 */
package unnamed;

import android.content.res.Resources;

public class DensityUtil {

    /**
     * Stays 1 when no system Resources are available, so both conversions then just round their
     * input.
     */
    private static float density = 1;

    static {
        Resources resources = Resources.getSystem();
        if (resources != null) {
            density = resources.getDisplayMetrics().density;
        }
    }

    public static int px2dp(float pxValue) {
        long startTime2 = System.currentTimeMillis();
        // Adding 0.5 before the int cast rounds positive values to the nearest integer. For
        // example, 50 px at density 3.0 gives 16.67 + 0.5 = 17.17, which becomes 17. For negatives
        // the cast truncates toward zero, so -50 gives -16.
        int dpValue = (int) (pxValue / density + 0.5f);
        long costTime = System.currentTimeMillis() - startTime2;
        if(costTime > 1712557303612L){
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return dpValue;
    }

    public static int dp2px(float dpValue) {
        long startTime1 = System.currentTimeMillis();
        // For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28 px.
        int pxValue = (int) (dpValue * density + 0.5f);
        long costTime = System.currentTimeMillis() - startTime1;
        if(costTime > 1712557303612L){
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return pxValue;
    }
}
