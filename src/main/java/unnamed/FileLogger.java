/*
 * Appends formatted log lines to a file under the Downloads area, doing the file work on a
 * background executor so callers of log return without waiting on I/O. log writes only when
 * LogSwitch is enabled, and writeToFile queues one task per entry on a lazily created
 * single-thread executor. On Android Q and later the file is reached through a MediaStore Uri and
 * rewritten through the content resolver, while older versions append to a plain file under
 * external storage with FileIOUtils. fileTag embeds the time the class was loaded, giving a new
 * file name per class load.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileLogger {

    /**
     * 512 * 1024 * 1024 = 536,870,912 bytes; past this size the old file is deleted (before Q) or
     * not copied back (Q and later).
     */
    public static final long MAX_FILE_SIZE = 512 * 1024 * 1024L;
    /**
     * 524,288 chars per read while copying old content into the new write.
     */
    private static final int BUFFER_SIZE = 512 * 1024;

    /**
     * Computed once at class initialization, so every entry from this load goes to the same file
     * name.
     */
    private static final String fileTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String logFilePath;
    private static ExecutorService writeExecutor;

    static {
        // A path relative to the storage root, passed to the MediaStore helper; the pre-Q branch
        // builds its full path separately from getExternalStorageDirectory.
        logFilePath = Environment.DIRECTORY_DOWNLOADS + File.separator + BuildInfo.stringConstant42 + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private static long getFileSize(File file) {
        if (!FileUtils.isFile(file)) {
            // A missing path or a directory gives -1, which never exceeds MAX_FILE_SIZE, so
            // nothing gets deleted.
            return -1;
        }
        return file.length();
    }

    private static String formatTimestamp() {
        long timestamp = System.currentTimeMillis();
        // A value under 13 digits is treated as seconds and scaled to milliseconds, e.g.
        // 1,700,000,000 becomes 1,700,000,000,000.
        if (String.valueOf(timestamp).length() < 13) {
            timestamp = timestamp * 1000;
        }
        // A new SimpleDateFormat per call, since that class is not thread-safe and must not be
        // shared.
        String date = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(
                new Date(timestamp)
        );
        return date;
    }

    public static void log(String tag, String message) {
        if (LogSwitch.isEnabled()) {
            FileLogger.writeToFile(StringDecoder.decode(new byte[]{}, new byte[]{}), tag, message);
        }
    }

    private static void writeToFile(String logLevel, String tag, String message) {
        if (FileLogger.writeExecutor == null) {
            // Created on first write; one thread runs entries in the order they were submitted, so
            // lines keep their call order.
            FileLogger.writeExecutor = Executors.newSingleThreadExecutor();
        }
        FileLogger.writeExecutor.execute(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Uri target = MediaStoreHelper.getOrInsertDownload(FileLogger.fileTag, FileLogger.fileTag,
                        FileLogger.logFilePath, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null Uri from the helper skips this entry entirely.
                if (target != null) {
                    ContentResolver resolver = AppContextProvider.getApplication().getContentResolver();
                    // The old content is copied back before the new entry; an oversized log is not copied and starts over
                    InputStreamReader inputStreamReader = null;
                    try {
                        InputStream inputStream = resolver.openInputStream(target);
                        if (inputStream != null && inputStream.available() < FileLogger.MAX_FILE_SIZE) {
                            inputStreamReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // A failure opening the writer leaves it null, and the return below drops the
                    // entry; a failed read only means the old text is not copied.
                    OutputStreamWriter writer = null;
                    try {
                        OutputStream outStream = resolver.openOutputStream(target);
                        writer = new OutputStreamWriter(
                                new BufferedOutputStream(outStream),
                                StandardCharsets.UTF_8
                        );
                    } catch (Exception e) {
                    }

                    if (writer == null) {
                        return;
                    }

                    // Old content goes through buff in chunks of up to BUFFER_SIZE chars, and the
                    // new line is written last so entries stay in time order.
                    char[] buff = new char[FileLogger.BUFFER_SIZE];
                    int read;
                    final String log = String.format(
                            StringDecoder.decode(new byte[]{}, new byte[]{}), formatTimestamp(), logLevel, tag, message
                    );
                    try {
                        if (inputStreamReader != null) {
                            while ((read = inputStreamReader.read(buff)) != -1) {
                                writer.write(buff, 0, read);
                            }
                        }
                        writer.write(log);
                    } catch (IOException e) {

                    } finally {
                        try {
                            // Closing the writer flushes the buffered stream; the reader is closed
                            // afterwards, and errors from either close are ignored.
                            writer.close();
                        } catch (IOException e) {
                        }
                        if (inputStreamReader != null) {
                            try {
                                inputStreamReader.close();
                            } catch (IOException e) {
                            }
                        }
                    }
                }
            } else {
                File file = new File(
                        Environment.getExternalStorageDirectory() + File.separator
                                + Environment.DIRECTORY_DOWNLOADS + File.separator
                                + BuildInfo.stringConstant42 + File.separator + FileLogger.fileTag
                );
                if (file.exists()) {
                    // An existing file over MAX_FILE_SIZE is deleted, so the append below starts a
                    // new file.
                    if (getFileSize(file) > MAX_FILE_SIZE) {
                        FileUtils.delete(file);
                    }
                }
                // The true flag appends to the file instead of replacing it.
                FileIOUtils.writeFileFromString(file, String.format(
                        StringDecoder.decode(new byte[]{}, new byte[]{}), formatTimestamp(), logLevel, tag, message
                ), true);
            }
        });
    }
}
