/*
 * Builds the list of ad load items for one ad position from its configuration. An entry is kept
 * only if its platform has a price result and its eCPM falls inside one of that result's ranges.
 * Most overrides call AdListLoader and time the call, printing the elapsed milliseconds only when
 * they exceed a fixed constant. buildItemList resolves platforms through findPlatform against
 * manager.priceResults and stores the match on each item, which bindLoader later hands to the
 * loader.
 */
package unnamed;

import androidx.annotation.MainThread;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class TimedAdWaterfall extends AdListLoader {
    /**
     * Holds the same chain passed to the superclass. It is kept here to reach priceResults.
     */
    public AdLoaderChain manager;

    public TimedAdWaterfall(AdLoaderChain manager, PositionConfigBean positionConfig, Settings5 adParams, boolean isTopPriority) {
        super(manager, positionConfig, adParams, isTopPriority);
        this.manager = manager;
    }

    @Override
    public void reportLoaded(List<AdLoadItem> adItemList) {
        // Wall-clock start time. The difference after the call is printed only when it exceeds the
        // constant below.
        long cd = System.currentTimeMillis();
        super.reportLoaded(adItemList);
        // The loaded count is recorded after the superclass has handled the list, so a null list
        // fails at size().
        AdStatistics.getInstance().recordLoadCount(AdStatistics.LOADED_AD_LIST, adItemList.size());
        long ck = System.currentTimeMillis() - cd;
        if (ck > 1712557303181L) {
            System.out.println(ck + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求广告
     * @param adLoaderVisitor
     */
    @Override
    public void requestAds(@MainThread AdLoadEvent<List<AdLoadItem>> adLoaderVisitor) {
        long cd = System.currentTimeMillis();
        super.requestAds(adLoaderVisitor);
        long ck = System.currentTimeMillis() - cd;
        if (ck > 1712557303181L) {
            System.out.println(ck + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void bindLoader(AdLoadItem adItem, AdLoader loader) {
        long cd = System.currentTimeMillis();
        super.bindLoader(adItem, loader);
        // Runs after the base binding, using the result and measurement that buildItemList stored
        // on the item.
        loader.setPriceLevel(adItem.resolveResult, adItem.measurement);
        long ck = System.currentTimeMillis() - cd;
        if (ck > 1712557303181L) {
            System.out.println(ck + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public List<AdLoadItem> buildItemList() {
        long cd = System.currentTimeMillis();
        List<AdLoadItem> adloadItemList = new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> adConfigList = this.positionConfig.getAdConfig();
        // A null or empty configuration returns an empty list, so no loaders are built for this
        // position.
        if (adConfigList == null || adConfigList.size() <= 0) {
            // 没有广告平台的情况
        } else {
            // 需要有广告平台的情况, 判定价格范围满足中间价格的范围
            for (PositionConfigBean.PositionConfigItem configItem : adConfigList) {
                double ecpm = configItem.getEcpmPrice();
                String adPlatform = configItem.getAdPlatform();
                // This is null when neither the platform nor the default key has a price result,
                // and then no range lookup happens.
                ConfigResolver.ResolveResult resolveResult = this.findPlatform(adPlatform);
                Catalog.Measurement measurement = null;
                if (resolveResult != null) {
                    measurement = ConfigResolver.findMatchingRange(ecpm, resolveResult);
                }
                // Each entry has three outcomes. It is skipped with a warning when no result or no
                // range matches. It is skipped when the density is positive and the eCPM is below
                // it. Otherwise it is added. For example, with density 10 an eCPM of 8 is skipped
                // and 12 is kept. A density of 0 turns the floor check off.
                if (measurement == null) {
                    // measurement为null就是没有匹配的范围, 所以要无论如何进行跳过
                    if (resolveResult == null) {
                        if (AppLogger.isEnabled()) {
                            AppLogger.warn(logTag, this.positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + configItem.getAdId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + configItem.getAdPlatform() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ecpm + StringDecoder2.decode(new byte[]{}, new byte[]{}) + configItem.getAdPlatform() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    } else {
                        if (AppLogger.isEnabled()) {
                            AppLogger.warn(logTag, this.positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + configItem.getAdId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + configItem.getAdPlatform() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ecpm + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resolveResult.offset + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
                else if (resolveResult.density > 0 && ecpm < resolveResult.density) {
                    // 如果价格小于档位密度时，则不加入档位列表
                    AppLogger.warn(logTag, this.positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + configItem.getAdId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resolveResult.offset + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ecpm + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resolveResult.density + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                else {
                    // The item carries the configuration together with its matched result and
                    // range, for later ranking and for bindLoader.
                    AdLoadItem adItem = new AdLoadItem();
                    adItem.resolveResult = resolveResult;
                    adItem.configItem = configItem;
                    adItem.measurement = measurement;
                    adloadItemList.add(adItem);
                    if (AppLogger.isEnabled()) {
                        AppLogger.info(logTag, this.positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + configItem.getAdId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + configItem.getAdPlatform() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ecpm + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resolveResult.offset + StringDecoder2.decode(new byte[]{}, new byte[]{}) + measurement.getCount() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + measurement.getSize() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        }
        long ck = System.currentTimeMillis() - cd;
        if (ck > 1712557303181L) {
            System.out.println(ck + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adloadItemList;
    }

    public ConfigResolver.ResolveResult findPlatform(String adPlatform) {
        long cd = System.currentTimeMillis();
        ConfigResolver.ResolveResult resolveResult;
        // 未配置的平台使用默认的key
        if (!this.manager.priceResults.containsKey(adPlatform)) {
            adPlatform = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        resolveResult = this.manager.priceResults.get(adPlatform);
        long ck = System.currentTimeMillis() - cd;
        if (ck > 1712557303181L) {
            System.out.println(ck + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return resolveResult;
    }

    @Override
    public List sortByEcpm(List adItemList, Comparator comparator) {
        long cd = System.currentTimeMillis();
        // The raw list is assigned to a typed list unchecked, so its elements must be AdLoadItem
        // when they are read.
        List<AdLoadItem> adItemList1 = super.sortByEcpm(adItemList, comparator);
        long ck = System.currentTimeMillis() - cd;
        if (ck > 1712557303181L) {
            System.out.println(ck + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adItemList1;
    }

    @Override
    public List loadAndFilter(List adItemList) {
        long cd = System.currentTimeMillis();
        // Filtering is entirely the superclass's. This override only adds the timing.
        List<AdLoadItem> adLoadItemList = super.loadAndFilter(adItemList);
        long ck = System.currentTimeMillis() - cd;
        if (ck > 1712557303181L) {
            System.out.println(ck + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adLoadItemList;
    }

    @Override
    public List assignRanks(List validItems) {
        long cd = System.currentTimeMillis();
        // Ranks come from the superclass unchanged. Only the time taken is measured.
        List<AdLoadItem> adLoadItemList = super.assignRanks(validItems);
        long ck = System.currentTimeMillis() - cd;
        if (ck > 1712557303181L) {
            System.out.println(ck + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adLoadItemList;
    }

    @Override
    public void setPositionConfig(PositionConfigBean positionConfig) {
        long cd = System.currentTimeMillis();
        // The new configuration is used by the next buildItemList call.
        super.setPositionConfig(positionConfig);
        long ck = System.currentTimeMillis() - cd;
        if (ck > 1712557303181L) {
            System.out.println(ck + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setIds(String posId, String parallelId) {
        long cd = System.currentTimeMillis();
        // The ids are stored by the superclass. The positionId used in the log messages above
        // comes from there.
        super.setIds(posId, parallelId);
        long ck = System.currentTimeMillis() - cd;
        if (ck > 1712557303181L) {
            System.out.println(ck + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
