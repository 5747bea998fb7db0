package unnamed;

import android.app.Activity;
import android.app.Application;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;

/** Facade of the app for the ad layer and its services: the running app, debug state, device and channel. */
public class AppSdk {
    private static Application application;
    private static String channel;
    private static AdLoaderConfig currentConfig;
    private static final UserTags userTags = new UserTags();

    /** Filled by the Application at start. */
    public static void setAppContext(Application app) {
        application = app;
    }

    public static Application getAppContext() {
        return application;
    }

    /** The app's start configuration; filled by the Application at start. */
    public static AdLoaderConfig getCurrentConfig() {
        return currentConfig;
    }

    public static void setCurrentConfig(AdLoaderConfig config) {
        currentConfig = config;
    }

    /** The ad layer is initialized: its config is built (the ad service's init). */
    public static boolean isInitialized() {
        return currentConfig != null;
    }

    /** The app's id towards its own servers: its application id. */
    public static String getAppId() {
        return application.getPackageName();
    }

    /** The device id of the app's facade (ApiWhiteList). */
    public static String getDeviceId(Application app) {
        ApiWhiteList facade = ClassRegistry.getInstance(ApiWhiteList.class);
        return facade != null ? facade.getDeviceId() : "";
    }

    /** The server mode of the app's facade (ApiWhiteList.getMode()): picks the hosts. */
    public static int getAppType() {
        ApiWhiteList facade = ClassRegistry.getInstance(ApiWhiteList.class);
        return facade != null ? facade.getMode() : 0;
    }

    /** The user has accepted the privacy policy. */
    public static boolean isPrivacyAccepted() {
        return PrivacyConfig.getInstance().isPrivacyAccepted();
    }

    public static boolean isDebug() {
        return DebugConfig.isDebug();
    }

    public static Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }

    /** Hands a custom event to the app's facade (ApiWhiteList), which passes it to the host's tracker. */
    public static void sendCustomEvent(String eventName, org.json.JSONObject params) {
        ApiWhiteList facade = ClassRegistry.getInstance(ApiWhiteList.class);
        if (facade != null) {
            facade.sendEvent(eventName, params);
        }
    }

    /** The app's facade (ApiWhiteList) that the ad SDKs ask for device ids. */
    public static ApiWhiteList getRequestListener() {
        return ClassRegistry.getInstance(ApiWhiteList.class);
    }

    /** The channel that an ad payload names (AdRouter); it stands before the app's own channel. */
    public static void setChannel(String value) {
        channel = value;
    }

    /** The app's channel: the one a payload set, else the one the APK carries. */
    public static String getChannelId() {
        return !TextUtils.isEmpty(channel) ? channel : ChannelManager.getChannel(application);
    }

    /** The channel as the reports and the runtime checks compare it. */
    public static String getDeviceInfo() {
        return getChannelId();
    }

    /** Ids learnt while the app runs. */
    public static UserTags getUserTags() {
        return userTags;
    }

    /** The device id that the shuzilm SDK recognized (DeviceIdManager). */
    public static void addTag(String accountId) {
        userTags.accountId = accountId;
    }

    /** The OAID (IdentifierManager). */
    public static void putTag(String oaid) {
        userTags.oaid = oaid;
    }

    /** The in-app purchase module that the registry hands out (ClassPairRegistry). */
    public static InnerBuyExtension getInnerBuy() {
        return ClassRegistry.getInstance(InnerBuyExtension.class);
    }

    /** Ids learnt while the app runs: the recognized device id and the OAID. */
    public static class UserTags {
        private String accountId = "";
        private String oaid = "";

        public String getAccountId() {
            return accountId;
        }

        public String getOaid() {
            return oaid;
        }

        /** The recognized id, as the account-state log prints it. */
        public String getValue() {
            return accountId;
        }
    }
}
