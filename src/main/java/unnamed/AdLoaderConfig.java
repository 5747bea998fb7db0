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
    private String configVersion = "";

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

    /** The ad SDKs run in debug mode (a toast tells each ad error). */
    public boolean isDebugMode() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    private String[] networkIds1;
    private String[] networkIds2;
    private String[] networkIds3;
    private String[] networkIds4;
    private String[] networkIds5;
    private String[] networkIds6;
    private String[] networkIds7;
    private String[] networkIds8;
    private String networkKey1;
    private String networkKey2;
    private String networkKey3;
    private String networkKey4;
    private String networkKey5;
    private String networkKey6;
    private String networkKey7;
    private String networkKey8;

    /** App ids and keys of the further ad networks that AdSourceManager.reload() registers (empty = not used). */
    public String[] getClickUrl() {
        return networkIds1;
    }

    public String getKeyword() {
        return networkKey1;
    }

    public String getCacheKey() {
        return networkKey2;
    }

    public String getExtraInfo() {
        return networkKey3;
    }

    public String getSplashKey() {
        return networkKey4;
    }

    public String[] getFallbackId() {
        return networkIds2;
    }

    public String[] getPendingUrl() {
        return networkIds3;
    }

    public String[] getAppIdRaw() {
        return networkIds4;
    }

    public String getSourceName() {
        return networkKey5;
    }

    public String getSourceName2() {
        return networkKey6;
    }

    public String[] getKeywordsRaw() {
        return networkIds5;
    }

    public String[] isSkipEnabled() {
        return networkIds6;
    }

    public String[] getRetryCount() {
        return networkIds7;
    }

    public String[] getLabel() {
        return networkIds8;
    }

    public String getReportUrl() {
        return networkKey7;
    }

    public String getSourceTag() {
        return networkKey8;
    }

    private boolean appListUpload;
    private String primaryDevice;
    private String secondaryDevice;
    private int ttl;
    private boolean fileLogEnabled;
    private String rewardClass;
    private boolean requested;
    private SdkCallback deviceIdCallback;

    /** Told the device-id SDK's result (DeviceIdManager). */
    public SdkCallback getRegion() {
        return deviceIdCallback;
    }

    /** The installed-app list may be recorded and sent (AppCleanupScheduler). */
    public boolean getKey() {
        return appListUpload;
    }

    /** Device infos that mark a test device (RuntimeChecker). */
    public String getLinkTag() {
        return primaryDevice;
    }

    public String getLandingUrl() {
        return secondaryDevice;
    }

    /** 1 = the shown app status is the first kind (AdLogHelper). */
    public int getTtl() {
        return ttl;
    }

    /** Ad logs are also written to a file (AdRefreshScheduler). */
    public boolean isFileLogEnabled() {
        return fileLogEnabled;
    }

    /** The activity class whose sessions are tracked (ActivityLifecycleMonitor). */
    public String getRewardClass() {
        return rewardClass;
    }

    /** An ad position has been requested since start (AdPositionController). */
    public void setRequested(boolean requested) {
        this.requested = requested;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds the start configuration (AdSdkInitializer.getAdConfig). Values that a getter of this class hands
     * out are kept; the others are taken and not read by the app's code.
     */
    public static class Builder {
        private final AdLoaderConfig config = new AdLoaderConfig();

        public Builder adType(int adType) {
            return this;
        }

        public Builder skipEnabled(int skipEnabled) {
            return this;
        }

        public Builder keywords(String keywords) {
            return this;
        }

        public Builder cacheKey(String cacheKey) {
            config.networkKey2 = cacheKey;
            return this;
        }

        public Builder region(String region) {
            return this;
        }

        public Builder timeoutMs(String timeoutMs) {
            return this;
        }

        public Builder debugMode(String debugMode) {
            return this;
        }

        public Builder fallbackUrl(String fallbackUrl) {
            return this;
        }

        public Builder sourceTag(String sourceTag) {
            return this;
        }

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appKey(int appKey) {
            return this;
        }

        public Builder enabled(int enabled) {
            return this;
        }

        public Builder appName(String appName) {
            config.clickUrlRaw = appName;
            return this;
        }

        public Builder splashClass(java.util.concurrent.Callable<Class<?>> splashClass) {
            return this;
        }

        public Builder preload(String preload) {
            return this;
        }

        public Builder subTitle(String subTitle) {
            return this;
        }

        public Builder clickUrl(String clickUrl) {
            return this;
        }

        public Builder placeholder(String placeholder) {
            return this;
        }

        /** Key of the device-id SDK. */
        public Builder countdown(String countdown) {
            config.countdown = countdown;
            return this;
        }

        public Builder splashTarget(String splashTarget) {
            config.splashTarget = splashTarget;
            return this;
        }

        public Builder targetUrl(String targetUrl) {
            return this;
        }

        public Builder appSecret(String appSecret) {
            return this;
        }

        public Builder loaded(String loaded) {
            return this;
        }

        public Builder closeable(String closeable) {
            return this;
        }

        public Builder sourceType(String sourceType) {
            return this;
        }

        public Builder loopEnabled(boolean loopEnabled) {
            return this;
        }

        public Builder keyword(String keyword) {
            config.networkKey1 = keyword;
            return this;
        }

        public Builder videoUrl(boolean videoUrl) {
            return this;
        }

        /** The activity class whose sessions are tracked. */
        public Builder activityClass(Class<?> activityClass) {
            config.rewardClass = activityClass == null ? null : activityClass.getName();
            return this;
        }

        public Builder rewardTarget(boolean rewardTarget) {
            return this;
        }

        public Builder cacheEnabled(int cacheEnabled) {
            return this;
        }

        public Builder extraKey(int extraKey) {
            return this;
        }

        public Builder priority(List<String> priority) {
            return this;
        }

        /** Told the device-id SDK's result. */
        public Builder retryCount(SdkCallback callback) {
            config.deviceIdCallback = callback;
            return this;
        }

        public Builder landingUrl(String landingUrl) {
            config.secondaryDevice = landingUrl;
            return this;
        }

        public Builder pageCount(String pageCount) {
            return this;
        }

        public Builder parent(String parent) {
            return this;
        }

        public Builder tagList(Enum<?>[] tagList) {
            return this;
        }

        public Builder meteorAppId(String meteorAppId) {
            return this;
        }

        public AdLoaderConfig build() {
            return config;
        }
    }
}
