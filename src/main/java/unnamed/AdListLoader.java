/*
 * Turns a position's ad configuration into a ranked list of ad loaders and delivers it on the main
 * thread. requestAds moves the work to a background thread, where loadAds builds one AdLoadItem
 * per config entry, sorts the items by descending eCPM and assigns dense ranks. It then asks
 * AdChainBuilder for a loader per item and keeps only the items that got one. Accepted loaders are
 * stamped with their rank, tagged and appended to the AbstractAdQueue in rank order.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AdListLoader implements AdListProvider {

    /**
     * Used only as prefixes in log messages; both stay null until setIds is called.
     */
    public String positionId;
    public String logTag;

    /**
     * Becomes the bidding flag of the shared request parameters, so it applies to every loader
     * this instance builds.
     */
    public boolean isTopPriority;
    //adunit配置项
    public PositionConfigBean positionConfig;
    public AbstractAdQueue adParams;
    public Settings5 dataProvider;

    public AdListLoader(AbstractAdQueue adParams, PositionConfigBean ads, Settings5 dataProvider, boolean isTopPriority) {
        this.isTopPriority = isTopPriority;
        this.positionConfig = ads;
        this.adParams = adParams;
        this.dataProvider = dataProvider;
    }

    /**
     * The steps must stay in this order: assignRanks assumes a sorted list, and bindLoader copies
     * each item's rank into its loader.
     */
    public void loadAds(final AdLoadEvent<List<AdLoadItem>> ev) {
        AppLogger.debug(logTag, positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // 1、创建广告装载器配置项列表
        List<AdLoadItem> list = buildItemList();
        // 2、根据 eCpm 排序
        list = sortByEcpm(list, new EcpmComparator());
        // 生成排名信息
        list = assignRanks(list);
        AppLogger.debug(logTag, positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + list.size());
        // 3、创建有效的广告装载器列表
        list = loadAndFilter(list);
        // 4、切换主线程后执行回调
        final AdLoadEvent<List<AdLoadItem>> finalEv = ev;
        // Final copies let the anonymous Runnable capture them; the callback fires on the main
        // thread even when the list is empty.
        final List<AdLoadItem> finalList = list;
        ThreadUtils2.postToMainThread(new Runnable() {
            @Override
            public void run() {
                finalEv.onResult(finalList);
            }
        });
    }

    // 记录已装载的广告配置项
    public void reportLoaded(List<AdLoadItem> list) {
        AppLogger.debug(logTag, positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    // 0、入口
    @Override
    public void requestAds(@MainThread final AdLoadEvent<List<AdLoadItem>> ev) {
        // A zero delay still moves the work off the caller's thread, so requestAds returns at once
        // and the result arrives later.
        ThreadUtils2.postBackgroundDelayed(new Runnable() {
            @Override
            public void run() {
                loadAds(ev);
            }
        }, 0);
    }

    /**
     * 绑定loader，关联配置项
     */
    public void bindLoader(AdLoadItem data, AdLoader loader) {
        loader.rank = data.index;
        data.loader = loader;
    }

    /**
     * 生成排名信息
     */
    @Override
    public List<AdLoadItem> assignRanks(List<AdLoadItem> items) {
        // Dense ranking over a list already sorted by descending eCPM, where the rank grows only
        // when the price changes: prices 8, 8, 5, 2 give ranks 1, 1, 2, 3. The start value makes
        // the first item rank 1 unless its price is exactly -999.0.
        int rank = 0;
        double lastEcpm = -999.0;
        for (AdLoadItem data : items) {
            double ecpm = data.configItem.getEcpmPrice();
            if (lastEcpm != ecpm) {
                rank++;
            }
            data.index = rank;
            if (AppLogger.isEnabled()) {
                AppLogger.debug(logTag, positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + data.configItem.getAdId()
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ecpm
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + rank);
            }

            lastEcpm = ecpm;
        }
        return items;
    }

    // 1、创建广告装载器配置项列表
    @Override
    public List<AdLoadItem> buildItemList() {
        List<AdLoadItem> items = new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> adConfig = positionConfig.getAdConfig();
        // Missing or empty config gives an empty list, which flows through the remaining steps and
        // reaches the callback empty.
        if (adConfig == null || adConfig.size() <= 0) {
            return items;
        }
        for (PositionConfigBean.PositionConfigItem item : adConfig) {
            AdLoadItem data = new AdLoadItem();
            data.configItem = item;
            items.add(data);
        }
        return items;
    }

    // 3、创建有效的广告装载器列表
    @Override
    public List<AdLoadItem> loadAndFilter(List<AdLoadItem> list) {

        AppLogger.debug(logTag, positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        List<AdLoadItem> result = new ArrayList<>();
        // 开始装载器
        AdConfig4.AdExpireConfig groupItem = AdConfigManager2.getInstance().getAdGroup(adParams.getTimeoutLimit());
        AdPlatformChecker tipsModel = null;
        // Only debug builds pass a checker to loadSingleAd; other builds pass null.
        if (AppSdk.isDebug()) {
            tipsModel = new AdPlatformChecker();
        }
        boolean hasSkip = false;

        LoaderTagger tagger = new LoaderTagger(adParams.getPlacementId());

        // Built once and reused for every item, so all loaders in a pass share the same context,
        // listener and timeout.
        AdChainBuilder.AdRequestParams loadParams = createRequestParams();
        for (AdLoadItem data : list) {
            // 装载单个广告
            AdChainBuilder.LoadResult resultModel = resolveLoader(data.configItem, groupItem, loadParams, tipsModel);
            // Any skipped item leads to a single toast after the loop, not one per item.
            hasSkip |= resultModel.skipped;
            AdLoader loader = resultModel.loader;
            if (loader == null) {
                //不符合装载要求
                continue;
            }
            //填充loader
            bindLoader(data, loader);

            result.add(data);
            tagger.bindLoader(loader);

            // Appended in sorted order, so the queue receives loaders from highest to lowest eCPM.
            adParams.appendLoader(loader);
        }
        if (hasSkip) {
            ToastUtils3.showToast(AppSdk.getAppContext(), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        if (AppLogger.isEnabled() && result.size() > 0) {
            for (AdLoadItem data : result) {
                AppLogger.info(logTag, positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + data.configItem.getAdId()
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + data.loader.getSourceName()
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + data.loader.rank
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        // The callback gets a read-only view, so adding or removing items from it throws.
        result = Collections.unmodifiableList(result);
        reportLoaded(result);
        return result;
    }

    @Override
    public List<AdLoadItem> sortByEcpm(List<AdLoadItem> list, Comparator<AdLoadItem> comparator) {
        // Sorts in place, so the list passed in is reordered and returned as the same object.
        Collections.sort(list, new EcpmComparator());
        return list;
    }

    /**
     * 降序
     */
    public static final class EcpmComparator implements Comparator<AdLoadItem> {

        @Override
        public int compare(AdLoadItem o1, AdLoadItem o2) {
            return compareEcpm(o1, o2);
        }

        /**
         * Swapping the arguments to Double.compare puts the higher price first: 5.0 against 3.0
         * returns a negative value, so the 5.0 item sorts ahead. The same object compares as 0.
         */
        public int compareEcpm(AdLoadItem o1, AdLoadItem o2) {
            double ecpm1 = o1.configItem.getEcpmPrice();
            double ecpm2 = o2.configItem.getEcpmPrice();
            if (o1 == o2) {
                return 0;
            }
            return Double.compare(ecpm2, ecpm1);
        }
    }

    public AdChainBuilder.LoadResult resolveLoader(
            PositionConfigBean.PositionConfigItem configItem,
            AdConfig4.AdExpireConfig groupItem,
            AdChainBuilder.AdRequestParams loadParams,
            @Nullable AdConfigFilter strategyRuleChecker) {
        //执行装载操作
        AdChainBuilder.LoadResult loader = AdChainBuilder.loadSingleAd(loadParams, configItem, groupItem, strategyRuleChecker);
        // A null loader means the item did not qualify; its reason, if any, is logged.
        if (loader.loader == null) {
            if (!TextUtils.isEmpty(loader.message)) {
                AppLogger.debug(logTag, positionId + loader.message);
            }
            return loader;
        }
        return loader;
    }

    /**
     * 生成装载参数
     */
    public AdChainBuilder.AdRequestParams createRequestParams() {
        // The ad unit id becomes the position name, the ad slot the strategy config, and the
        // config's handle and stamp the listener and timeout.
        AdChainBuilder.AdRequestParams params = new AdChainBuilder.AdRequestParams();
        params.positionName = adParams.adUnitId;
        params.bidding = isTopPriority;
        params.context = adParams.context;
        params.positionConfig = positionConfig;
        params.strategyConfig = adParams.adSlot;
        params.listener = adParams.config.getHandle();
        params.timeout = adParams.config.getStamp();
        return params;
    }

    @Override
    public void setPositionConfig(PositionConfigBean positionConfig) {
        this.positionConfig = positionConfig;
    }

    @Override
    public void setIds(String logTag, String positionId) {
        this.positionId = positionId;
        this.logTag = logTag;
    }
}
