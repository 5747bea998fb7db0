package unnamed;

import android.app.Activity;

import java.util.List;

/** The app's start configuration that AppSdk hands out (AppSdk.getCurrentConfig()). */
public class AdLoaderConfig {
    private boolean testEnvironment;
    private boolean productPositionsFetched = true;
    private boolean productPositionsDeferred;
    private List<String> keywords;
    private int priority;
    private boolean countdownEnabled;
    private boolean locationEnabled;
    private String countdown;
    private String wxAppId;
    private Class<? extends Activity> launchActivity;
    private PrivacyListener loader;
    private String configVersion;

    /** Told when the user revoked the privacy consent. */
    public interface PrivacyListener {
        void onPrivacyRevoked();
    }

    /** Version of the ad config the app holds; sent with the config requests (ConfigRequest). */
    public String getConfigVersion() {
        return configVersion;
    }

    public void setConfigVersion(String configVersion) {
        this.configVersion = configVersion;
    }

    /** The ad config is fetched from the test server instead of the live one (DefaultAdConfigRequester). */
    public boolean isTestEnvironment() {
        return testEnvironment;
    }

    public void setTestEnvironment(boolean testEnvironment) {
        this.testEnvironment = testEnvironment;
    }

    /** The product-to-position map is fetched from the config server at start (AdConfigManager2.init). */
    public boolean getEndpoint() {
        return productPositionsFetched;
    }

    public void setEndpoint(boolean productPositionsFetched) {
        this.productPositionsFetched = productPositionsFetched;
    }

    /** That fetch waits until it is asked for again (AdConfigManager2.scheduleInit). */
    public boolean getDuration2() {
        return productPositionsDeferred;
    }

    public void setDuration2(boolean productPositionsDeferred) {
        this.productPositionsDeferred = productPositionsDeferred;
    }

    /** Account tokens for which no privacy dialog is needed. */
    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    /** 0 = the privacy dialog is required. */
    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /** The privacy dialog is shown at once, without asking the server first. */
    public boolean isCountdownEnabled() {
        return countdownEnabled;
    }

    public void setCountdownEnabled(boolean countdownEnabled) {
        this.countdownEnabled = countdownEnabled;
    }

    public boolean isLocationEnabled() {
        return locationEnabled;
    }

    public void setLocationEnabled(boolean locationEnabled) {
        this.locationEnabled = locationEnabled;
    }

    /** Key of the device-id SDK; empty = none. */
    public String getCountdown() {
        return countdown;
    }

    public void setCountdown(String countdown) {
        this.countdown = countdown;
    }

    /** WeChat app id. */
    public String pauseTask() {
        return wxAppId;
    }

    public void setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
    }

    /** The app's launch activity. */
    public Class<? extends Activity> initLibraries() {
        return launchActivity;
    }

    public void setLaunchActivity(Class<? extends Activity> launchActivity) {
        this.launchActivity = launchActivity;
    }

    public PrivacyListener getLoader() {
        return loader;
    }

    public void setLoader(PrivacyListener loader) {
        this.loader = loader;
    }

    private String appId;
    private final java.util.Map<String, List<String>> appIds = new java.util.HashMap<>();
    private String appKeyResolved;
    private String clickUrlRaw;

    /** The app id of an ad network (GDT). */
    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /** App ids listed under an ad network's key. */
    public List<String> getAppIds(String key) {
        return appIds.get(key);
    }

    public void setAppIds(String key, List<String> ids) {
        appIds.put(key, ids);
    }

    /** The app sid of an ad network (Baidu). */
    public String getAppKeyResolved() {
        return appKeyResolved;
    }

    public void setAppKeyResolved(String appKeyResolved) {
        this.appKeyResolved = appKeyResolved;
    }

    /** The app's name as the ad SDKs are told it. */
    public String getClickUrlRaw() {
        return clickUrlRaw;
    }

    public void setClickUrlRaw(String clickUrlRaw) {
        this.clickUrlRaw = clickUrlRaw;
    }

    private String splashTarget;
    private String sourceTitle;
    private String packageName;
    private String thirdKey;
    private boolean debug;
    private final java.util.Map<String, List<String>> idLists = new java.util.HashMap<>();

    /** The app id of an ad network (Kuaishou). */
    public String getSplashTarget() {
        return splashTarget;
    }

    public void setSplashTarget(String splashTarget) {
        this.splashTarget = splashTarget;
    }

    /** Kuaishou app key. */
    public String getSourceTitle() {
        return sourceTitle;
    }

    public void setSourceTitle(String sourceTitle) {
        this.sourceTitle = sourceTitle;
    }

    /** Kuaishou web app key. */
    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /** The app id of an ad network (CSJ). */
    public String getThirdKey() {
        return thirdKey;
    }

    public void setThirdKey(String thirdKey) {
        this.thirdKey = thirdKey;
    }

    /** Ids listed under a key (Kuaishou and CSJ app ids). */
    public List<String> getCountdownList(String key) {
        return idLists.get(key);
    }

    public List<String> getStringList(String key) {
        return idLists.get(key);
    }

    public void setIdList(String key, List<String> ids) {
        idLists.put(key, ids);
    }

    /** The ad SDKs run in debug mode. */
    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }
}
