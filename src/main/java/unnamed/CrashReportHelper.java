/*
 * Configures and starts Bugly crash reporting, and exposes thin wrappers over Bugly's test crashes
 * and caught-exception reporting. initCrashReport fills a UserStrategy from the caller's values,
 * lets readProcessName decide whether this process may upload, routes Bugly's crash callback to
 * the given ExtraInfoProvider, and reads the Bugly app id from manifest meta-data before starting
 * the SDK. Any failure during that setup is printed and swallowed.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;

/**
 * 腾讯Bugly 异常上报日志管理
 */
public class CrashReportHelper {


    /**
     * Supplies extra key-value pairs to attach to a crash report, given the crash type, error
     * type, message and stack.
     */
    public interface ExtraInfoProvider {
        Map<String, String> getExtraInfo(int crashType, String errorType, String errorMessage, String errorStack);


    }

    /**
     *
     * @param channelID 渠道id
     */

    public static void initCrashReport(Context pContext, String channelID, String deviceID, String deviceModel, String versionName, String pVersionName, boolean isDebug, ExtraInfoProvider extraInfoProvider) {
        try {
            String packageName = pContext.getPackageName();
            String processName = readProcessName(android.os.Process.myPid());
            CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(pContext);
            // Upload is on only when this process's name equals the package name or could not be
            // read; a secondary process named like package:remote gets false.
            userStrategy.setUploadProcess(processName == null || processName.equals(packageName));
            userStrategy.setDeviceID(deviceID);
            userStrategy.setDeviceModel(deviceModel);
            userStrategy.setAppChannel(channelID);
            userStrategy.setAppVersion(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), versionName, pVersionName));
            userStrategy.setAppPackageName(packageName);
            userStrategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
                @Override
                public synchronized Map<String, String> onCrashHandleStart(int pI, String pS, String pS1, String pS2) {
                    // Runs at crash time, so extraInfoProvider must be non-null; the returned map
                    // goes straight back to Bugly.
                    return extraInfoProvider.getExtraInfo(pI, pS, pS1, pS2);
                }
            });
            // If the manifest has no meta-data, metaData is null, this line throws, the catch
            // prints it and Bugly stays uninitialised.
            CrashReport.initCrashReport(pContext, pContext.getPackageManager().getApplicationInfo(pContext.getPackageName(), PackageManager.GET_META_DATA).metaData.getString(StringDecoder.decode(new byte[]{}, new byte[]{})), isDebug, userStrategy);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取进程名称
     */
    public static String readProcessName(int pid) {
        BufferedReader bufferedReader = null;
        try {
            // Reads the first line of a file whose path is built around the pid; failures,
            // including a missing file, are printed and return null, and an empty line is returned
            // untrimmed.
            bufferedReader = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, new byte[]{}) + pid + StringDecoder.decode(new byte[]{}, new byte[]{})));
            String processName = bufferedReader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException exception) {
                    exception.printStackTrace();
                }
            }
        }
        return null;
    }

    public static void testNativeCrash() {
        CrashReport.testNativeCrash();
    }

    public static String getVersionName(Context context) {
        PackageInfo packageInfo;
        try {
            // A missing package gives an empty string but a null PackageInfo gives null, so
            // callers must handle both.
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }

        if (packageInfo == null) {
            return null;
        }
        return packageInfo.versionName;
    }

    public static void testAnrCrash() {
        CrashReport.testANRCrash();
    }


    public static void testJavaCrash() {
        CrashReport.testJavaCrash();
    }

    public static void reportException(Throwable throwable) {
        CrashReport.postCatchedException(throwable);
    }
}
