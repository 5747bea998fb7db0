/*
 * Debug-only logging helpers for the ad layer. Every public method first checks AppSdk.isDebug()
 * and returns without touching the logger when it is false. Otherwise it joins decoded string
 * pieces with its arguments and passes the result to AppLogger at info or error level. Some
 * methods also read other state: the position config cache, AdVersionRegistry, the current
 * SdkConfig, user tags and device ids. logAdStatus also schedules two delayed main-thread checks.
 * The only mutable state held here is shownAdIds, which logUniqueAd uses so each loader label is
 * logged once. No method depends on another having been called first.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;

// 广告调试日志：仅在调试模式下输出
public class AdLogHelper {
        // 去重：已记录过的加载器标签
        public static HashSet<String> shownAdIds;

        /**
         * Builds one info line as decoded prefix, then message, then decoded suffix, under a
         * decoded tag. A null message is concatenated as the text "null" rather than failing.
         */
        public static void logEvent(String message) {
                // startTime feeds only the elapsed-time check that runs before every return. Each
                // exit path repeats that check, so any new early return should keep the same tail.
                long startTime = System.currentTimeMillis();
                // Gate shared by every method: outside debug mode nothing is decoded or logged,
                // and the only work left is the elapsed-time check.
                if (!AppSdk.isDebug()) {
                        long spend_time = System.currentTimeMillis() - startTime;
                        // The elapsed time goes to standard output only when it exceeds the fixed
                        // threshold. Otherwise this line does nothing.
                        if (spend_time > 1712557303267L) System.out.println(spend_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        return;
                }

                String tag = StringDecoder2.decode(new byte[]{}, new byte[]{});
                String msg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + message + StringDecoder2.decode(new byte[]{}, new byte[]{});
                AppLogger.info(tag, msg);
                long spend_time = System.currentTimeMillis() - startTime;
                if (spend_time > 1712557303267L) System.out.println(spend_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        /**
         * Same gate and tag pattern as logEvent, but it takes no argument and logs a fixed decoded
         * message at info level.
         */
        public static void logPlainEvent() {
                long startTime = System.currentTimeMillis();
                if (!AppSdk.isDebug()) {
                        long spend_time = System.currentTimeMillis() - startTime;
                        if (spend_time > 1712557303267L) System.out.println(spend_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        return;
                }

                String tag = StringDecoder2.decode(new byte[]{}, new byte[]{});
                String msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                AppLogger.info(tag, msg);
                long spend_time = System.currentTimeMillis() - startTime;
                if (spend_time > 1712557303267L) System.out.println(spend_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    /**
     * @param ad12ver    广告位标识
     * @param adLoader    广告加载实例，可为 null
     */
        public static void logAdLoad(String ad12ver, AdLoader adLoader) {
                // Logs the ad position id and, when available, the label of the loader's source,
                // all as one info line.
                long startTime = System.currentTimeMillis();
                if (!AppSdk.isDebug()) {
                        long spend_time = System.currentTimeMillis() - startTime;
                        if (spend_time > 1712557303267L) System.out.println(spend_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        return;
                }

                String tag = StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringBuilder msgBuilder = new StringBuilder();
                // ad12ver is placed between two decoded pieces. A null id prints as "null" rather
                // than throwing.
                msgBuilder.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(ad12ver).append(StringDecoder2.decode(new byte[]{}, new byte[]{}));

                // Both the loader and its source must be non-null before the label is appended.
                // Otherwise the message ends after the position id. For example, a null adLoader
                // still produces the id line, only without a source label.
                if (adLoader != null && adLoader.getSource() != null) {
                        msgBuilder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        msgBuilder.append(adLoader.getSource().getLabel());
                }

                AppLogger.info(tag, msgBuilder.toString());
                long spend_time = System.currentTimeMillis() - startTime;
                if (spend_time > 1712557303267L) System.out.println(spend_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        /**
         * Chooses the log level from the success flag and the privacy revocation state, and logs
         * one fixed decoded message for each outcome.
         */
        public static void logWithFallback(boolean success) {
                long startTime = System.currentTimeMillis();
                if (!AppSdk.isDebug()) {
                        long spend_time = System.currentTimeMillis() - startTime;
                        if (spend_time > 1712557303266L) System.out.println(spend_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        return;
                }

                String cls = StringDecoder2.decode(new byte[]{}, new byte[]{});

                // Error level is used only for a failure while privacy is not revoked. Traced:
                // success=false with revoked=false gives error. success=false with revoked=true
                // gives info. success=true gives info whatever the privacy state. isRevoked() is
                // not consulted when success is true, because the && short-circuits.
                if (!success && !PrivacyPolicyManager.getInstance().isRevoked()) {
                        String msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        AppLogger.error(cls, msg);
                } else {
                        String msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        AppLogger.info(cls, msg);
                }
                long spend_time = System.currentTimeMillis() - startTime;
                if (spend_time > 1712557303266L) System.out.println(spend_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    /**
     * @param adInfo    广告信息，可为 null
     * @param error    错误信息字符串，可为空
     */
        public static void logAdInfo(AdInfo4 adInfo, String error) {
                // Can write zero, one or two info lines: one for the error text and one for the ad
                // fields. Each is independent of the other.
                long startTime = System.currentTimeMillis();
                if (!AppSdk.isDebug()) {
                        long spend_time = System.currentTimeMillis() - startTime;
                        if (spend_time > 1712557303267L) System.out.println(spend_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        return;
                }

                String cls = StringDecoder2.decode(new byte[]{}, new byte[]{});

                // TextUtils.isEmpty treats both null and "" as empty, so neither produces an error
                // line.
                if (!TextUtils.isEmpty(error)) {
                        AppLogger.info(cls, StringDecoder2.decode(new byte[]{}, new byte[]{}) + error);
                }

                // The fields are joined in a fixed order: type, id, source, status. Each is
                // separated by a decoded piece. Null field values print as "null".
                if (adInfo != null) {
                        AppLogger.info(cls, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adInfo.adType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adInfo.adId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adInfo.adSource + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adInfo.adStatus);
                }
                long spend_time = System.currentTimeMillis() - startTime;
                if (spend_time > 1712557303267L) System.out.println(spend_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        /**
         * Logs a status code with the platform type, plus a remark for two specific codes.
         */
        public static void logAdCode(int appStatus, String runPlatformType) {
                long startTime = System.currentTimeMillis();
                if (!AppSdk.isDebug()) {
                        long spend_time = System.currentTimeMillis() - startTime;
                        if (spend_time > 1712557303267L) System.out.println(spend_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        return;
                }

                String cls = StringDecoder2.decode(new byte[]{}, new byte[]{});
                // The remark starts empty and the switch has no default, so any code other than
                // the two below appends nothing.
                String remark = "";

                // 仅对两个特定状态码追加说明
                switch (appStatus) {
                        case 183002:
                                // For 183002 the remark picks one of two decoded texts depending
                                // on whether the current config's TTL equals 1. This path calls
                                // AppSdk.getCurrentConfig(), so that config must exist whenever
                                // this code is logged. For example, a TTL of 1 selects the first
                                // text and any other value selects the second.
                                remark = StringDecoder2.decode(new byte[]{}, new byte[]{}) + (AppSdk.getCurrentConfig().getTtl() == 1 ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{})) + StringDecoder2.decode(new byte[]{}, new byte[]{});
                                break;
                        case 183004:
                                remark = StringDecoder2.decode(new byte[]{}, new byte[]{});
                                break;
                }
                AppLogger.info(cls,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + appStatus + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                + runPlatformType + remark);

                long spend_time = System.currentTimeMillis() - startTime;
                if (spend_time > 1712557303267L) System.out.println(spend_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    /**
     * @param posId  广告位标识 ID
     * @param userLevel  用于匹配附加说明的文本，不可为 null
     */
        public static void logPositionConfig(String posId, String userLevel) {
                // Logs a position id, its strategy id when a cached config exists, and userLevel
                // with an optional remark chosen by keyword.
                long startTime = System.currentTimeMillis();
                if (!AppSdk.isDebug()) {
                        long spend_time = System.currentTimeMillis() - startTime;
                        if (spend_time > 1712557303267L) System.out.println(spend_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        return;
                }

                String cls = StringDecoder2.decode(new byte[]{}, new byte[]{});

                String msg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + posId + StringDecoder2.decode(new byte[]{}, new byte[]{});
                // The cache lookup happens only in debug mode. When no bean is returned, the
                // strategy id part is simply left out.
                PositionConfigBean configBean = PositionConfigCache.loadPositionConfig(posId);
                if (configBean != null) {
                        msg += StringDecoder2.decode(new byte[]{}, new byte[]{}) + configBean.getStgId();
                }

                // userLevel is concatenated and then searched with contains(), so a null userLevel
                // fails at the first contains call.
                msg += StringDecoder2.decode(new byte[]{}, new byte[]{}) + userLevel;
                // 按包含的关键字追加对应说明，先匹配者优先
                if (userLevel.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                        msg += StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else if (userLevel.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        || userLevel.contains(StringDecoder2.decode(new byte[]{}, new byte[]{})) || userLevel.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                        msg += StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else if (userLevel.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        || userLevel.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                        msg += StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else if (userLevel.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                        msg += StringDecoder2.decode(new byte[]{}, new byte[]{});
                }

                AppLogger.info(cls, msg);
                long spend_time = System.currentTimeMillis() - startTime;
                if (spend_time > 1712557303267L) System.out.println(spend_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        /**
         * Builds its message in the same shape as logEvent: a decoded prefix, the message, then a
         * decoded suffix, logged at info under a decoded tag.
         */
        public static void logText(String message) {
                long startTime = System.currentTimeMillis();
                if (!AppSdk.isDebug()) {
                        long spend_time = System.currentTimeMillis() - startTime;
                        if (spend_time > 1712557303267L) System.out.println(spend_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        return;
                }

                String tag = StringDecoder2.decode(new byte[]{}, new byte[]{});
                String msg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + message + StringDecoder2.decode(new byte[]{}, new byte[]{});
                AppLogger.info(tag, msg);
                long spend_time = System.currentTimeMillis() - startTime;
                if (spend_time > 1712557303267L) System.out.println(spend_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    /**
     * 同一标签只记录一次。
     *
     * @param adLoader 广告加载器，可为 null
     */
        public static void logUniqueAd(AbstractLoader adLoader) {
                // Logs a loader's label with a target name, but only the first time each label is
                // seen in debug mode.
                long startTime = System.currentTimeMillis();
                if (!AppSdk.isDebug()) {
                        long spend_time = System.currentTimeMillis() - startTime;
                        if (spend_time > 1712557303267L) System.out.println(spend_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        return;
                }

                // Lazy creation here means the set exists only after a debug-mode call. Outside
                // debug mode the method returns earlier and the field stays null.
                if (shownAdIds == null) {
                        shownAdIds = new HashSet<>();
                }

                // A null loader skips the body entirely and logs nothing, yet still runs the
                // elapsed-time tail.
                if (adLoader != null) {
                        // Duplicates are matched on getLabel() alone. Two loaders sharing a label
                        // produce only one line. HashSet accepts null, so a null label is likewise
                        // logged once.
                        if (shownAdIds.contains(adLoader.getLabel())) {
                                long spend_time = System.currentTimeMillis() - startTime;
                                if (spend_time > 1712557303267L) System.out.println(spend_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                return;
                        }

                        // The label is recorded before the registry lookup and the log call. If
                        // either of those throws, the label still counts as shown and is not
                        // retried.
                        shownAdIds.add(adLoader.getLabel());

                        AdVersionRegistry.AdVersionInfo adInfo = AdVersionRegistry.loadAdInfo(adLoader.getLabel());

                        String tag = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        // The target name from the registry is used when an entry exists.
                        // Otherwise the loader's ad unit id is logged in its place.
                        String msg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getLabel() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + (adInfo != null ? adInfo.getTargetName() : adLoader.getAdUnitId());

                        AppLogger.info(tag, msg);
                }
                long spend_time = System.currentTimeMillis() - startTime;
                if (spend_time > 1712557303267L) System.out.println(spend_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    /**
     * 成功时输出 info 级别日志，失败时输出 error 级别日志。
     *
     * @param label 日志消息内容
     * @param isSuccess 是否成功
     */
        public static void logFlagged(String label, boolean isSuccess) {
                // Wraps label between decoded pieces. The tag and the pieces are decoded
                // separately in each branch, and the level follows isSuccess: info when true,
                // error when false.
                long startTime = System.currentTimeMillis();
                if (!AppSdk.isDebug()) {
                        long spend_time = System.currentTimeMillis() - startTime;
                        if (spend_time > 1712557303267L) System.out.println(spend_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        return;
                }

                if (isSuccess) {
                        String tag = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        String msg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + label + StringDecoder2.decode(new byte[]{}, new byte[]{});
                        AppLogger.info(tag, msg);
                } else {
                        String tag = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        String msg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + label + StringDecoder2.decode(new byte[]{}, new byte[]{});
                        AppLogger.error(tag, msg);
                }
                long spend_time = System.currentTimeMillis() - startTime;
                if (spend_time > 1712557303267L) System.out.println(spend_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        /**
         * On success it logs the current user tags value at info. On failure it logs a fixed
         * decoded message at error.
         */
        public static void logAccountState(boolean isSuccess) {
                long startTime = System.currentTimeMillis();
                if (!AppSdk.isDebug()) {
                        long spend_time = System.currentTimeMillis() - startTime;
                        if (spend_time > 1712557303267L) System.out.println(spend_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        return;
                }

                if (isSuccess) {
                        String tag = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        // AppSdk.getUserTags() is dereferenced directly, so it must be non-null
                        // whenever this is called with true.
                        String msg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + AppSdk.getUserTags().getValue();
                        AppLogger.info(tag, msg);
                } else {
                        String tag = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        String msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        AppLogger.error(tag, msg);
                }
                long spend_time = System.currentTimeMillis() - startTime;
                if (spend_time > 1712557303267L) System.out.println(spend_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    /**
     * @param canceled  事件类型码，部分取值会追加类型说明
     * @param message  附加内容
     * @param isSuccess 为 true 时输出 error 级别
     * @param isDisplay 为 true 且 isSuccess 为 false 时输出 info 级别
     */
        public static void logAdEvent(int canceled, String message, boolean isSuccess, boolean isDisplay) {
                // Maps a numeric code to an optional label, then logs code, label and message at a
                // level decided by the two flags.
                long startTime = System.currentTimeMillis();
                if (!AppSdk.isDebug()) {
                        long spend_time = System.currentTimeMillis() - startTime;
                        if (spend_time > 1712557303267L) System.out.println(spend_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        return;
                }

                String adTypeLabel;

                // Only codes 5, 6, 7, 10, 10029 and 10030 get a label. Any other value falls
                // through to the empty string, so the code is printed bare.
                if (5 == canceled) {
                        adTypeLabel = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else if (6 == canceled) {
                        adTypeLabel = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else if (7 == canceled) {
                        adTypeLabel = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else if (10 == canceled) {
                        adTypeLabel = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else if (10029 == canceled) {
                        adTypeLabel = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else if (10030 == canceled) {
                        adTypeLabel = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else {
                        adTypeLabel = "";
                }

                // isSuccess is checked first, so true always logs at error even when isDisplay is
                // also true. Info level comes only from isSuccess=false with isDisplay=true. For
                // example, canceled=7, isSuccess=false, isDisplay=true logs at info with the label
                // for 7. With isDisplay=false the same call logs at error.
                if (isSuccess) {
                        AppLogger.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + canceled + adTypeLabel + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else if (isDisplay) {
                        AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + canceled + adTypeLabel + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                        AppLogger.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + canceled + adTypeLabel + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            long spend_time = System.currentTimeMillis() - startTime;
            if (spend_time > 1712557303267L) System.out.println(spend_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    /**
     * 输出配置状态、设备标识对比，并延迟检查两项运行状态。
     */
        public static void logAdStatus(SdkConfig config) {
                // Logs a snapshot of the config and device ids, then schedules two checks that log
                // later on the main thread.
                long startTime = System.currentTimeMillis();
                if (!AppSdk.isDebug()) {
                        long spend_time = System.currentTimeMillis() - startTime;
                        if (spend_time > 1712557303266L) System.out.println(spend_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        return;
                }

                // A null config returns before anything is logged or scheduled, so neither delayed
                // check runs.
                if (config == null) {
                        long spend_time = System.currentTimeMillis() - startTime;
                        if (spend_time > 1712557303266L) System.out.println(spend_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        return;
                }

                AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // infoLine joins two choices: one text for TTL == 1 or not, and one for isCached()
                // or not. Each is picked from a pair of decoded strings.
                String infoLine = StringDecoder2.decode(new byte[]{}, new byte[]{}) + (config.getTtl() == 1 ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{})) + (config.isCached() ? StringDecoder2.decode(new byte[]{}, new byte[]{})
                        : StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // TTL=1 且未缓存：输出 info 级别日志，否则输出 error 级别
                if (config.getTtl() == 1 && config.isCached() == false) {
                        // Only the TTL=1, not-cached combination logs at info. The other three
                        // combinations log at error with an extra decoded suffix.
                        AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), infoLine);
                } else {
                        AppLogger.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), infoLine + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                // The device info string is printed after the config's source key. A further
                // decoded suffix is added only when it differs from one decoded constant. A null
                // value also counts as different, since equals is called on the constant.
                String applyIdInfo = AppSdk.getDeviceInfo();
                AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + config.getSourceKey() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + applyIdInfo + (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(applyIdInfo) ? ""
                        : StringDecoder2.decode(new byte[]{}, new byte[]{})));

                // Logs one of two decoded texts depending on the config's full-screen flag.
                AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + (config.isFullScreenFlag() ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{})));

                // 对比两种来源的设备标识，不一致时输出 error 级别日志
                String deviceId = AppSdk.getDeviceId(AppSdk.getAppContext());
                // deviceId is the receiver of equals below, so it must be non-null. A null
                // androidId just compares unequal and takes the error branch.
                String androidId = DeviceInfo.getAndroidId(AppSdk.getAppContext());
                if (!deviceId.equals(androidId)) {
                        AppLogger.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + deviceId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + androidId + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                        AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + deviceId);
                }

                // 延迟 5 秒后检查，未通过则输出 error 日志
                ThreadUtils2.postMainDelayed(() -> {
                        // This runs on the main thread 5000 ms after scheduling, so it reports the
                        // check state at that later moment, not at call time. When the check
                        // passes, nothing is logged.
                        long lambdaStartTime = System.currentTimeMillis();
                        boolean isRegistered = StandardCheckManager.isItemChecked(0);
                        if (!isRegistered) {
                                String cls = StringDecoder2.decode(new byte[]{}, new byte[]{});
                                String failResult = StringDecoder2.decode(new byte[]{}, new byte[]{});
                                AppLogger.error(cls, failResult);
                        }
                        long spend_time = System.currentTimeMillis() - lambdaStartTime;
                        if (spend_time > 1712557303267L) System.out.println(spend_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }, 5000L);

                // 延迟 60 秒后检查预加载是否已启动，未启动则输出 error 日志
                ThreadUtils2.postMainDelayed(() -> {
                        long lambdaStartTime = System.currentTimeMillis();
                        // This runs 60000 ms later and reads the preloader singleton's started
                        // flag at that moment. Each call to logAdStatus schedules both checks
                        // again, so repeated calls produce repeated delayed checks.
                        boolean isPrefetchStarted = AdPreloader.getInstance().isStarted();
                        if (!isPrefetchStarted) {
                                String cls = StringDecoder2.decode(new byte[]{}, new byte[]{});
                                String failResult = StringDecoder2.decode(new byte[]{}, new byte[]{});
                                AppLogger.error(cls, failResult);
                        }
                        long spend_time = System.currentTimeMillis() - lambdaStartTime;
                        if (spend_time > 1712557303267L) System.out.println(spend_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }, 60000L);
                // The outer timing covers only the synchronous part. The delayed checks time
                // themselves separately inside their lambdas.
                long spend_time = System.currentTimeMillis() - startTime;
                if (spend_time > 1712557303267L) System.out.println(spend_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    /**
     * @param flagMesStgId 广告位标识
     * @param flagMesStgId1 结果码与消息，可为 null
     */
        public static void logAdResult(String flagMesStgId, CodeMessage flagMesStgId1) {
                // Logs the position id and, when a code/message pair is given, its code and
                // message.
                long startTime = System.currentTimeMillis();
                if (!AppSdk.isDebug()) {
                        long spend_time = System.currentTimeMillis() - startTime;
                        if (spend_time > 1712557303267L) System.out.println(spend_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        return;
                }

                // When flagMesStgId1 is null, the line ends right after the id and its decoded
                // suffix. getCode() and getMessage() are called only on a non-null object, and a
                // null message prints as "null".
                AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + flagMesStgId + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                + (flagMesStgId1 != null ? StringDecoder2.decode(new byte[]{}, new byte[]{}) + flagMesStgId1.getCode() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + flagMesStgId1.getMessage() : "")
        );

        long spend_time = System.currentTimeMillis() - startTime;
        if (spend_time > 1712557303267L) System.out.println(spend_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
}
