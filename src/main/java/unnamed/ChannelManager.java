/*
 * Resolves the app's channel number and caches it in a static field. getChannel tries
 * ManifestChannelReader first. It then falls back to scanning the installed APK's zip entries for
 * a name with a decoded prefix and takes the second piece of that name after a split. A result
 * that does not parse as an int is replaced by a debug-only property or the default channel.
 * Separately, setChannel stores an int channel in the default SharedPreferences under
 * PREF_CHANNEL_KEY.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelManager {
    /**
     * Null means the APK has not been scanned yet; an empty string means it was scanned and
     * nothing matched.
     */
    private static String channelEntryName;
    private static final String PREF_CHANNEL_KEY = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    private static int defaultChannel = Constants5.DEFAULT_CHANNEL;

    /**
     * Opens the APK at sourceDir and walks every entry; each entry starting with the prefix
     * overwrites the last, so the final match in zip order wins.
     */
    private static synchronized void readChannelFromApk(Context context) {
        String applicationInfo = context.getApplicationInfo().sourceDir;
        String entryNamePrefixStr = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        ZipFile file = null;
        try {
            file = new ZipFile(applicationInfo);
            Enumeration entries = file.entries();
            while (entries.hasMoreElements()) {
                String entryName = ((ZipEntry) entries.nextElement()).getName();

                // An entry containing the decoded marker stops the scan through the catch below;
                // any match found before it is kept.
                if (entryName.contains(StringDecoder2.decode(new byte[]{},
                        new byte[]{}))) {
                    throw new Exception(StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                if (entryName.startsWith(entryNamePrefixStr)) {
                    channelEntryName = entryName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (file != null) {
                try {
                    file.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Marks the scan as done even after a failure, so getChannel's null check does not
            // scan the APK again.
            if (channelEntryName == null) {
                channelEntryName = "";
            }
        }
    }

    /**
     * Once non-empty, it is returned at once without reading the manifest or APK again.
     */
    public static String channel;

    /**
     * <b>获取应用渠道号</b>
     */
    public static String getChannel(Context context) {
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }
        channel = ManifestChannelReader.readChannel(context);
        if (TextUtils.isEmpty(channel)) {
            if (channelEntryName == null) {
                readChannelFromApk(context);
            }
            if (channelEntryName == null) {
                channelEntryName = "";
            }
            // The second piece of the split entry name becomes the channel; a name with fewer than
            // two pieces, or no match at all, yields an empty channel.
            String[] entryNameArr = channelEntryName.split(StringDecoder2.decode(new byte[]{}, new byte[]{}));

            channel = "";
            if (entryNameArr.length >= 2) {
                channel = entryNameArr[1];
            }
        }

        try {
            // Only checks that the value is numeric; the parsed int is thrown away. Empty or
            // non-numeric channels go to the catch.
            Integer.parseInt(channel);
        } catch (Exception e) {
            if (DebugConfig.isDebug()) {
                // In debug builds a configured property may supply the channel; it is not checked
                // for being numeric.
                channel = MediaStoreSettings.getInstance().getProperty(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), "");
            }
            if(TextUtils.isEmpty(channel)) {
                channel = String.valueOf(defaultChannel);
            }
        }
        return channel;
    }

    /*
     * <b>获取应用存储的渠道号</b> <b>内部API</b>
     */
    private static int readSavedChannel(Context context) {
        // Returns defaultChannel when nothing has been stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(PREF_CHANNEL_KEY, defaultChannel);
    }

    public static void setChannel(Context context, int channel) {
        // -1 stores the default channel instead of -1 itself.
        if(channel == -1){
            writeSavedChannel(context, defaultChannel);
        } else {
            writeSavedChannel(context, channel);
        }

    }

    /*
     * 将渠道号进行存储内部API
     */
    private static void writeSavedChannel(Context context, int channel) {
        SharedPreferences.Editor co = PreferenceManager.getDefaultSharedPreferences(context).edit();
        co.putInt(PREF_CHANNEL_KEY, channel);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        co.apply();
    }
}
