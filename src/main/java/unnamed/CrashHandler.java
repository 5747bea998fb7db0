/*
 * Installs itself as the process-wide default uncaught-exception handler and turns each reported
 * Throwable into a key=value text report on disk. Control runs from uncaughtException or
 * reportException into handleException, which fills the shared properties table through
 * collectDeviceInfo and buildCustomInfoText, adds the stack trace, and hands off to saveReportFile
 * and writeProperties. The properties table, the two marker flags and the context field are
 * instance state shared by these steps, and most callers reach one instance through getInstance.
 * install (or setContext) must run before any report, since device collection and the restart path
 * both use the stored context.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;

import com.syvetor.basis.crashreport.ReportingInteractionMode;
import com.syvetor.basis.utils.ProcessPhoenix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * 崩溃Handler（synchronized 单例）
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Background thread that, when started, passes the outer handler's context and reportName to
     * submitReport; any exception from that call is caught and logged, so the thread never throws.
     */
    public final class ReportThread extends Thread {
        private String reportFile = null;
        private String reportName = null;

        /**
         * Only fills the outer handler's context when it is still null, so a context already set
         * by install is never replaced.
         */
        public void attachContext(Context context) {
            if (CrashHandler.getContext(CrashHandler.this) == null) {
                CrashHandler.setContext(CrashHandler.this, context);
            }
        }

        public void setReportFile(String s) {
            reportFile = s;
        }

        public void setReportName(String s) {
            reportName = s;
        }

        @Override
        public void run() {
            // Exceptions are caught here because nothing else would handle them once the thread
            // runs.
            try {
                CrashHandler.submitReport(CrashHandler.this, CrashHandler.getContext(CrashHandler.this), reportName);
            } catch (Exception ex) {
                AdLog.errorObj(StringDecoder.decode(new byte[]{}, new byte[]{}), "", this);
            }
        }
    }

    private static final int MAX_RETRIES = 5;

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_VERSION_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_VERSION_CODE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_APP_LABEL = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_PACKAGE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_FILES_DIR = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_MODEL = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_OS_VERSION = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_BOARD = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_BRAND = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_DEVICE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_DISPLAY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_FINGERPRINT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_HOST = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_PRODUCT_MODEL = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_PRODUCT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_TAGS = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_BUILD_TIME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_BUILD_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_USER = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_TOTAL_STORAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_AVAILABLE_STORAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_CUSTOM_INFO = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_STACK_TRACE = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String FATAL_MARKER_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String FATAL_MARKER_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ANR_MARKER = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String KEY_DEVICE_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_DENSITY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_MAX_MEMORY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CRASH_FILE_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_SILENT_MARKER = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SILENT_FILE_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Lazily created by getInstance; stays null until the first call.
     */
    private static CrashHandler instance = null;

    public static final String TIMESTAMP_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String FILE_EXTENSION = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Static, so one upload target is shared by every instance; written by setUploadUri and read
     * by postReport.
     */
    private static Uri uploadUri;

    private Context context;
    private Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Report fields for the current exception; keys are the KEY_ constants and every value written
     * here is a String, which writeProperties relies on when it casts entries.
     */
    private Properties properties;
    /**
     * Extra key/value pairs added by putCustomInfo and flattened into the KEY_CUSTOM_INFO entry
     * for each report.
     */
    public Map<String, String> customInfo;

    /**
     * Mode used when handleException receives null and by uncaughtException to pick between
     * delegating and restarting; SILENT by default.
     */
    private ReportingInteractionMode interactionMode;
    private Bundle extras;
    private String reportDirectory;
    /**
     * Set by saveReportFile when the stack trace contains the marker strings, and reset by
     * handleException before each save so an earlier report cannot leak into the next.
     */
    private boolean fatalMarkerFound;
    private boolean anrMarkerFound;

    /**
     * Starts in SILENT mode with an empty report table and no report directory, which
     * getReportDirectory then builds on first use.
     */
    public CrashHandler() {
        super();
        properties = new Properties();
        customInfo = new HashMap<>();
        interactionMode = ReportingInteractionMode.SILENT;
        extras = new Bundle();
        reportDirectory = null;
        fatalMarkerFound = false;
        anrMarkerFound = false;
    }

    /**
     * Free bytes on the data partition, computed as block size times available blocks in long
     * arithmetic; for example 4096-byte blocks with 1,000,000 free gives 4,096,000,000.
     */
    public static long getAvailableStorage() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long size = statFs.getBlockSize();
        long blocks = statFs.getAvailableBlocks();
        return size * blocks;
    }

    /**
     * Synchronized so two threads calling at once cannot create two instances.
     */
    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    /**
     * Static bridge so the inner ReportThread can reach the private deliverReport.
     */
    public static void submitReport(CrashHandler handler, Context context, String reportFile) {
        handler.deliverReport(context, reportFile);
    }

    /**
     * Fills properties with app version, package name, Build fields, storage, density and heap
     * limit; everything sits in one try, so the first failure (for example a NameNotFoundException
     * from getPackageInfo) stops collection, is logged, and leaves whatever was already put.
     */
    private void collectDeviceInfo(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                context.getPackageName(),
                0
            );
            // A null versionName is replaced by a decoded default, so the version entry always
            // holds a string.
            if (packageInfo != null) {
                String versionName = packageInfo.versionName == null
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : packageInfo.versionName;
                properties.put(KEY_VERSION_NAME, versionName);
                properties.put(KEY_VERSION_CODE, "" + packageInfo.versionCode);
            } else {
                properties.put(KEY_PACKAGE_NAME, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            properties.put(KEY_PACKAGE_NAME, context.getPackageName());
            properties.put(KEY_MODEL, Build.MODEL);
            properties.put(KEY_OS_VERSION, Build.VERSION.RELEASE);
            properties.put(KEY_BOARD, Build.BOARD);
            properties.put(KEY_BRAND, Build.BRAND);
            properties.put(KEY_DEVICE, Build.DEVICE);
            properties.put(KEY_DISPLAY, Build.DISPLAY);
            properties.put(KEY_FINGERPRINT, Build.FINGERPRINT);
            properties.put(KEY_HOST, Build.HOST);
            properties.put(KEY_ID, Build.ID);
            properties.put(KEY_PRODUCT_MODEL, Build.MODEL);

            // Installed version code from AppUtils, appended after Build.PRODUCT and two decoded
            // separators in the KEY_PRODUCT entry.
            int mVersionCode = AppUtils.getVersionCode(context, context.getPackageName());

            properties.put(KEY_PRODUCT,
                Build.PRODUCT + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + mVersionCode);
            properties.put(KEY_TAGS, Build.TAGS);
            properties.put(KEY_BUILD_TIME, "" + Build.TIME);
            properties.put(KEY_BUILD_TYPE, Build.TYPE);
            properties.put(KEY_USER, Build.USER);

            properties.put(KEY_TOTAL_STORAGE, "" + getTotalStorage());
            properties.put(KEY_AVAILABLE_STORAGE, "" + getAvailableStorage());
            properties.put(KEY_FILES_DIR, context.getFilesDir().getAbsolutePath());

            MemoryInfoHelper memoryInfoHelper = new MemoryInfoHelper(this.context);
            String memoryInfo = memoryInfoHelper.describeMemory();
            if (memoryInfo != null) {
                properties.put(KEY_DEVICE_ID, memoryInfo);
            } else {
                properties.put(KEY_DEVICE_ID,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            properties.put(KEY_DENSITY, String.valueOf(context.getResources().getDisplayMetrics().density));
            // Heap limit in whole mebibytes: maxMemory is divided by 1024 twice and truncated, so
            // 268,435,456 bytes becomes 256, followed by a decoded unit string.
            properties.put(KEY_MAX_MEMORY,
                Integer.toString(
                    (int) (
                        Runtime.getRuntime().maxMemory() / 1024 / 1024)
                ) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ex) {
            // Collection errors are only logged so a failure here never blocks the rest of the
            // report.
            AdLog.errorThrowable(TAG,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                ex);
        }
    }

    /**
     * Total bytes on the data partition, block size times total block count; 4096-byte blocks and
     * 2,000,000 blocks give 8,192,000,000.
     */
    public static long getTotalStorage() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long size = statFs.getBlockSize();
        long blocks = statFs.getBlockCount();
        return size * blocks;
    }


    /**
     * 保存错误信息至文件
     */
    private String saveReportFile() {
        // Returns the written path, or null when anything throws, including a missing stack-trace
        // entry, which makes message.contains throw.
        String crashReportFile = null;
        try {
            AdLog.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long timestamp = System.currentTimeMillis();
            // Any value under KEY_SILENT_MARKER counts; reportSilently puts it and nothing in this
            // class removes it, so later reports from the same instance keep the silent prefix
            // too.
            String isSilent = properties.getProperty(KEY_SILENT_MARKER);
            String reportDirectory = getReportDirectory();
            // Name is directory, optional SILENT_FILE_PREFIX, a decoded piece, the current
            // millisecond time and TIMESTAMP_SUFFIX, so two reports in one millisecond share a
            // name.
            String fileName = reportDirectory
                + (isSilent != null ? SILENT_FILE_PREFIX : "")
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + timestamp
                + TIMESTAMP_SUFFIX;
            // Opened in append mode, so a clash on the same name adds to the existing file rather
            // than replacing it.
            FileOutputStream fos = new FileOutputStream(new File(fileName), true);
            AdLog.infoObj(TAG, fileName, this);

            String message = properties.getProperty(KEY_STACK_TRACE);
            // Fatal needs both markers present; the ANR check only runs when that pair is not
            // matched, so at most one flag is set per save.
            if (message.contains(FATAL_MARKER_1)
                && message.contains(FATAL_MARKER_2)) {
                fatalMarkerFound = true;
            } else if (message.contains(ANR_MARKER)) {
                anrMarkerFound = true;
            }
            // Rewrites matches of a decoded pattern to newlines and stores the result back, so the
            // written file holds the rewritten trace.
            message = message.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "\n");
            properties.setProperty(KEY_STACK_TRACE, message);

            // writeProperties only flushes its own writer, so this method flushes and closes the
            // stream itself.
            writeProperties(fos, properties);
            fos.flush();
            fos.close();
            crashReportFile = fileName;
        } catch (Exception ex) {
            AdLog.errorThrowable(TAG,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                ex);
            crashReportFile = null;
        }
        return crashReportFile;
    }

    /**
     * Static accessor pair used by ReportThread to read and fill the outer instance's context;
     * returns the context it stored.
     */
    public static Context setContext(CrashHandler handler, Context context) {
        handler.context = context;
        return context;
    }

    public static Context getContext(CrashHandler handler) {
        return handler.context;
    }

    /**
     * 上报崩溃信息
     */
    private static void postReport(Context context, Properties crashProperties) throws UnsupportedEncodingException, IOException, KeyManagementException, NoSuchAlgorithmException {
        // Adds three fixed fields before sending; the URL is built from the static uploadUri, so
        // setUploadUri must have run first, and the form post is done by HttpFormPoster.
        crashProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));

        crashProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        crashProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));

        URL uploadUrl = new URL(uploadUri.toString());

        AdLog.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + uploadUrl.toString());

        HttpFormPoster.postForm(crashProperties, uploadUrl);
    }

    /**
     * 获取错誤报告文件路径
     */
    private String getReportDirectory() {
        // Built once and cached in the field: external storage root, a decoded piece, the
        // configured package name from ConstantSource and more decoded pieces; the directory tree
        // is created when it does not exist yet.
        if (reportDirectory == null) {
            reportDirectory = Environment.getExternalStorageDirectory()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
            String packageName = ConstantSource.getInstance().getConfig().getPackageName();
            reportDirectory += packageName
                + StringDecoder.decode(new byte[]{}, new byte[]{});
            reportDirectory += StringDecoder.decode(new byte[]{}, new byte[]{});
            File file = new File(reportDirectory);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return reportDirectory;
    }

    private void deliverReport(Context context, String reportFile) {
        FileHelper.readFileToString(reportFile);
        FileHelper.getFileName(reportFile);
    }

    /**
     * 自定义的错誤消息
     */
    private String buildCustomInfoText() {
        // Flattens customInfo into one line per entry as key, decoded separator, value and
        // newline; an empty map gives "", and since customInfo is a HashMap the line order is
        // unspecified.
        String infoText = "";
        for (Map.Entry<String, String> entry : customInfo.entrySet()) {
            infoText += entry.getKey()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + entry.getValue()
                + "\n";
        }
        return infoText;
    }


    /**
     * 列出当前可用的崩溃日志文件
     */
    public String[] listReportFiles() {
        // Returns null when there is no context or files directory; otherwise lists names in the
        // app's files directory that end with the decoded suffix, and File.list itself may return
        // null on an I/O error.
        if (context == null) {
            return null;
        }
        File reportsDir = context.getFilesDir();
        if (reportsDir == null) {
            return null;
        }

        String[] files = reportsDir.list(new FilenameFilter() {

            @Override
            public boolean accept(File dir, String fileName) {
                // Null names are rejected before endsWith is called on them.
                if (fileName != null) {
                    return fileName.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        });
        return files;
    }


    /**
     * Hook called by handleException in SILENT and TOAST modes; it does nothing here.
     */
    public void onReportSent(Context context, String reportName) {

    }

    public void setExtras(Bundle data) {
        extras = data;
    }

    /**
     * True when every name starts with SILENT_FILE_PREFIX, so an empty array gives true; a null
     * array throws.
     */
    public boolean allStartWithPrefix(String[] filenames) {
        for (String filename : filenames) {
            if (!filename.startsWith(SILENT_FILE_PREFIX)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Puts back the handler saved by install, if any, so a crash raised while reporting goes there
     * instead of back into this handler.
     */
    public void restoreDefaultHandler() {
        if (defaultHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
        }
    }

    /**
     * Writes a decoded header, the current date and then each entry as key=value, all in a decoded
     * charset; keys and values are cast to String, so a non-String entry throws
     * ClassCastException.
     */
    public synchronized void writeProperties(OutputStream output, Properties properties)
        throws IOException {
        if (properties == null) {
            return;
        }
        // Line separator comes from a system property and falls back to "\n" when that property is
        // unset.
        String rs = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (rs == null) {
            rs = "\n";
        }
        StringBuilder sb = new StringBuilder(200);
        OutputStreamWriter osw = new OutputStreamWriter(output,
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        osw.write(StringDecoder.decode(new byte[]{}, new byte[]{}));
        osw.write(new Date().toString());
        osw.write(rs);

        for (Map.Entry<Object, Object> entry : properties.entrySet()) {
            sb.append((String) entry.getKey());
            sb.append('=');
            sb.append((String) entry.getValue());
            sb.append(rs);
            osw.write(sb.toString());
            // The builder is cleared after each write so entries do not accumulate.
            sb.setLength(0);
        }
        osw.flush();
    }


    /**
     * Restores the previous handler first, then reports; any exception from reporting is swallowed
     * so the steps below still run.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        try {
            restoreDefaultHandler();
            reportException(e);
        } catch (final Exception ex) {
        }

        // In TOAST mode the thread sleeps 4000 ms (4 seconds) before the process continues.
        if (interactionMode == ReportingInteractionMode.TOAST) {
            try {
                Thread.sleep(4000);
            } catch (InterruptedException ex) {
                AdLog.errorThrowable(TAG,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ex);
            }
        }

        // SILENT hands the crash on to the handler saved by install; other modes log the app label
        // with the message and, in the finally block, restart the process through ProcessPhoenix
        // even when the label lookup fails.
        if (interactionMode == ReportingInteractionMode.SILENT) {
            defaultHandler.uncaughtException(thread, e);
        } else {
            String appName = StringDecoder.decode(new byte[]{}, new byte[]{});
            try {
                PackageManager pm = context.getPackageManager();
                ApplicationInfo applicationInfo = pm.getApplicationInfo(context.getPackageName(), 0);
                CharSequence name = applicationInfo.loadLabel(pm);
                AdLog.errorThrowable(TAG, name + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + e.getMessage(), e);
            } catch (PackageManager.NameNotFoundException ex) {
                AdLog.errorThrowable(TAG,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ex);
            } finally {
                AdLog.infoObj(TAG, StringDecoder.decode(new byte[]{}, new byte[]{})
                    + android.os.Process.myPid(), this);
                ProcessPhoenix.restart(context);
            }
        }
    }


    /**
     * Uses the current interactionMode field.
     */
    public void reportException(Throwable e) {
        handleException(e, interactionMode);
    }


    /**
     * The previous default handler must be read before this one replaces it; otherwise
     * restoreDefaultHandler and SILENT delegation would only find this instance.
     */
    public void install(Context appContext) {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        context = appContext;
    }

    public void setInteractionMode(ReportingInteractionMode mode) {
        interactionMode = mode;
    }

    /**
     * Puts the silent marker so saveReportFile adds SILENT_FILE_PREFIX to the name, then reports
     * in SILENT mode whatever the configured mode.
     */
    public void reportSilently(Throwable e) {
        properties.put(KEY_SILENT_MARKER, StringDecoder.decode(new byte[]{}, new byte[]{}));
        handleException(e, ReportingInteractionMode.SILENT);
    }

    /**
     * Deletes each name from listReportFiles out of the files directory; results of delete are
     * ignored, and a null listing deletes nothing.
     */
    public void clearReportFiles() {
        String[] files = listReportFiles();
        if (files != null) {
            for (String file : files) {
                File toDelete = new File(context.getFilesDir(), file);
                toDelete.delete();
            }
        }
    }

    public void putCustomInfo(String key, String value) {
        customInfo.put(key, value);
    }

    /**
     * The new thread's reportName is never set here, so run passes null on to submitReport.
     */
    public void startReportThread() {
        new ReportThread().start();
    }


    /**
     * Synchronized instance method that writes a static field, so every instance sees the new URI.
     */
    public synchronized void setUploadUri(Uri uri) {
        uploadUri = uri;
    }


    /**
     * A null mode falls back to the configured interactionMode, and a null Throwable is replaced
     * by a new Exception so the rest always has a trace to print.
     */
    public void handleException(Throwable e, ReportingInteractionMode interactionMode) {
        ReportingInteractionMode mode = (interactionMode == null) ? this.interactionMode : interactionMode;
        if (e == null) {
            e = new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        collectDeviceInfo(context);
        properties.put(KEY_CUSTOM_INFO, buildCustomInfoText());
        StringWriter stackTrace = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stackTrace);
        // The message goes first; a null message is written as the text "null" by
        // PrintWriter.append.
        printWriter.append(e.getMessage());
        e.printStackTrace(printWriter);
        AdLog.getStackTraceString(e);

        // Walks the cause chain until getCause returns null, appending each cause's trace to the
        // same writer.
        Throwable cause = e.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        properties.put(KEY_STACK_TRACE, stackTrace.toString());
        printWriter.close();
        // Flags are cleared right before saving so only this report's trace can set them.
        fatalMarkerFound = false;
        anrMarkerFound = false;
        String reportFileName = saveReportFile();
        AdLog.infoObj(TAG, reportFileName, this);
        // A report whose trace matched the fatal pair or the ANR marker returns here, so
        // onReportSent is not called for it.
        if (fatalMarkerFound || anrMarkerFound) {
            return;
        }

        // Only SILENT and TOAST reach onReportSent; any other mode does nothing more here.
        if (mode == ReportingInteractionMode.SILENT
            || mode == ReportingInteractionMode.TOAST) {
            onReportSent(context, null);
        }

    }
}
