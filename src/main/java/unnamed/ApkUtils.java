/*
 * Reads facts about the app's own installed APK: a parsed info object, a channel value taken from
 * it, and a meta-data map. Every lookup starts from ApplicationInfo.sourceDir, obtained by
 * getApkSourceDir, and hands that file to ApkFileReader. getChannel goes through
 * getChannelOrDefault and then getApkInfo, while getMetaValue goes through getApkMetaData. The
 * class holds no fields and caches nothing, so each public call reads the APK file again. When the
 * path is missing or empty, the methods answer null, or the given default for the channel.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.Map;

public final class ApkUtils {
    /**
     * Private so that this class of static methods cannot be instantiated.
     */
    private ApkUtils() {
    }

    @Nullable
    public static String getChannel(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // Passing null as the default makes the result null whenever getApkInfo yields nothing.
        String s = ApkUtils.getChannelOrDefault(context, null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557304671L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    @Nullable
    private static String getApkSourceDir(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        try {
            // sourceDir is the path of the base APK that the app was installed from.
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo != null) {
                String s = applicationInfo.sourceDir;
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557304671L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return s;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557304671L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } catch (Throwable t) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557304671L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    @Nullable
    public static String getMetaValue(@NonNull Context context, @NonNull String metaKey) {
        long startTime = System.currentTimeMillis();
        // The whole meta-data map is read on each call, so a caller looking up several keys does
        // less work by calling getApkMetaData once and querying the map itself.
        Map<String, String> apkMetaData = ApkUtils.getApkMetaData(context);
        if (apkMetaData == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557304671L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // This is null when the key has no entry in the map.
        String string = apkMetaData.get(metaKey);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557304671L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    @Nullable
    public static ApkInfo getApkInfo(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        String apkSourceDir = ApkUtils.getApkSourceDir(context);
        // TextUtils.isEmpty covers both a null path and an empty path, so no File is ever built
        // from either.
        if (TextUtils.isEmpty(apkSourceDir)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557304671L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ApkInfo apkInfo = ApkFileReader.readApkInfo(new File(apkSourceDir));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557304671L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return apkInfo;
    }

    @Nullable
    public static Map<String, String> getApkMetaData(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        String apkSourceDir = ApkUtils.getApkSourceDir(context);
        // This is the same guard as in getApkInfo, and the result of readMetaData is passed
        // through unchanged, including null.
        if (TextUtils.isEmpty(apkSourceDir)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557304671L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Map<String, String> map = ApkFileReader.readMetaData(new File(apkSourceDir));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557304671L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    @Nullable
    public static String getChannelOrDefault(@NonNull Context context, @NonNull String defaultChannel) {
        long startTime = System.currentTimeMillis();
        ApkInfo apkInfo = ApkUtils.getApkInfo(context);
        // The default is used only when no ApkInfo could be read. If the info exists but its
        // channel is null, that null is returned instead of the default.
        if (apkInfo == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557304671L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return defaultChannel;
        }
        String s = apkInfo.getChannel();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557304671L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }
}
