/*
 * Starts crash reporting when the app registers this service, and turns it on or off when a stored
 * preference changes. init keeps the context, registers itself as a listener on the default
 * SharedPreferences and, if the enabled flag is set (default true), configures and installs the
 * CrashHandler singleton. Later changes to that flag either re-run that setup or restore the
 * default handler. flush only restarts the report thread, and the public getters supply the upload
 * URI, interaction mode and extras that setup passes on.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.crashreport.ReportingInteractionMode;

public class ReportInitializer  implements SharedPreferences.OnSharedPreferenceChangeListener, ComponentManager.ReportService {

    public static final String LOG_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String BASE_URL_PART = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String REPORT_URI_PATH = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String SEND_PATH = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String CONFIG_KEY_ONE = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String CONFIG_KEY_TWO = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String CONFIG_KEY_THREE = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String CONFIG_KEY_FOUR = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String CONFIG_KEY_FIVE = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String CONFIG_KEY_SIX = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String CONFIG_KEY_SEVEN = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final String PREF_ENABLED_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Set by init and used by initReporting, so init must run before either setup path.
     */
    private Context appContext = null;

    /**
     * SharedPreferences holds its listeners by weak reference, so this instance must stay
     * reachable for change callbacks to arrive.
     */
    public SharedPreferences preferences = null;

    /**
     * 初始化日志统计功能
     */
    private void initReporting(){
        AdLog.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + appContext.getPackageName() + StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // All settings go onto the shared singleton before install and before the report thread
        // starts.
        CrashHandler handler = CrashHandler.getInstance();
        handler.setUploadUri(getReportUri());
        handler.setInteractionMode(getInteractionMode());
        handler.setExtras(createExtras());
        handler.install(appContext.getApplicationContext());
        handler.startReportThread();
    }


    public Uri getReportUri() {
        // Made of a decoded prefix, getBaseUrl and a decoded suffix; overriding getBaseUrl changes
        // only the middle part.
        return Uri.parse(StringDecoder2.decode(new byte[]{}, new byte[]{}) + getBaseUrl() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public String getBaseUrl() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public Bundle createExtras() {
        return new Bundle();
    }


    /**
     * 初始化日志报告功能
     * @param context 用于读取默认配置的上下文
     */
    public void init(Context context){
        appContext = context;
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        preferences.registerOnSharedPreferenceChangeListener(this);
        boolean enabled = false;
        try {
            // getBoolean throws ClassCastException if the key holds a non-boolean value; enabled
            // then stays false and reporting is not started.
            enabled = preferences.getBoolean(PREF_ENABLED_KEY, true);
        } catch (Exception e) {
        }
        if (enabled) {
            initReporting();
        } else {
            AdLog.debug(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + appContext.getPackageName() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** The app's report service (ComponentManager): the crash reporting starts with the app. */
    @Override
    public void register(Application application) {
        init(application);
    }

    /** Sends the saved crash reports (CrashHandler's report thread). */
    @Override
    public void flush() {
        CrashHandler.getInstance().startReportThread();
    }

    public ReportingInteractionMode getInteractionMode() {
        return ReportingInteractionMode.NOTIFICATION;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (PREF_ENABLED_KEY.equals(key)) {
            Boolean newValue = Boolean.FALSE;
            try {
                // Reads the stored field, not the callback argument; if reading throws, newValue
                // stays false. A true value re-runs the whole setup, installing the handler again.
                newValue = preferences.getBoolean(PREF_ENABLED_KEY, true);
            } catch (Exception e) {
            }
            if (newValue) {
                initReporting();
            } else {
                // Turning the flag off hands crashes back to the default handler through
                // CrashHandler.
                CrashHandler.getInstance().restoreDefaultHandler();
            }
        }
    }
}
