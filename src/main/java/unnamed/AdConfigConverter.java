/*
 * Converts two protobuf-style responses into the app's config objects: convertPositionConfig turns
 * one ad-position response into a PositionConfigBean, and convert turns the global response into
 * an AdConfig4. Each public entry point copies scalar fields itself and hands nested messages and
 * repeated fields to private helpers, each of which builds a fresh target object or list. Empty
 * strings, zero ids and empty lists are mostly skipped so the target keeps its own default, while
 * flags and numeric settings are usually copied as they are. All methods are static and the class
 * has no fields, so calls share no state and may come in any order.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Only static methods and no fields, so no instance is ever needed.
 */
public class AdConfigConverter {

    /**
     * 将 AdConfigProto.AdConfigResp.AdRuleConfig 转换为 PositionConfigBean.PositionConfigItem
     *
     * @param config AdRuleConfig 对象
     * @return PositionConfigItem 对象或 null
     */
    private static PositionConfigBean.PositionConfigItem convertAdRuleConfig(
            AdConfigProto.AdConfigResp.AdRuleConfig config) {

        // A null config yields null, and convertPositionConfig adds that result to its list as it
        // is.
        if (config == null) {
            return null;
        }

        PositionConfigBean.PositionConfigItem positionConfigItem = new PositionConfigBean.PositionConfigItem();
        // Each string is set only when non-empty, so an empty source string leaves the item's
        // default in place instead of overwriting it with an empty value.
        if (!TextUtils.isEmpty(config.getAdId())) {
            positionConfigItem.setAdId(config.getAdId());
        }
        if (!TextUtils.isEmpty(config.getAdName())) {
            positionConfigItem.setAdName(config.getAdName());
        }
        if (!TextUtils.isEmpty(config.getAdPlatform())) {
            positionConfigItem.setAdPlatform(config.getAdPlatform());
        }
        // An adStyle of 0 counts as unset and is skipped, whereas adType on the next line is
        // copied even when it is 0.
        if (config.getAdStyle() != 0) {
            positionConfigItem.setAdStyle(config.getAdStyle());
        }
        positionConfigItem.setAdType(config.getAdType());
        if (!TextUtils.isEmpty(config.getAdTypeName())) {
            positionConfigItem.setAdTypeName(config.getAdTypeName());
        }
        positionConfigItem.setOpenShare(config.getOpenShare());
        // Several fields change name here: outSort becomes priorityS, inSort becomes weightL and
        // ecpm becomes thirdEcpm. For example, outSort 3 and inSort 10 give priorityS 3 and
        // weightL 10.
        positionConfigItem.setPriorityS(config.getOutSort());
        positionConfigItem.setProperty(config.getProperty());
        positionConfigItem.setRevealEcpm(config.getRevealEcpm());
        positionConfigItem.setShakeStatus(config.getShakeStatus());
        positionConfigItem.setThirdEcpm(config.getEcpm());
        positionConfigItem.setUseIcon(config.getUseIcon());
        positionConfigItem.setWeightL(config.getInSort());
        return positionConfigItem;
    }

    /**
     * 将 AdConfigProto.AdConfigResp 转换为 PositionConfigBean
     *
     * @param resp AdConfigResp 对象
     * @return PositionConfigBean 对象或 null
     */
    public static PositionConfigBean convertPositionConfig(AdConfigProto.AdConfigResp resp) {
        // A null response gives null; otherwise a bean is returned even if every source field is
        // empty or zero.
        if (resp == null) {
            return null;
        }

        PositionConfigBean positionConfigBean = new PositionConfigBean();
        // 处理 adConfig 字段
        if (resp.getConfigsList() != null && resp.getConfigsList().size() > 0) {
            ArrayList<PositionConfigBean.PositionConfigItem> items = new ArrayList<>();
            for (AdConfigProto.AdConfigResp.AdRuleConfig config : resp.getConfigsList()) {
                items.add(convertAdRuleConfig(config));
            }
            positionConfigBean.setAdConfig(items);
        }
        positionConfigBean.setAdPositionType(resp.getAdPositionType());
        if (!TextUtils.isEmpty(resp.getAdPositionTypeName())) {
            positionConfigBean.setAdPositionTypeName(resp.getAdPositionTypeName());
        }
        if (!TextUtils.isEmpty(resp.getAdPosName())) {
            positionConfigBean.setAdPosName(resp.getAdPosName());
        }
        // crowdId feeds two bean fields, audienceId here and crowdId further down, and each is set
        // only when the value is non-empty.
        if (!TextUtils.isEmpty(resp.getCrowdId())) {
            positionConfigBean.setAudienceId(resp.getCrowdId());
        }

        // 处理 bidConfig 字段
        if (resp.getBidConfigsList() != null && resp.getBidConfigsList().size() > 0) {
            ArrayList<PositionConfigBean.PositionConfigItem> items = new ArrayList<>();
            for (AdConfigProto.AdConfigResp.AdRuleConfig config : resp.getBidConfigsList()) {
                items.add(convertAdRuleConfig(config));
            }
            positionConfigBean.setBidConfigs(items);
        }

        // Names differ between source and target here and just below: cacheAfterShow goes to
        // cacheEmptyAutoPush, priceRatioStatus to cacheNotEmptyAutoBidding, supportCacheStatus to
        // enableCache and highStatus to enableCacheHighEcpmAdPool.
        positionConfigBean.setCacheEmptyAutoPush(resp.getCacheAfterShow());
        positionConfigBean.setCacheNotEmptyAutoBidding(resp.getPriceRatioStatus());
        if (!TextUtils.isEmpty(resp.getCpAdPosId())) {
            positionConfigBean.setCpAdPosId(resp.getCpAdPosId());
        }
        if (!TextUtils.isEmpty(resp.getCrowdId())) {
            positionConfigBean.setCrowdId(resp.getCrowdId());
        }
        positionConfigBean.setEnableCache(resp.getSupportCacheStatus());
        positionConfigBean.setEnableCacheHighEcpmAdPool(resp.getHighStatus());
        // The cast narrows the source value to an int before it is stored.
        positionConfigBean.setIntervalTime((int) resp.getIntervalTime());

        // 处理 limitAdId 字段
        if (resp.getLimitAdIdList() != null && resp.getLimitAdIdList().size() > 0) {
            positionConfigBean.setLimitAdId(new ArrayList<>(resp.getLimitAdIdList()));
        }

        // 处理 limitPlatform 字段
        if (resp.getLimitPlatformList() != null && resp.getLimitPlatformList().size() > 0) {
            positionConfigBean.setLimitPlatform(new ArrayList<>(resp.getLimitPlatformList()));
        }
        if (!TextUtils.isEmpty(resp.getLimitStg())) {
            positionConfigBean.setLimitStg(resp.getLimitStg());
        }
        // A moduleId of 0 counts as absent; any other value is stored as its decimal string, so 42
        // becomes "42".
        if (resp.getModuleId() != 0) {
            positionConfigBean.setModuleId(String.valueOf(resp.getModuleId()));
        }
        if (!TextUtils.isEmpty(resp.getModuleName())) {
            positionConfigBean.setModuleName(resp.getModuleName());
        }
        positionConfigBean.setMuted(resp.getMuted());
        if (!TextUtils.isEmpty(resp.getStgId())) {
            positionConfigBean.setStgId(resp.getStgId());
        }
        if (!TextUtils.isEmpty(resp.getStgName())) {
            positionConfigBean.setStgName(resp.getStgName());
        }
        positionConfigBean.setUsePreStg(resp.getUsePreStg());
        if (!TextUtils.isEmpty(resp.getVrAdPosId())) {
            positionConfigBean.setVAdPosId(resp.getVrAdPosId());
        }
        if (!TextUtils.isEmpty(resp.getVrAdPosName())) {
            positionConfigBean.setVadPosName(resp.getVrAdPosName());
        }

        positionConfigBean.setAlgStrategy(resp.getAlgStrategy());

        // 处理 predictEcpmMap 字段
        if (resp.getPredictEcpmMapMap() != null && resp.getPredictEcpmMapCount() > 0) {
            positionConfigBean.setPredictEcpmMap(new HashMap<>(resp.getPredictEcpmMapMap()));
        }

        positionConfigBean.setPredictId(resp.getPredictId());
        // Clamped to at least 1: a target of 0 or a negative value becomes 1, while 3 stays 3.
        positionConfigBean.setFillAdTargetNum(Math.max(1, resp.getFillAdTargetNum()));
        // More renames: bidShowTargetEcpm goes to bidEcpmLimit, strategyAudienceType to
        // autoStrategyType and realTimeBidType to bidStrategyType.
        positionConfigBean.setBidEcpmLimit(resp.getBidShowTargetEcpm());
        positionConfigBean.setAutoStrategyType(resp.getStrategyAudienceType());
        positionConfigBean.setAutoStrategyId(resp.getAutoStrategyId());
        positionConfigBean.setIp(resp.getIp());
        positionConfigBean.setBidStrategyType(resp.getRealTimeBidType());
        return positionConfigBean;
    }

    /**
     * 将 GlobalConfigBeanPb.WaterfallParallel 转换为 AdConfig4.FreqCounters
     *
     * @param waterfallParallel WaterfallParallel 对象
     * @return FreqCounters 对象或 null
     */
    private static AdConfig4.FreqCounters convertWaterfallParallel(GlobalConfigBeanPb.WaterfallParallel waterfallParallel) {
        // Null input gives null, which convert stores directly as frequencyCounters.
        if (waterfallParallel == null) {
            return null;
        }

        AdConfig4.FreqCounters freqCounters = new AdConfig4.FreqCounters();
        // The five per-platform parallel counts are copied one to one, with no arithmetic, into
        // the five counter fields in the order shown; a first count of 2, for example, makes
        // totalCount 2.
        freqCounters.totalCount = waterfallParallel.getCsjParallelNum();
        freqCounters.hourlyCount = waterfallParallel.getGdtParallelNum();
        freqCounters.dailyCount = waterfallParallel.getBaiduParallelNum();
        freqCounters.lifetimeCount = waterfallParallel.getKsParallelNum();
        freqCounters.sessionCount = waterfallParallel.getElsePlatformParallelNum();
        return freqCounters;
    }

    /**
     * 将 GlobalConfigBeanPb.HighPriceUnShowRecycleField 转换为 AdConfig4.PositionEcpm
     *
     * @param fields 字段列表
     * @return 转换后的字段列表或 null
     */
    private static List<AdConfig4.PositionEcpm> convertHighPriceFields(List<GlobalConfigBeanPb.HighPriceUnShowRecycleField> fields) {
        // A null list gives null and an empty list gives an empty list; each entry becomes a new
        // PositionEcpm in source order.
        if (fields == null) {
            return null;
        }

        List<AdConfig4.PositionEcpm> highPriceFields = new ArrayList<>();
        for (GlobalConfigBeanPb.HighPriceUnShowRecycleField field : fields) {
            AdConfig4.PositionEcpm highPriceField = new AdConfig4.PositionEcpm();
            highPriceField.ecpm = field.getEcpm();
            highPriceField.positionType = field.getPositionType();
            highPriceFields.add(highPriceField);
        }
        return highPriceFields;
    }

    /**
     * 将 GlobalConfigBeanPb.AdReqFreqConfigDto 转换为 AdConfig4.AdReqFreqConfig
     *
     * @param dto AdReqFreqConfigDto 对象
     * @return AdReqFreqConfig 对象或 null
     */
    private static AdConfig4.AdReqFreqConfig convertAdReqFreqConfig(GlobalConfigBeanPb.AdReqFreqConfigDto dto) {
        // A null DTO gives null; otherwise every scalar is copied as it is and the nested parts
        // are converted below.
        if (dto == null) {
            return null;
        }

        AdConfig4.AdReqFreqConfig config = new AdConfig4.AdReqFreqConfig();
        config.fillSkipRate = dto.getFillSkipRate();
        // fillAudience always gets a fresh copy, even when the source is empty, so this converter
        // never leaves it null.
        config.fillAudience = new ArrayList<>(dto.getFillAudienceList());
        config.freqTime = dto.getFreqTime();
        config.freqAdIdCeil = dto.getFreqAdIdCeil();
        config.shareEcpm = dto.getShareEcpm();
        config.shareStatus = dto.getShareStatus();
        config.mergeStatus = dto.getMergeStatus();
        config.firstUnshowRecycleStatus = dto.getFirstUnshowRecycleStatus();
        // The nested recycle fields go through convertHighPriceFields, which keeps their order.
        config.highPriceUnShowRecycleFields = convertHighPriceFields(dto.getHighPriceUnShowRecycleFieldsList());
        config.highPriceCacheTime = dto.getHighPriceCacheTime();
        config.highPriceBackendNotify = dto.getHighPriceBackendNotify();
        config.highPriceUnshowRecycleStatus = dto.getHighPriceUnshowRecycleStatus();
        config.bidCacheStatus = dto.getBidCacheStatus();
        // Unlike fillAudience, this list is assigned only when it has entries, so an empty source
        // leaves AdConfig4's own default in place.
        if (dto.getUnusedSharePoolPositionListCount() > 0) {
            config.unusedSharePoolPositionList = new ArrayList<>(dto.getUnusedSharePoolPositionListList());
        }
        config.clientBid = dto.getClientBid();
        return config;
    }

    /**
     * 将 GlobalConfigBeanPb.PlatformLimitVO 转换为 AdConfig4.PlatformLimit
     *
     * @param platformLimits 平台限制列表
     * @return 转换后的平台限制列表或 null
     */
    private static List<AdConfig4.PlatformLimit> convertPlatformLimits(List<GlobalConfigBeanPb.PlatformLimitVO> platformLimits) {
        // A null list gives null; otherwise one PlatformLimit is produced per entry, in source
        // order.
        if (platformLimits == null) {
            return null;
        }

        List<AdConfig4.PlatformLimit> AdConfig4PlatformLimits = new ArrayList<>();
        for (GlobalConfigBeanPb.PlatformLimitVO limit : platformLimits) {
            AdConfig4.PlatformLimit AdConfig4PlatformLimit = new AdConfig4.PlatformLimit();
            AdConfig4PlatformLimit.limitedBidding = limit.getLimitedBidding();
            AdConfig4PlatformLimit.limitedPlatform = limit.getLimitedPlatform();
            AdConfig4PlatformLimit.limitedTime = limit.getLimitedTime();
            AdConfig4PlatformLimits.add(AdConfig4PlatformLimit);
        }
        return AdConfig4PlatformLimits;
    }

    /**
     * 将 GlobalConfigBeanPb.ImpressionLimitVO 转换为 AdConfig4.ImpressionLimit
     *
     * @param impressionLimits 展示限制列表
     * @return 转换后的展示限制列表或 null
     */
    private static List<AdConfig4.ImpressionLimit> convertImpressionLimits(List<GlobalConfigBeanPb.ImpressionLimitVO> impressionLimits) {
        if (impressionLimits == null) {
            return null;
        }

        List<AdConfig4.ImpressionLimit> AdConfig4ImpressionLimits = new ArrayList<>();
        for (GlobalConfigBeanPb.ImpressionLimitVO limit : impressionLimits) {
            AdConfig4.ImpressionLimit AdConfig4ImpressionLimit = new AdConfig4.ImpressionLimit();
            AdConfig4ImpressionLimit.adPositionType = limit.getAdPositionType();
            // Each impression limit converts its own platform-limit list, which gives a two-level
            // list.
            AdConfig4ImpressionLimit.platformLimits = convertPlatformLimits(limit.getPlatformLimitsList());
            AdConfig4ImpressionLimits.add(AdConfig4ImpressionLimit);
        }
        return AdConfig4ImpressionLimits;
    }

    /**
     * 将 GlobalConfigBeanPb.PositionAdTypeConfig 转换为 AdConfig4.AdExpireConfig
     *
     * @param configs 广告类型配置列表
     * @return 转换后的广告类型配置列表或 null
     */
    private static List<AdConfig4.AdExpireConfig> convertPositionAdTypeConfigs(List<GlobalConfigBeanPb.PositionAdTypeConfig> configs) {
        // A null list gives null; any entry whose adType cannot be parsed is dropped, so the
        // result can be shorter than the input.
        if (configs == null) {
            return null;
        }

        List<AdConfig4.AdExpireConfig> AdExpireConfigs = new ArrayList<>();
        for (GlobalConfigBeanPb.PositionAdTypeConfig config : configs) {
            // Each entry starts from createDefault, so any field not overridden below keeps that
            // default.
            AdConfig4.AdExpireConfig AdExpireConfig = AdConfig4.AdExpireConfig.createDefault();
            try {
                // adType arrives as a string. A value that parseInt rejects, such as an empty or
                // non-numeric string, makes the loop skip the whole entry, while "5" becomes 5.
                AdExpireConfig.adType = Integer.parseInt(config.getAdType());
            } catch (NumberFormatException e) {
                continue;
            }
            // Only positive times override the defaults: an expireTime of 0 or -1 keeps the
            // createDefault value, while 300 replaces it.
            if (config.getExpireTime() > 0) {
                AdExpireConfig.expireTime = config.getExpireTime();
            }
            if (config.getOverTime() > 0) {
                AdExpireConfig.overTime = config.getOverTime();
            }
            AdExpireConfigs.add(AdExpireConfig);
        }
        return AdExpireConfigs;
    }

    /**
     * 将 GlobalConfigBeanPb.RiskShowVo 转换为 AdConfig4.RiskEcpmConfig
     *
     * @param riskShowVo RiskShowVo 对象
     * @return RiskEcpmConfig 对象或 null
     */
    private static AdConfig4.RiskEcpmConfig convertRiskShow(GlobalConfigBeanPb.RiskShowVo riskShowVo) {
        // A null message gives null; otherwise only riskEcpm is carried over.
        if (riskShowVo == null) {
            return null;
        }

        AdConfig4.RiskEcpmConfig config = new AdConfig4.RiskEcpmConfig();
        config.riskEcpm = riskShowVo.getRiskEcpm();
        return config;
    }

    /**
     * 将 GlobalConfigBeanPb.PoolConfig 转换为 AdConfig4.PoolConfig
     *
     * @param basePoolConfigList 广告池配置列表
     * @return 转换后的广告池配置列表或 null
     */
    private static List<AdConfig4.PoolConfig> convertPoolConfigs(List<GlobalConfigBeanPb.PoolConfig> basePoolConfigList) {
        // A null list gives null; otherwise one PoolConfig is produced per entry, in source order.
        if (basePoolConfigList == null) {
            return null;
        }

        List<AdConfig4.PoolConfig> AdConfig4PoolConfigs = new ArrayList<>();
        for (GlobalConfigBeanPb.PoolConfig config : basePoolConfigList) {
            AdConfig4.PoolConfig AdConfig4PoolConfig = new AdConfig4.PoolConfig();
            AdConfig4PoolConfig.adType = config.getAdType();
            AdConfig4PoolConfig.poolId = config.getPoolId();
            // positionIds takes the source list itself rather than a copy, unlike the lists copied
            // in convertAdReqFreqConfig.
            AdConfig4PoolConfig.positionIds = config.getPositionIdList();
            AdConfig4PoolConfigs.add(AdConfig4PoolConfig);
        }
        return AdConfig4PoolConfigs;
    }

    /**
     * 将 GlobalConfigBeanPb.Resp 转换为 AdConfig4
     *
     * @param pbResp GlobalConfigBeanPb.Resp 对象
     * @return AdConfig4 对象或 null
     */
    public static AdConfig4 convert(GlobalConfigBeanPb.Resp pbResp) {
        // A null response gives null; otherwise a new AdConfig4 is filled and returned.
        if (pbResp == null) {
            return null;
        }

        AdConfig4 AdConfig = new AdConfig4();
        AdConfig.appSourceConfig = pbResp.getAppSourceConfig();
        AdConfig.userMustang = pbResp.getUserMustang();
        AdConfig.projectId = pbResp.getProjectId();
        // Both prices are stored in their string form through String.valueOf.
        AdConfig.wiPrice = String.valueOf(pbResp.getWiPrice());
        AdConfig.faPrice = String.valueOf(pbResp.getFaPrice());
        AdConfig.uploadRate = pbResp.getUploadRate();
        // These three lists are assigned as the response returns them, without copying.
        AdConfig.uploadMissPosition = pbResp.getUploadMissPositionList();
        AdConfig.closePositionList = pbResp.getClosePositionListList();
        AdConfig.filterEventList = pbResp.getFilterEventListList();
        AdConfig.bidCacheTime = pbResp.getBidCacheTime();
        // Each nested part goes through its own helper, and each helper returns null for a null
        // source.
        AdConfig.positionAdTypeConfigs = convertPositionAdTypeConfigs(pbResp.getPositionAdTypeConfigsList());
        AdConfig.impressionLimits = convertImpressionLimits(pbResp.getImpressionLimitsList());
        AdConfig.adReqFreqConfig = convertAdReqFreqConfig(pbResp.getAdReqFreqConfigDto());
        // The base and high pool lists use the same converter, and each call builds its own new
        // list.
        AdConfig.basePoolConfigList = convertPoolConfigs(pbResp.getBasePoolConfigListList());
        AdConfig.highPoolConfigList = convertPoolConfigs(pbResp.getHighPoolConfigListList());
        AdConfig.ip = pbResp.getIp();
        AdConfig.ksMediaId = pbResp.getKsMediaId();
        AdConfig.riskShowEcpm = convertRiskShow(pbResp.getRiskShowEcpm());
        // serialNumber takes the waterfall drop number, and frequencyCounters is built from the
        // waterfall parallel counts.
        AdConfig.serialNumber = pbResp.getWaterfallDropNum();
        AdConfig.frequencyCounters = convertWaterfallParallel(pbResp.getWaterfallParallelNum());
        AdConfig.bidCacheLimit = pbResp.getBidCacheLimit();
        // limit holds the preset strategy timeout value.
        AdConfig.limit = pbResp.getPresetStrategyTimeout();
        AdConfig.serialNumber = pbResp.getWaterfallDropNum();
        AdConfig.frequencyCounters = convertWaterfallParallel(pbResp.getWaterfallParallelNum());
        // Runs only when AppSdk.isDebug() returns true; the logging is handed to
        // TaskExecutor2.post with the converted object serialized to JSON.
        if(AppSdk.isDebug()) {
            // The lambda captures the same AdConfig object that is returned, so the logged JSON
            // shows its state at whenever the task runs.
            TaskExecutor2.post(() -> {
                AppLogger.debug(
                        StringDecoder2.decode(
                                new byte[]{},
                                new byte[]{}
                        ),
                        StringDecoder2.decode(
                                new byte[]{},
                                new byte[]{}
                        ) + JSON.toJSONString(AdConfig)
                );
            });
        }

        return AdConfig;
    }
}
