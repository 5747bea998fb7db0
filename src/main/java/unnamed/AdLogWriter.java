/*
 * Writes crash-report text to a timestamped log file while debug mode is on. startLogging
 * registers a CrashReportHelper callback that joins title, content and extra with newlines. On
 * Android Q and above, writeScoped hands that text to saveToDownloads, which creates a Downloads
 * entry through MediaStoreHelper and writes through the ContentResolver. Below Q, writeLegacy
 * hands it to appendToExternalFile, which writes a file under the external storage root. Both
 * paths write a header string, the current Date and a newline before the message, and both swallow
 * exceptions so a failed write stays silent.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Map;

/**
 * 广告日志写入器
 * (Ad Log Writer)
 *
 */
public class AdLogWriter {

    private static final int BUFFER_SIZE = 512 * 1024;

    /**
     * 获取单例实例 (Singleton Instance)
     */
    public static AdLogWriter getInstance() {
        // The holder class is initialized only on first use, and JVM class initialization runs
        // once, so concurrent first calls still share one instance.
        return AdLogWriter.SingletonHolder.getInstance(); // 获取单例实例 (Singleton Instance)
    }

    /**
     * 单例持有者 (Singleton Holder)
     */
    public static class SingletonHolder {
        // 静态常量实例
        private static final AdLogWriter secondsSingle = new AdLogWriter();

        /**
         * The private constructor keeps the holder from being instantiated, so it serves only as
         * the lazy-initialization carrier.
         */
        private SingletonHolder() {}

        public static AdLogWriter getInstance() {
            return AdLogWriter.SingletonHolder.secondsSingle;
        }
    }

    /**
     * 向外部存储写入日志
     *
     * @param msg 消息 (Message)
     */
    private void appendToExternalFile(String msg) {
        try {
            // The log root is a directory named by AppConfig.dirName directly under the external
            // storage root.
            String external_storage_directory = Environment.getExternalStorageDirectory() + File.separator + AppConfig.dirName; // 获取外部存储目录 (External Storage Directory)
            String sub_dir = StringDecoder2.decode(new byte[]{}, new byte[]{});
            // The current milliseconds are embedded in the file name, so each call normally gets
            // its own file and the append flag only matters for two calls in the same millisecond.
            String file_path = external_storage_directory + File.separator + sub_dir + File.separator + StringDecoder2.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + StringDecoder2.decode(new byte[]{}, new byte[]{}); // 文件路径 (File Path)
            File log_file = new File(file_path);
            // The boolean result is ignored; if the file or its parent folders cannot be created,
            // the FileOutputStream constructor throws and the catch below discards it.
            FileUtils.createOrExistsFile(log_file);
            FileOutputStream file_output_stream = new FileOutputStream(log_file, true);
            // replaceAll treats its first argument as a regular expression, not as literal text.
            String replace1 = msg.replaceAll(StringDecoder2.decode(new byte[]{}, new byte[]{}), "\n"); // 替换 (Replace)
            // writeEntry flushes its writer but never closes it, so closing the underlying stream
            // is left to this method.
            writeEntry(file_output_stream, replace1);
            file_output_stream.flush();
            file_output_stream.close();
        } catch (Exception ignored) {

        }
    }

    /**
     * 写入条目 (Write Entry)
     */
    private void writeEntry(OutputStream output, String info) throws IOException {
        // A null message writes nothing, but the file has already been created by the caller and
        // is left empty.
        if (info == null) {
            return;
        }
        String prop = System.getProperty(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Falls back to a plain newline when the system property is absent.
        String nl = (prop == null) ? "\n" : prop;
        // The charset is named by a string, so an unsupported name throws an
        // UnsupportedEncodingException that reaches the caller's catch.
        OutputStreamWriter writer = new OutputStreamWriter(output, StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        writer.write(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        writer.write(new Date().toString());
        writer.write(nl);
        writer.write(info);
        writer.flush();
    }

    public void startLogging(String app_id, String app_version, String deviceSecondInfo) {
        // Passes the caller's id, version and device text to CrashReportHelper together with the
        // application, its channel, the device model and the debug flag.
        CrashReportHelper.initCrashReport(AppHelper.getApplication(), app_id, DeviceInfo2.getChannel(AppHelper.getApplication()), Build.MODEL, app_version, deviceSecondInfo, DebugConfig.isEnabled(), new CrashReportHelper.ExtraInfoProvider() {
            @Override
            public Map<String, String> getExtraInfo(int type, String title, String content, String extra) {
                // The debug flag is read on each callback, so enabling it later takes effect
                // without re-registering.
                if (DebugConfig.isEnabled()) {
                    // For example, title "T", content "C" and a null extra give "T\nC\nnull\n".
                    String info = title + "\n" + content + "\n" + extra + "\n";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        writeScoped(AdLogWriter.this, info);
                    }else{
                        writeLegacy(AdLogWriter.this, info);
                    }

                }
                // Returns null on every call; writing the log file is only a side effect.
                return null;
            }
        });
    }

    /**
     * 写入下载目录
     *
     * @param msg 消息 (Message)
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void saveToDownloads(String msg) {
        // Places the file under Downloads in the AppConfig.dirName folder plus a further
        // subfolder.
        String relativePath = Environment.DIRECTORY_DOWNLOADS + File.separator + AppConfig.dirName + File.separator + StringDecoder2.decode(new byte[]{}, new byte[]{});

        String fileName = StringDecoder2.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + StringDecoder2.decode(new byte[]{}, new byte[]{});
        Uri uri;
        try {
            // If the insert throws or yields no Uri, the method returns without writing anything.
            uri = MediaStoreHelper.getOrInsertDownload(fileName, fileName, relativePath, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ignored) {
            return;
        }
        if (uri == null) return;
        try {
            OutputStream os = new BufferedOutputStream(AppHelper.getApplication().getContentResolver().openOutputStream(uri));
            OutputStreamWriter writer = new OutputStreamWriter(os, StandardCharsets.UTF_8);
            try {
                writer.write(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                writer.write(new Date().toString());
                // Unlike the legacy path, this path always uses "\n" and UTF-8 rather than values
                // read at runtime.
                writer.write("\n");
                writer.write(msg);
                writer.flush();
            } finally {
                try {
                    // Closing the writer flushes the buffer and closes the content stream; a
                    // failure while closing is ignored.
                    writer.close();
                } catch (IOException io) {
                }
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * 再包一下
     *
     * @param writer  日志写入器 (Log Writer)
     * @param msg 消息 (Message)
     */
    public static void writeLegacy(AdLogWriter writer, String msg) {
        // This static wrapper gives the anonymous callback a way into the private writer method.
        writer.appendToExternalFile(msg);
    }

    /**
     * 写入范围 (Write Scoped)
     *
     * @param writer  日志写入器 (Log Writer)
     * @param message 消息 (Message)
     */
    public static void writeScoped(AdLogWriter writer, String message) {
        // This wrapper is used only on Q and above, as chosen by the callback in startLogging.
        writer.saveToDownloads(message);
    }
}
