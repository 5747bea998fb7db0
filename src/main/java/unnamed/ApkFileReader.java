/*
 * Opens an APK as a zip, reads one properties-style entry into a map of trimmed keys and values,
 * and builds an ApkInfo from its channel value. An APK without that entry gives an empty map and
 * an ApkInfo with a null channel. An unreadable file makes both methods return null.
 */
package unnamed;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reads the channel data that the packaging step adds to an APK: a {@code META-INF/} entry holding
 * {@code key=value} lines; the {@code channel} key is the channel.
 */
public class ApkFileReader {
    static final String META_ENTRY = "META-INF/channel.properties";
    static final String CHANNEL_KEY = "channel";

    public static Map<String, String> readMetaData(File apk) {
        Map<String, String> map = new HashMap<>();
        try (ZipFile zip = new ZipFile(apk)) {
            ZipEntry entry = zip.getEntry(META_ENTRY);
            if (entry == null) {
                return map;
            }
            try (InputStream in = zip.getInputStream(entry)) {
                java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                // The loop ends when read returns -1 at end of stream.
                while ((n = in.read(buf)) > 0) {
                    bytes.write(buf, 0, n);
                }
                // Lines are split on \n only, and trim removes the \r that CRLF line endings leave
                // behind.
                for (String line : new String(bytes.toByteArray(), StandardCharsets.UTF_8).split("\n")) {
                    int eq = line.indexOf('=');
                    // eq > 0 skips lines with no '=' or with an empty key. For example,
                    // "channel=abc" maps "channel" to "abc". A value keeps any further '=', and a
                    // repeated key keeps its last value.
                    if (eq > 0) {
                        map.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                    }
                }
            }
        } catch (Exception e) {
            // Any zip or I/O error fails the whole read as null rather than returning a partial
            // map.
            return null;
        }
        return map;
    }

    public static ApkInfo readApkInfo(File apk) {
        Map<String, String> map = readMetaData(apk);
        if (map == null) {
            return null;
        }
        return new ApkInfo(map.get(CHANNEL_KEY));
    }
}
