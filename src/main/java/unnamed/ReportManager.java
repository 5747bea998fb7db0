/*
 * Writes request and event logs as text files while DebugConfig is enabled. The public entry
 * points skip URLs whose extracted id is in ignoredTags, format a text, and pass it to writeAsync.
 * writeAsync builds a tag from the URL on a background thread and picks a folder named by the
 * server-clock date. Before adding that folder it prunes the log root to its three newest entries,
 * then writes the text to a file named from the tag and local time. A single shared instance comes
 * from InstanceHolder.
 */
package unnamed;

import android.os.Environment;

import com.syvetor.basis.utils.date.DateStyle;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;

import org.json.JSONObject;

//writes request logs into dated folders on external storage
public class ReportManager {

    /**
     * Filled once in the static block; a null id from extractId is also looked up, which HashSet
     * allows.
     */
    private static final Set<String> ignoredTags = new HashSet<>();
    /**
     * onEventSevere logs only when level is at least this: 500 is logged, 499 is not.
     */
    public static final int MIN_LEVEL = 500;

    static {
        ignoredTags.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ignoredTags.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ignoredTags.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));

    }

    private ReportManager() {}

    /**
     * Takes the text from five characters past the first marker up to the second marker, or the
     * whole URL if either marker is absent, and joins it to preTag with a decoded separator.
     */
    private String mergeTag(String preTag, String url) {
        int start = url.indexOf(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String tag = (start != -1 && url.indexOf(StringDecoder2.decode(new byte[]{}, new byte[]{})) != -1)
                ? url.substring(start + 5, url.indexOf(StringDecoder2.decode(new byte[]{}, new byte[]{}))) : url;
        return preTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + tag;
    }

    private void writeAsync(String preTag, String url, String text) {
        Executors.newCachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                // All path work happens on the worker thread, so callers return at once.
                String tag = mergeTag(preTag, url);
                // The folder date uses ServerClock while the file's time of day uses the device
                // clock, so the two can disagree.
                Date currentDate = new Date(ServerClock.getInstance().currentTimeMillis());
                String dirDate = DateUtils2.formatDate(currentDate, DateStyle.YYYY_MM_DD);
                String dirPath = prepareLogDir(dirDate);
                // Nothing is written when the log root could not be listed.
                if (dirPath != null) {
                    Date currentTime = new Date(System.currentTimeMillis());
                    String fileName = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            tag, DateUtils2.formatDate(currentTime, DateStyle.HH_MM_SS_MERGE));
                    final String logPath = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{})
                            , dirPath, replaceChars(fileName));
                    FileUtils3.writeTextToFile(logPath, text, false);
                }
            }
        });
    }

    private String replaceChars(String orignialString) {
        return orignialString.replaceAll(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }



    //return a dir to save log
    private String prepareLogDir(String date) {
        // The log root path is formatted from the external storage directory.
        String enPath = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), Environment.getExternalStorageDirectory());
        File file = new File(enPath);
        if (!file.exists()) {
            file.mkdirs();
        }

        //keep only the three most recently modified entries
        File[] files = file.listFiles();
        // listFiles gives null when the path is not a readable directory.
        if (files == null) {
            return null;
        }
        // Sorts oldest first; the long difference is mapped to -1, 0 or 1 instead of being cast,
        // which could overflow an int.
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File f1, File f2) {
                long diff = f1.lastModified() - f2.lastModified();
                return diff > 0 ? 1 : diff == 0 ? 0 : -1;
            }
        });

        int length = files.length;
        // With five entries, deleteCount is 2, so the two oldest are deleted and three remain; the
        // date folder made below can make it four.
        if (length > 3) {
            int deleteCount = length - 3;
            for (int i = 0; i < deleteCount; i++) {
                FileUtils3.deleteRecursively(files[i].getAbsolutePath());
            }
        }

        File dirFile = new File(enPath + StringDecoder2.decode(new byte[]{}, new byte[]{}) + date);
        // Both branches return the same path, so the write is still attempted if mkdirs fails.
        if (!dirFile.exists()) {
            if (dirFile.mkdirs()) {
                return dirFile.getAbsolutePath();
            }
        }
        return dirFile.getAbsolutePath();
    }

    /**
     * Returns the text from six characters past the first marker up to the second marker, or null
     * when either marker is missing.
     */
    private String extractId(String url) {
        int start = url.indexOf(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (start == -1 || url.indexOf(StringDecoder2.decode(new byte[]{}, new byte[]{})) == -1) {
            return null;
        }
        return url.substring(start + 6, url.indexOf(StringDecoder2.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * INSTANCE is created when this holder class is first loaded, which the JVM does once and
     * thread-safely.
     */
    public static class InstanceHolder {
        static private final ReportManager INSTANCE = new ReportManager();

        private InstanceHolder() {}

        public static ReportManager getInstance() {
            return INSTANCE;
        }
    }

    public static ReportManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * url and data must be non-null; a missing level reads as 0 through optInt and so is never
     * logged.
     */
    public void onEventSevere(String url, String code, JSONObject data) {
        String tag = extractId(url);
        if (ignoredTags.contains(tag)) {
            return;
        }

        int level = data.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (level >= MIN_LEVEL) {
            if (DebugConfig.isEnabled()) {
                String text = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), url, code, level);
                writeReport(url, text);
            }
        }
    }

    /**
     * Writes without the ignore or debug checks that the event methods apply.
     */
    public void writeReport(String url, String text) {
        writeAsync(StringDecoder2.decode(new byte[]{}, new byte[]{}), url, text);
    }

    public void reportEvent(String url, String result, JSONObject data) {
        String tag = extractId(url);
        if (ignoredTags.contains(tag)) {
            return;
        }
        if (DebugConfig.isEnabled()) {
            // data.toString() inserts the whole JSON object as text.
            String text = String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), url, result, data.toString());
            writeEvent(url, text);
        }

    }

    /**
     * Same as writeReport but with a different decoded tag prefix.
     */
    public void writeEvent(String url, String text) {
        writeAsync(StringDecoder2.decode(new byte[]{}, new byte[]{}), url, text);
    }

}
