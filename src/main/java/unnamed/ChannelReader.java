/*
 * Resolves the build's channel id and caches it in the public static field channel. It first asks
 * ApkUtils.getChannel. If that yields nothing, it scans the installed APK's zip entries once for a
 * name with a fixed prefix and takes the second piece of that name. A fallback value is kept only
 * if it parses as an int; otherwise the channel is empty.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * @apiNote 通过读取出Apk文件出读取出其渠道标识
 */
public class ChannelReader {
    /**
     * A null value means no scan has run yet. An empty string means a scan ran and found no match,
     * which stops later calls from rescanning.
     */
    private static String channelEntry;
    public static String channel;

    private static final String channelKey = EmptyHelper.decode(new byte[]{},
            new byte[]{});

    /**
     * Opens the APK at sourceDir as a zip and walks every entry, so a later matching name
     * overwrites an earlier one. Read errors are only printed. The finally block always leaves
     * channelEntry non-null, which getChannel's split depends on.
     */
    private static synchronized void scanApkForChannel(Context context) {
        long startTime = System.currentTimeMillis();
        ApplicationInfo appinfo = context.getApplicationInfo();
        String sourceDir = appinfo.sourceDir;
        String key = EmptyHelper.decode(new byte[]{}, new byte[]{});
        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                String entry = ((ZipEntry) entries.nextElement()).getName();
                if (entry.startsWith(key)) {
                    channelEntry = entry;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (channelEntry == null) {
                channelEntry = "";
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303257L) {
                System.out.println(elapsed + EmptyHelper.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    public static String getChannel(Context context) {
        long startTime = System.currentTimeMillis();
        // A non-empty cached channel returns immediately. An empty one makes each call ask
        // ApkUtils again, but the APK scan itself happens at most once.
        if (!TextUtils.isEmpty(channel)) {
            String result = channel;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303257L) {
                System.out.println(elapsed + EmptyHelper.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // Whatever ApkUtils returns is kept as-is. The numeric check below applies only to the
        // APK-entry fallback.
        channel = ApkUtils.getChannel(context);
        if (TextUtils.isEmpty(channel)) {
            if (channelEntry == null) {
                // load channel from apk
                scanApkForChannel(context);
            }
            // String.split treats its argument as a regex. An entry name split into two or more
            // parts supplies parts[1], for example ["x","1024"] gives "1024", while fewer parts
            // give an empty channel.
            String parts[] = channelEntry.split(EmptyHelper.decode(new byte[]{}, new byte[]{}));
            if (parts.length >= 2)
                channel = parts[1];
            else
                channel = "";
            try {
                // Rejects non-digits and values outside the int range, for example "abc" or
                // "99999999999", leaving an empty channel.
                Integer.parseInt(channel);
            } catch (Exception e) {
                channel = "";
            }

        }
        String result = channel;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303257L) {
            System.out.println(elapsed + EmptyHelper.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
