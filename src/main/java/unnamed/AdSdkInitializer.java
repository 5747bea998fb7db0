/*
 * Builds one AdLoaderConfig the first time it is asked for and returns that same object on every
 * later call. getAdConfig fills an AdLoaderConfig.Builder from three sources: fields of the
 * InitCallback, constants from Constants5, and values read from the application at call time
 * (channel, resources, metadata and device checks). buildLogConfigs turns the callback's
 * logSettings into the array of log tags. The single instance comes from SingletonHolder, and
 * cachedAdConfig is the only state the class keeps.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.syhsdk.R;
import com.talratra.guang.base.log.LogConfigE;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告SDK初始化器，单例模式
 * 负责统一初始化广告配置
 *
 */
public class AdSdkInitializer {

    /**
     * Copied from the holder during this class's initialization, so both fields point to the same
     * object and the holder is initialized eagerly here.
     */
    private static final AdSdkInitializer INSTANCE = SingletonHolder.getInstance();
    /**
     * Null until getAdConfig first builds successfully. After that it is never cleared, so later
     * callbacks cannot change the configuration.
     */
    private AdLoaderConfig cachedAdConfig;

    /**
     * A null settings object gives the default pair AD_LOAD and AD_SOURCE. Otherwise each enabled
     * flag adds one tag, in the fixed order below. If every flag is false the result is an empty
     * array, which differs from the null default.
     */
    private LogConfigE[] buildLogConfigs(final BoolSettings bool) {
        if (bool == null) {
            return new LogConfigE[]{LogConfigE.AD_LOAD, LogConfigE.AD_SOURCE};
        }
        // Example: if only the user-tag and push flags are on, the result is [USER_TAG, PUSH],
        // because tags are added in the order the flags are checked.
        List<LogConfigE> list = new ArrayList<>();
        if (bool.isUserTagEnabled()) list.add(LogConfigE.USER_TAG);
        if (bool.isAdStatUploadEnabled()) list.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        if (bool.isAdStatistLogEnabled()) list.add(LogConfigE.AD_STATIST_LOG);
        if (bool.isRecordAdShowCountEnabled()) list.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        if (bool.isAdLoadEnabled()) list.add(LogConfigE.AD_LOAD);
        if (bool.isHighEcpmEnabled()) list.add(LogConfigE.HIGH_ECPM);
        if (bool.isNetRequestEnabled()) list.add(LogConfigE.NET_REQUEST);
        if (bool.isInnerSensorsDataEnabled()) list.add(LogConfigE.INNER_SENSORS_DATA);
        if (bool.isWindControlEnabled()) list.add(LogConfigE.WIND_CONTROL);
        if (bool.isBehaviorEnabled()) list.add(LogConfigE.BEHAVIOR);
        if (bool.isAdSourceEnabled()) list.add(LogConfigE.AD_SOURCE);
        if (bool.isPushEnabled()) list.add(LogConfigE.PUSH);
        if (bool.isAdLoaderInterceptEnabled()) list.add(LogConfigE.AD_LOADER_INTERCEPT);
        // Passing a zero-length array lets toArray allocate a result of exactly the list's size.
        return list.toArray(new LogConfigE[0]);
    }

    /**
     * 获取 AdSdkInitializer 的单例实例。
     */
    public static AdSdkInitializer getInstance() {
        return INSTANCE;
    }

    /**
     * 构建并缓存 {@link AdLoaderConfig} 用于 SDK 初始化。
     * 仅首次调用时使用参数（callback），之后返回缓存的配置。
     */
    public AdLoaderConfig getAdConfig(@NonNull final InitCallback callback) {
        // Only the first call reads the callback. Later calls ignore its adType, loopEnabled,
        // landingUrl and logSettings entirely.
        if (cachedAdConfig == null) {
            // skipEnabled is 0 for the secondary type, otherwise 2 for the tertiary type,
            // otherwise 1. The secondary check runs first, so if both checks are true the value is
            // 0.
            AdLoaderConfig.Builder builder =
                    AdLoaderConfig.builder()
                            .adType(callback.adType)
                            .skipEnabled(
                                    DeviceInfoBuilder.isSecondaryType()
                                            ? 0
                                            : DeviceInfoBuilder.isTertiaryType()? 2 : 1)
                            .keywords(Constants5.stringConstant21)
                            .cacheKey(Constants5.stringConstant26)
                            .region(Constants5.stringConstant27)
                            .timeoutMs(Constants5.stringConstant27)
                            .debugMode(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .fallbackUrl(Constants5.stringConstant42)
                            .sourceTag(ChannelManager.getChannel(AppHelper.getApplication()))
                            .appId(Constants5.stringConstant65)
                            .appKey(Constants5.intConstant03)
                            .enabled(Constants5.intConstant01)
                            .appName(AppHelper.getApplication().getResources().getString(R.string.app_name))
                            .splashClass(() -> ComponentManager.Companion.getInstance().getProvider().getSplashClass())
                            .preload(Constants5.stringConstant10)
                            .subTitle(Constants5.stringConstant47)
                            .clickUrl(Constants5.stringConstant48)
                            .placeholder(Constants5.stringConstant49)
                            .countdown(Constants5.stringConstant54)
                            .splashTarget(Constants5.stringConstant55)
                            .targetUrl(Constants5.stringConstant60)
                            .appSecret(Constants5.stringConstant37)
                            .loaded(MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{})))
                            .closeable(Constants5.stringConstant61)
                            .sourceType(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .loopEnabled(callback.loopEnabled)
                            .keyword(DebugConfig.getKeyword())
                            .videoUrl(true)
                            .activityClass(EventReporter3.class)
                            .rewardTarget(ChannelUtils.checkChannel())
                            .cacheEnabled(ChannelUtils.isFlagEnabled() ? 1 : 0)
                            .extraKey(0)
                            .priority(ChannelUtils.getChannelList())
                            .retryCount(new AdRetryHandler())
                            .landingUrl(callback.landingUrl)
                            .pageCount(DeviceEnvironmentChecker.getRegionFor(AppHelper.getApplication()))
                            .parent(DeviceEnvironmentChecker.getRegion())
                            .tagList(buildLogConfigs(callback.logSettings));
            // Set in its own try block that swallows any Throwable, so a failure here still lets
            // build run. In that case the cached config simply lacks this value.
            try {
                builder.meteorAppId(Constants5.stringConstant67);
            } catch (Throwable e) {
            }

            // If build throws, cachedAdConfig stays null and the next call rebuilds from that
            // call's callback.
            cachedAdConfig = builder.build();
        }
        // Later calls return the same instance, so changes made to it are seen by every caller.
        return cachedAdConfig;
    }

    /**
     * Told the device-id SDK's result (DeviceIdManager, through the config's callback); it logs it.
     */
    public static class AdRetryHandler implements SdkCallback {
        @Override
        public void onResult(boolean recognized, String accountId) {
            // Logs the flag and id joined by a space with a null tag; for example, true and "a1"
            // are logged as "true a1", and a null id prints as "null".
            AppLogger.info(null, recognized + " " + accountId);
        }
    }

    /**
     * 私有构造函数，防止外部实例化
     */
    private AdSdkInitializer() {
    }

    /**
     * 静态内部类实现的单例模式
     */
    public static class SingletonHolder {
        /**
         * Created once, when the JVM initializes SingletonHolder. Class initialization is
         * serialized, so concurrent first access still yields one instance.
         */
        private static final AdSdkInitializer INSTANCE = new AdSdkInitializer();

        private SingletonHolder() {
        }

        /**
         * 获取单例实例
         *
         * @return AdSdkInitializer的唯一实例
         */
        public static AdSdkInitializer getInstance() {
            // Returns the same object as AdSdkInitializer.getInstance.
            return INSTANCE;
        }
    }
}
