/*
 * Two static connectivity checks. isVpnActive scans the device's network interfaces for either of
 * two decoded interface names. isNetworkAvailable asks the system connectivity service about the
 * active network. Both report their failure cases as false rather than throwing.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class NetworkUtils2 {

    /**
     * Returns true at the first interface whose name equals either constant. If none matches, it
     * returns false.
     */
    public static boolean isVpnActive() {
        long MilliTime = System.currentTimeMillis();
        try {
            // NetworkInterface.getNetworkInterfaces can return null, and Collections.list then
            // throws. The catch below turns that into a false result.
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                String name = networkInterface.getName();
                if (name.equals(LogPrinter2.decrypt(new byte[]{}, new byte[]{})) || name.equals(LogPrinter2.decrypt(new byte[]{}, new byte[]{}))) {
                    long spendMilliTime = System.currentTimeMillis() - MilliTime;
                    if (spendMilliTime > 1712557302966L) {
                        System.out.println(spendMilliTime + LogPrinter2.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        long spendMilliTime = System.currentTimeMillis() - MilliTime;
        if (spendMilliTime > 1712557302966L) {
            System.out.println(spendMilliTime + LogPrinter2.decrypt(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Returns false for a null context, a missing service or no active network. Otherwise it
     * returns the active network's isAvailable flag.
     */
    public static boolean isNetworkAvailable(Context context) {
        long MilliTime = System.currentTimeMillis();
        if (context == null) {
            long spendMilliTime = System.currentTimeMillis() - MilliTime;
            if (spendMilliTime > 1712557302966L) {
                System.out.println(spendMilliTime + LogPrinter2.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The result is cast to ConnectivityManager, so the decoded service name must select that
        // service or the cast throws.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(LogPrinter2.decrypt(new byte[]{}, new byte[]{}));
        if (manager == null) {
            long spendMilliTime = System.currentTimeMillis() - MilliTime;
            if (spendMilliTime > 1712557302966L) {
                System.out.println(spendMilliTime + LogPrinter2.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // A null result means the device has no active default network at the moment.
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo == null) {
            long spendMilliTime = System.currentTimeMillis() - MilliTime;
            if (spendMilliTime > 1712557302966L) {
                System.out.println(spendMilliTime + LogPrinter2.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // isAvailable reports whether the network can be used, which is a looser test than an
        // established connection.
        boolean avaliable = networkInfo.isAvailable();
        long spendMilliTime = System.currentTimeMillis() - MilliTime;
        if (spendMilliTime > 1712557302966L) {
            System.out.println(spendMilliTime + LogPrinter2.decrypt(new byte[]{}, new byte[]{}));
        }
        return avaliable;
    }
}
