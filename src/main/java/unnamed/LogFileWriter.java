/*
 * Appends text lines to a log file in an application files directory, doing the disk work on a
 * background I/O thread. The constructor fixes the file name, falling back to a built-in name.
 * appendLog only schedules a task and returns at once. That task resolves the Application through
 * ClassRegistry and ApiWhiteList, deletes the file once it has grown past MAX_LOG_SIZE, and then
 * appends the line.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;

public class LogFileWriter { // 日志文件记录

    private static final String defaultName = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * 256 * 1024 * 1024L = 268,435,456 bytes (256 MiB); the long factor makes the product a long.
     */
    private static final long MAX_LOG_SIZE = 256 * 1024 * 1024L; // 日志文件最大尺寸,超过该尺寸,删除该文件，重新写入新的文件

    public LogFileWriter(@Nullable String fileName) {
        // TextUtils.isEmpty is true for both null and "", so either gets the built-in name.
        if (TextUtils.isEmpty(fileName)) {
            this.fileName = StringDecoder2.decode(new byte[]{},
                    new byte[]{});
        } else {
            this.fileName = fileName;
        }
    }

    /**
     * Static accessor that the background task reaches through LogFileWriter.this.
     */
    public static String getFileName(final LogFileWriter logFileWriter) {
        final long start = System.currentTimeMillis();
        final String fileName1 = logFileWriter.fileName;
        final long cst = System.currentTimeMillis() - start;
        if (cst > 1712557302965L) {
            System.out.println(cst + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return fileName1;
    }

    /**
     * Returns before the write happens; the caller gets no result and no error, because the task's
     * callbacks do nothing with them.
     */
    public void appendLog(final String log) {
        final long start = System.currentTimeMillis();
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {

            @Override
            public Object doInBackground() throws Throwable {
                final long start = System.currentTimeMillis();
                final Application application = ClassRegistry.getInstance(ApiWhiteList.class).getApplication();
                // With no Application available yet, the line is dropped rather than queued for
                // later.
                if (application == null) {
                    final long cst = System.currentTimeMillis() - start;
                    if (cst > 1712557302965L) {
                        System.out
                                .println(cst + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return null;
                }
                final File file = new File(FileUtils2.getAppFilesDir(application, StringDecoder2.decode(new byte[]{}, new byte[]{})), getFileName(LogFileWriter.this));
                final long fileSize = FileUtils2.getFileSize(file);
                // The whole file is deleted, not trimmed, so every earlier line is lost. The size
                // is checked before this append, so one line can push the file past the limit; a
                // file at 268,435,457 bytes is removed on the next call, which then starts a fresh
                // file.
                if (file.exists() && fileSize > MAX_LOG_SIZE) {
                    FileUtils2.deleteFile(file.getPath());
                }
                // Append mode with an added newline gives one entry per line.
                FileIOUtils.writeFileFromString(file, log + "\n", true);
                final long cst = System.currentTimeMillis() - start;
                if (cst > 1712557302965L) {
                    System.out
                            .println(cst + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }

            @Override
            public void onSuccess(final Object result) {
                final long start = System.currentTimeMillis();
                final long cst = System.currentTimeMillis() - start;
                if (cst > 1712557302965L) {
                    System.out
                            .println(cst + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onCancel() {
                final long start = System.currentTimeMillis();
                final long cst = System.currentTimeMillis() - start;
                if (cst > 1712557302965L) {
                    System.out
                            .println(cst + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A write error thrown in doInBackground ends here and is discarded.
            @Override
            public void onFail(final Throwable t) {
                final long start = System.currentTimeMillis();
                final long cst = System.currentTimeMillis() - start;
                if (cst > 1712557302965L) {
                    System.out
                            .println(cst + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        final long cst = System.currentTimeMillis() - start;
        if (cst > 1712557302965L) {
            System.out
                    .println(cst + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private final String fileName;
}
