/*
 * Maps the current network type reported by NetworkUtils to a label string, with one case per
 * listed type and a default for any other value. The context parameter is never read; the type
 * comes from NetworkUtils alone. Every branch times the lookup and prints the elapsed milliseconds
 * only past a fixed threshold before returning its label.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

public class NetworkTypeHelper {

    public static String getNetworkTypeName(Context context) {
        long startMethod = System.currentTimeMillis();
        // Each switch label is a constant of the NetworkType enum returned by
        // NetworkUtils.getNetworkType.
        switch (NetworkUtils.getNetworkType()) {
            case NETWORK_ETHERNET: {
                String returnString = StringDecoder.decode(new byte[]{}, new byte[]{});
                long endMethod = System.currentTimeMillis();
                long timeUseAfter = endMethod - startMethod;
                // The threshold check is repeated in each branch because each branch returns
                // directly instead of sharing one exit.
                if (timeUseAfter > 1712557303346L) {
                    System.out.println(timeUseAfter + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return returnString;
            }
            case NETWORK_WIFI: {
                String returnString = StringDecoder.decode(new byte[]{}, new byte[]{});
                long endMethod = System.currentTimeMillis();
                long timeUseAfter = endMethod - startMethod;
                if (timeUseAfter > 1712557303346L) {
                    System.out.println(timeUseAfter + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return returnString;
            }
            // Each cellular generation listed here gets its own case and label.
            case NETWORK_4G: {
                String returnString = StringDecoder.decode(new byte[]{}, new byte[]{});
                long endMethod = System.currentTimeMillis();
                long timeUseAfter = endMethod - startMethod;
                if (timeUseAfter > 1712557303346L) {
                    System.out.println(timeUseAfter + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return returnString;
            }
            case NETWORK_3G: {
                String returnString = StringDecoder.decode(new byte[]{}, new byte[]{});
                long endMethod = System.currentTimeMillis();
                long timeUseAfter = endMethod - startMethod;
                if (timeUseAfter > 1712557303346L) {
                    System.out.println(timeUseAfter + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return returnString;
            }
            case NETWORK_2G: {
                String returnString = StringDecoder.decode(new byte[]{}, new byte[]{});
                long endMethod = System.currentTimeMillis();
                long timeUseAfter = endMethod - startMethod;
                if (timeUseAfter > 1712557303346L) {
                    System.out.println(timeUseAfter + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return returnString;
            }
            // An unknown type still has its own case, separate from default.
            case NETWORK_UNKNOWN: {
                String returnString = StringDecoder.decode(new byte[]{}, new byte[]{});
                long endMethod = System.currentTimeMillis();
                long timeUseAfter = endMethod - startMethod;
                if (timeUseAfter > 1712557303346L) {
                    System.out.println(timeUseAfter + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return returnString;
            }
            // No connection has its own label, separate from both the unknown case and default.
            case NETWORK_NO: {
                String returnString = StringDecoder.decode(new byte[]{}, new byte[]{});
                long endMethod = System.currentTimeMillis();
                long timeUseAfter = endMethod - startMethod;
                if (timeUseAfter > 1712557303346L) {
                    System.out.println(timeUseAfter + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return returnString;
            }
            // Any NetworkType value not listed above ends here and gets this label.
            default: {
                String returnString = StringDecoder.decode(new byte[]{}, new byte[]{});
                long endMethod = System.currentTimeMillis();
                long timeUseAfter = endMethod - startMethod;
                if (timeUseAfter > 1712557303346L) {
                    System.out.println(timeUseAfter + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return returnString;
            }
        }
    }
}
