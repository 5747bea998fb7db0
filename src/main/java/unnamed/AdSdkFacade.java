package unnamed;

import android.os.Build;
import android.provider.Settings;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's facade for the ad layer and its services (ClassRegistryTimer: ApiWhiteList -> AdSdkFacade): the
 * app's own facts from its package and channel. Settings (Java system properties): {@code app.server.url} points
 * the app's own servers at a base URL (the local stand-in in stubs/localserver), {@code app.server.mode} picks
 * the host set otherwise.
 */
public class AdSdkFacade extends BaseAdApplication implements ApiWhiteList {

    @Override
    public int getMode() {
        return Integer.getInteger("app.server.mode", 0);
    }

    @Override
    public String getServerBaseUrl() {
        return System.getProperty("app.server.url", "");
    }

    @Override
    public boolean isDebug() {
        return DebugConfig.isDebug();
    }

    @Override
    public boolean isDisabled() {
        return false;
    }

    @Override
    public String getAppId() {
        return getContext().getPackageName();
    }

    /** The app's remote config: the global config from the config server (AdConfigManager2; a fresh copy is reused). */
    @Override
    public void loadConfig() {
        AdConfigManager2.getInstance().refreshConfig();
    }

    @Override
    public String getAppVersion() {
        return AppUtils2.getVersionName(getContext(), getContext().getPackageName());
    }

    @Override
    public int getAppVersionCode() {
        return AppUtils2.getVersionCode(getContext(), getContext().getPackageName());
    }

    @Override
    public String getProductId() {
        return getContext().getPackageName();
    }

    @Override
    public String getChannel() {
        return ChannelManager.getChannel(getContext());
    }

    @Override
    public String getSubChannel() {
        return getChannel();
    }

    @Override
    public String getActivityChannel() {
        return getChannel();
    }

    @Override
    public String getPlatform() {
        return "android";
    }

    @Override
    public int getApiVersion() {
        return Build.VERSION.SDK_INT;
    }

    @Override
    public int getSDKVersionCode() {
        return AppConstants.VERSION_CODE;
    }

    @Override
    public String getSDKVersionName() {
        return getAppVersion();
    }

    @Override
    public String getStartFrom() {
        return "";
    }

    @Override
    public String getUserAgent() {
        return System.getProperty("http.agent", "");
    }

    @Override
    public String getOaid() {
        return AppSdk.getUserTags().getOaid();
    }

    @Override
    public String getDeviceId() {
        return Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public String getPresetDeviceId() {
        return "";
    }

    @Override
    public String getDeviceIdKey() {
        return "";
    }

    @Override
    public boolean useDefaultDeviceId() {
        return false;
    }

    @Override
    public boolean isImeiDisabled() {
        return true;
    }

    @Override
    public boolean isAndroidIdDisabled() {
        return false;
    }

    @Override
    public String getUpgradeOverride() {
        return "";
    }

    @Override
    public String getUserInfoOverride() {
        return "";
    }

    @Override
    public void report(JSONObject data) {
        sendEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), data);
    }

    @Override
    public String getToken() {
        return System.getProperty("app.server.token", "");
    }

    @Override
    public String getKey() {
        return System.getProperty("app.server.key", "");
    }

    @Override
    public List<String> getWhiteList() {
        return new ArrayList<>();
    }

    @Override
    public boolean shouldSkipUpload() {
        return false;
    }

    @Override
    public boolean isAllowed() {
        // events wait in EventTracker until the privacy consent flushes them (the manager's flag is set until then)
        return PrivacyPolicyManager.getInstance().isPrivacyAgreed();
    }

    @Override
    public void sendEvent(String eventName, JSONObject params) {
        AnalyticsTracker.trackEvent(eventName, params);
    }

    @Override
    public Class<? extends AdActivity> getActivityClass() {
        // the host's event receiver, as the start-up ad config names it (AdSdkInitializer: activityClass)
        return EventReporter3.class;
    }
}
