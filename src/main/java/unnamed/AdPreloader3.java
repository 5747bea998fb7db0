/*
 * Preloads cached ads again when a remote risk configuration allows it. preload first checks a
 * shared busy flag and compares the caller's ECPM with a configured floor. It then posts an
 * asynchronous request whose callback turns the returned platform list into a lowercase-keyed map.
 * The callback filters the entries of four cache managers against that map and starts a fresh
 * position load for each collected loader that canPreload accepts. The static loading flag is the
 * only state shared across calls: preload sets it, and each exit path clears it, either in preload
 * itself or later in the request callback.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.AbnormalParamResp;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * All members are static, so every caller in the process shares one busy flag and one preload
 * pass.
 */
public class AdPreloader3 {


    /**
     * Set by preload before the network request and cleared on each return path, including the
     * observer callback, so overlapping calls are dropped while a pass is pending or running.
     */
    private static final AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * 预加载缓存广告<br/>
     * 会从接口获取到对应的平台、广告位等数据，根据接口的配置决定所有缓存中哪些广告需要预加载
     *
     * @param context 上下文参数
     * @param price   当前的ECPM，低于配置的风险ECPM时不做预加载
     */
    public static void preload(Context context, double price) {
        long curTime = System.currentTimeMillis();
        // 如果正在加载中，直接停止
        if (loading.get()) {
            // Returns without touching the flag, because the pass already running owns it and will
            // clear it itself.
            AppLogger.info(TextHolder2.from(new byte[]{}, new byte[]{}), TextHolder2.from(new byte[]{}, new byte[]{}));
            long runTime = System.currentTimeMillis() - curTime;
            // Prints only when the elapsed milliseconds exceed this fixed constant; the same check
            // ends every exit path of every method in this class.
            if (runTime > 1712557303192L) {
                System.out.println(runTime + TextHolder2.from(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 设置正在加载中
        loading.set(true);

        AppLogger.info(TextHolder2.from(new byte[]{}, new byte[]{}), TextHolder2.from(new byte[]{}, new byte[]{}));
        // 获取配置中广告的底线ECPM，如果需要预加载的广告比这个还低，直接不做预加载
        double minPrice = 500.0;
        // When no setting is returned, the 500.0 default above stays the floor.
        AdConfig4.RiskEcpmConfig config = AdConfigManager2.getInstance().getAdSetting();
        if (config != null) {
            minPrice = config.riskEcpm;
            AppLogger.info(TextHolder2.from(new byte[]{}, new byte[]{}), TextHolder2.from(new byte[]{}, new byte[]{}) + minPrice);
        }
        // The comparison is strict, so a price equal to the floor still preloads: with a floor of
        // 500.0, a price of 500.0 continues and a price of 499.9 stops here.
        if (price < minPrice) {
            AppLogger.info(TextHolder2.from(new byte[]{}, new byte[]{}), TextHolder2.from(new byte[]{}, new byte[]{}) + price + TextHolder2.from(new byte[]{}, new byte[]{}) + minPrice);
            // The flag must be cleared here because no request is sent on this path, so no
            // callback will clear it later.
            loading.set(false);
            long runTime = System.currentTimeMillis() - curTime;
            if (runTime > 1712557303192L) {
                System.out.println(runTime + TextHolder2.from(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 获取接口中配置的信息
        fetchAbnormalParams(new Observer<List<AbnormalParamResp.AbnormalParam>>() {
            // Runs only after the enqueued request completes or fails, so the loading flag stays
            // true from preload until one of the returns in this method.
            @Override
            public void onChanged(List<AbnormalParamResp.AbnormalParam> abnormalParams) {
                long curTime = System.currentTimeMillis();
                // 配置信息为空，直接跳过不做预加载
                if (abnormalParams == null || abnormalParams.size() < 1) {
                    // This path covers an empty list and also the null passed by the error
                    // listener or by a response without risk platforms, so a failed request still
                    // releases the flag.
                    AppLogger.info(TextHolder2.from(new byte[]{}, new byte[]{}), TextHolder2.from(new byte[]{}, new byte[]{}));
                    loading.set(false);
                    long runTime = System.currentTimeMillis() - curTime;
                    if (runTime > 1712557303192L) {
                        System.out.println(runTime + TextHolder2.from(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // 将所有配置按平台id存入串表
                ArrayMap<String, AbnormalParamResp.AbnormalParam> platformMap = toPlatformMap(abnormalParams);
                // The whole map is serialized only in debug builds, which keeps large JSON strings
                // out of normal logging.
                if (AppSdk.isDebug()) {
                    AppLogger.info(TextHolder2.from(new byte[]{}, new byte[]{}), TextHolder2.from(new byte[]{}, new byte[]{}) + JSON.toJSONString(platformMap));
                }
                // 存放需要预加载广告的串表
                ArrayMap<String, AdLoader> entries = new ArrayMap<>();
                // 获取所有的缓存，并与接口返回的配置数据进行对比，将符合条件的广告收集起来
                collectLoaders(AdCacheManager2.getDefaultHandler().getAllCaches(), platformMap, entries, TextHolder2.from(new byte[]{}, new byte[]{}));
                // Caches are scanned in the order handler, writer, factory, store into one map, so
                // when two caches hold loaders with the same key, the later cache's loader
                // replaces the earlier one.
                collectLoaders(AdCacheManager2.getDefaultWriter().getAllCaches(), platformMap, entries, TextHolder2.from(new byte[]{}, new byte[]{}));
                collectLoaders(AdCacheManager2.getDefaultFactory().getAllCaches(), platformMap, entries, TextHolder2.from(new byte[]{}, new byte[]{}));
                collectLoaders(AdCacheManager2.getDefaultStore().getAllCaches(), platformMap, entries, TextHolder2.from(new byte[]{}, new byte[]{}));
                // 有了缓存数据，开始预加载广告
                preloadAll(context, entries);
                // 设置加载完成
                loading.set(false);
                // preloadAll runs synchronously before this line, so the flag is released only
                // after every collected loader has been checked and started.
                AppLogger.info(TextHolder2.from(new byte[]{}, new byte[]{}), TextHolder2.from(new byte[]{}, new byte[]{}));
                long runTime = System.currentTimeMillis() - curTime;
                if (runTime > 1712557303192L) {
                    System.out.println(runTime + TextHolder2.from(new byte[]{}, new byte[]{}));
                }
            }
        });
        // Runs right after the request is enqueued, before the callback, so this time excludes the
        // network wait.
        long runTime = System.currentTimeMillis() - curTime;
        if (runTime > 1712557303192L) {
            System.out.println(runTime + TextHolder2.from(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 将所有配置按平台id存入串表
     *
     * @param params 配置数据
     * @return 平台id作key的串表
     */
    private static ArrayMap<String, AbnormalParamResp.AbnormalParam> toPlatformMap(List<AbnormalParamResp.AbnormalParam> params) {
        // Keys are lowercased so that collectLoaders can match platform ids regardless of case;
        // its lookups lowercase the id the same way.
        long curTime = System.currentTimeMillis();
        ArrayMap<String, AbnormalParamResp.AbnormalParam> platformMap = new ArrayMap<>();
        for (AbnormalParamResp.AbnormalParam abnormalParam : params) {
            // When two params share a platform name in any case, the later one in the list
            // overwrites the earlier one, so only the last rule for a platform applies.
            platformMap.put(abnormalParam.getPlatform().toLowerCase(), abnormalParam);
        }
        long runTime = System.currentTimeMillis() - curTime;
        if (runTime > 1712557303192L) {
            System.out.println(runTime + TextHolder2.from(new byte[]{}, new byte[]{}));
        }
        return platformMap;
    }


    /**
     * 获取接口返回的配置
     *
     * @param observer 回调返回数据
     */
    private static void fetchAbnormalParams(Observer<List<AbnormalParamResp.AbnormalParam>> observer) {
        long curTime = System.currentTimeMillis();
        String url;
        // The mode value chooses between two sets of arguments for the signed request URL; both
        // branches produce the URL used by the same request below.
        if (ClassRegistry.getInstance(ApiWhiteList.class).getMode() == 0) {
            url = DeviceInfo3.buildRequestSign(
                    TextHolder2.from(new byte[]{}, new byte[]{}),
                    TextHolder2.from(new byte[]{}, new byte[]{}),
                    TextHolder2.from(new byte[]{}, new byte[]{}));
        } else {
            url = DeviceInfo3.buildRequestSign(
                    TextHolder2.from(new byte[]{}, new byte[]{}),
                    TextHolder2.from(new byte[]{}, new byte[]{}),
                    TextHolder2.from(new byte[]{}, new byte[]{}));
        }

        // The request is a POST sent through Volley with a 15000 ms timeout, up to 3 retries and a
        // backoff multiplier of 1.0, so the timeout does not grow between attempts; enqueue
        // returns at once and a listener delivers the result.
        RequestBuilder2.newBuilder(AppSdk.getAppContext())
                .url(url)
                .listener((JSONObject response) -> {
                    long curTimea = System.currentTimeMillis();
                    // Stays null unless a non-null response parses into an object, so the observer
                    // gets null for a missing body as well as for a failed parse result.
                    List<AbnormalParamResp.AbnormalParam> abnormalParams = null;
                    if (response != null) {
                        if (AppSdk.isDebug()) {
                            AppLogger.info(TextHolder2.from(new byte[]{}, new byte[]{}), TextHolder2.from(new byte[]{}, new byte[]{}) + response.toString());
                        }
                        // The org.json response is converted back to text so that fastjson can
                        // bind it to AbnormalParamResp.
                        AbnormalParamResp abnormalParamResp = JSON.parseObject(response.toString(), AbnormalParamResp.class);
                        if (abnormalParamResp != null) {
                            abnormalParams = abnormalParamResp.getRiskPlatforms();
                        }
                    }
                    if (observer != null) {
                        // Both listeners report through the same observer, so preload's callback
                        // handles success, empty and failure in one place.
                        observer.onChanged(abnormalParams);
                    }
                    long runTimea = System.currentTimeMillis() - curTimea;
                    if (runTimea > 1712557303192L) {
                        System.out.println(runTimea + TextHolder2.from(new byte[]{}, new byte[]{}));
                    }
                })
                .errorListener((VolleyError error) -> {
                    long curTimea = System.currentTimeMillis();
                    if (observer != null) {
                        // Reporting null instead of doing nothing lets the callback reach its
                        // empty-list branch and clear the loading flag after a network error.
                        observer.onChanged(null);
                    }
                    long runTimea = System.currentTimeMillis() - curTimea;
                    if (runTimea > 1712557303192L) {
                        System.out.println(runTimea + TextHolder2.from(new byte[]{}, new byte[]{}));
                    }
                })
                .method(Request.Method.POST)
                .setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1.0F))
                .build()
                .enqueue();
        long runTime = System.currentTimeMillis() - curTime;
        if (runTime > 1712557303192L) {
            System.out.println(runTime + TextHolder2.from(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 将所有缓存中广告对应的平台id、广告id、广告位置展示类型与接口返回的数据进行对比
     *
     * @param allCaches  缓存列表
     * @param platformIn 接口返回的配置
     * @param out        收集到的广告
     * @param type       缓存类型的tag
     */
    private static void collectLoaders(
            Collection<? extends SortedSet<AdCacheEntry>> allCaches,
            ArrayMap<String, AbnormalParamResp.AbnormalParam> platformIn,
            ArrayMap<String, AdLoader> out,
            String type
    ) {
        long curTime = System.currentTimeMillis();
        // A null or empty collection only logs the cache type tag and adds nothing to out.
        if (allCaches == null || allCaches.isEmpty()) {
            AppLogger.info(TextHolder2.from(new byte[]{}, new byte[]{}), TextHolder2.from(new byte[]{}, new byte[]{}) + type + TextHolder2.from(new byte[]{}, new byte[]{}));
            long runTime = System.currentTimeMillis() - curTime;
            if (runTime > 1712557303192L) {
                System.out.println(runTime + TextHolder2.from(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (SortedSet<AdCacheEntry> caches : allCaches) {
            // Null sets, null entries and entries without a loader are skipped quietly, without
            // the per-entry log.
            if (caches == null) {
                continue;
            }
            for (AdCacheEntry value : caches) {
                if (value == null || value.loader == null) {
                    continue;
                }
                AppLogger.info(TextHolder2.from(new byte[]{}, new byte[]{}), TextHolder2.from(new byte[]{}, new byte[]{}) + type + TextHolder2.from(new byte[]{}, new byte[]{}) + value.toString());
                // 获取广告平台id
                String platformId = value.loader.getAdSource() == null ? TextHolder2.from(new byte[]{}, new byte[]{}) : value.loader.getAdSource().getMessage();
                // A loader with no ad source uses a fixed fallback id, which only matches if the
                // config also contains that name as a platform.
                if (!platformIn.containsKey(platformId.toLowerCase())) {
                    AppLogger.info(TextHolder2.from(new byte[]{}, new byte[]{}), TextHolder2.from(new byte[]{}, new byte[]{}) + type + TextHolder2.from(new byte[]{}, new byte[]{}) + platformId + TextHolder2.from(new byte[]{}, new byte[]{}) + platformIn.keySet().toString());
                    continue;
                }
                AbnormalParamResp.AbnormalParam param = platformIn.get(platformId.toLowerCase());
                if (param == null) {
                    continue;
                }
                // 比较广告ID
                if (!param.getAdIds().contains(TextHolder2.from(new byte[]{}, new byte[]{})) && !param.getAdIds().contains(value.loader.getAdId())) {
                    // An entry passes when the param's id list contains either this fixed value,
                    // which acts as a wildcard, or the loader's own ad id.
                    AppLogger.info(TextHolder2.from(new byte[]{}, new byte[]{}), TextHolder2.from(new byte[]{}, new byte[]{}) + type + TextHolder2.from(new byte[]{}, new byte[]{}) + value.loader.getAdId());
                    continue;
                }
                // 比较广告位展示类型
                boolean adPosType = param.getAdPosTypes().contains(-99) || param.getAdPosTypes().contains(value.loader.getAdPosType());
                // Listing -99 in the ad position types accepts every position type; otherwise the
                // loader's type must appear exactly.
                if (!adPosType) {
                    AppLogger.info(TextHolder2.from(new byte[]{}, new byte[]{}), TextHolder2.from(new byte[]{}, new byte[]{}) + type + TextHolder2.from(new byte[]{}, new byte[]{}) + value.loader.getAdPosType());
                    continue;
                }
                // 比较价格（缓存数据的price大于配置的ecpm才做预加载）
                if (param.getEcpm() >= value.loader.getPrice()) {
                    AppLogger.info(TextHolder2.from(new byte[]{}, new byte[]{}), TextHolder2.from(new byte[]{}, new byte[]{}) + type + TextHolder2.from(new byte[]{}, new byte[]{}) + value.loader.getPrice() + TextHolder2.from(new byte[]{}, new byte[]{}) + param.getEcpm());
                    continue;
                }
                // value是否是bid广告，如果是的话，看配置是否允许bid加载
                if (!param.isIncludeBid() && (value.loader.isBidding() || value.loader.isBidOnly())) {
                    // When bids are not allowed, a loader is skipped if either bidding flag is
                    // set, so bid-only loaders are excluded as well.
                    AppLogger.info(TextHolder2.from(new byte[]{}, new byte[]{}), TextHolder2.from(new byte[]{}, new byte[]{}) + type + TextHolder2.from(new byte[]{}, new byte[]{}));
                    continue;
                }
                String key;
                // A non-empty bid id takes priority as the map key; otherwise the loader key is
                // used, so two loaders with the same key count as one.
                if (TextUtils.isEmpty(value.loader.getBidId())) {
                    key = value.loader.getKey();
                } else {
                    key = value.loader.getBidId();
                }
                AppLogger.info(TextHolder2.from(new byte[]{}, new byte[]{}), TextHolder2.from(new byte[]{}, new byte[]{}) + type + TextHolder2.from(new byte[]{}, new byte[]{}) + key);
                // The loader is marked used as soon as it is collected, before canPreload runs, so
                // it stays marked even if canPreload later rejects it.
                value.loader.setUsed(true);
                // put overwrites an earlier loader with the same key, which removes duplicates
                // across sets and caches.
                out.put(key, value.loader);
            }
        }
        long runTime = System.currentTimeMillis() - curTime;
        if (runTime > 1712557303192L) {
            System.out.println(runTime + TextHolder2.from(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 将收集到的所有广告进行预加载
     *
     * @param context 上下文参数
     * @param alive   要进行预加载的广告列表
     */
    private static void preloadAll(Context context, ArrayMap<String, AdLoader> alive) {
        long curTime = System.currentTimeMillis();
        // A null or empty map means nothing matched, so the method returns without starting any
        // load.
        if (alive == null || alive.isEmpty()) {
            long runTime = System.currentTimeMillis() - curTime;
            if (runTime > 1712557303192L) {
                System.out.println(runTime + TextHolder2.from(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (String key : alive.keySet()) {
            AdLoader loader = alive.get(key);
            // Each collected loader is checked separately, so one rejected loader does not stop
            // the others from loading.
            if (loader != null && canPreload(loader)) {
                loadAd(context, loader);
            }
        }
        long runTime = System.currentTimeMillis() - curTime;
        if (runTime > 1712557303192L) {
            System.out.println(runTime + TextHolder2.from(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 广告是否可以预加载的判断
     *
     * @param loader 广告数据
     * @return true-可以预加载，false-不可以预加载
     */
    private static boolean canPreload(AdLoader loader) {
        long curTime = System.currentTimeMillis();
        // A loader without a position loader cannot be checked or reloaded, so it is rejected
        // without a log.
        if (loader == null || loader.getPositionLoader() == null) {
            long runTime = System.currentTimeMillis() - curTime;
            if (runTime > 1712557303192L) {
                System.out.println(runTime + TextHolder2.from(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        AdPositionLoader positionLoader = loader.getPositionLoader();
        // 已销毁的
        if (positionLoader.isClosed()) {
            // A closed position loader is never reloaded.
            AppLogger.info(TextHolder2.from(new byte[]{}, new byte[]{}), TextHolder2.from(new byte[]{}, new byte[]{}) + loader.getKey() + TextHolder2.from(new byte[]{}, new byte[]{}) + loader.getAdId() + TextHolder2.from(new byte[]{}, new byte[]{}));
            long runTime = System.currentTimeMillis() - curTime;
            if (runTime > 1712557303192L) {
                System.out.println(runTime + TextHolder2.from(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // 二级队列中的
        if (positionLoader.usesSecondaryPool()) {
            // Position loaders that use the secondary pool are excluded from preloading.
            AppLogger.info(TextHolder2.from(new byte[]{}, new byte[]{}), TextHolder2.from(new byte[]{}, new byte[]{}) + loader.getKey() + TextHolder2.from(new byte[]{}, new byte[]{}) + loader.getAdId() + TextHolder2.from(new byte[]{}, new byte[]{}));
            long runTime = System.currentTimeMillis() - curTime;
            if (runTime > 1712557303192L) {
                System.out.println(runTime + TextHolder2.from(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // 拉取中的
        if (positionLoader.hasPendingLoad()) {
            // A load already in flight for this position rejects the preload, which avoids a
            // second concurrent request.
            AppLogger.info(TextHolder2.from(new byte[]{}, new byte[]{}), TextHolder2.from(new byte[]{}, new byte[]{}) + loader.getKey() + TextHolder2.from(new byte[]{}, new byte[]{}) + loader.getAdId() + TextHolder2.from(new byte[]{}, new byte[]{}));
            long runTime = System.currentTimeMillis() - curTime;
            if (runTime > 1712557303192L) {
                System.out.println(runTime + TextHolder2.from(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // 预加载队列里的
        if (AdCacheManager2.getDefaultHandler().loadAd(positionLoader.getEffectivePositionId()) != null) {
            // The handler cache is queried by the effective position id; any ad already there
            // means a preload is not needed.
            AppLogger.info(TextHolder2.from(new byte[]{}, new byte[]{}), TextHolder2.from(new byte[]{}, new byte[]{}) + loader.getKey() + TextHolder2.from(new byte[]{}, new byte[]{}) + loader.getAdId() + TextHolder2.from(new byte[]{}, new byte[]{}));
            long runTime = System.currentTimeMillis() - curTime;
            if (runTime > 1712557303192L) {
                System.out.println(runTime + TextHolder2.from(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // 浏览器队列
        if (positionLoader.getStats() == null || !positionLoader.getStats().getLoaded()) {
            // The writer cache is checked only when stats are missing or report not loaded; a
            // position that reports loaded skips this check.
            if (AdCacheManager2.getDefaultWriter().getLoader(positionLoader.getLoadCount2(), true) != null) {
                AppLogger.info(TextHolder2.from(new byte[]{}, new byte[]{}), TextHolder2.from(new byte[]{}, new byte[]{}) + loader.getKey() + TextHolder2.from(new byte[]{}, new byte[]{}) + loader.getAdId() + TextHolder2.from(new byte[]{}, new byte[]{}));
                long runTime = System.currentTimeMillis() - curTime;
                if (runTime > 1712557303192L) {
                    System.out.println(runTime + TextHolder2.from(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        // 工厂队列里的
        if (AdCacheManager2.getDefaultFactory().createLoader(positionLoader.getPriorityText(), positionLoader.getPositionId(), positionLoader.getLastRequestKey(), true) != null) {
            // The factory cache is queried with the priority text, position id and last request
            // key; a non-null result rejects the preload.
            AppLogger.info(TextHolder2.from(new byte[]{}, new byte[]{}), TextHolder2.from(new byte[]{}, new byte[]{}) + loader.getKey() + TextHolder2.from(new byte[]{}, new byte[]{}) + loader.getAdId() + TextHolder2.from(new byte[]{}, new byte[]{}));
            long runTime = System.currentTimeMillis() - curTime;
            if (runTime > 1712557303192L) {
                System.out.println(runTime + TextHolder2.from(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // 广告加载链路里的
        if (AdCacheManager2.getDefaultStore().getLoader(positionLoader.getLoadCount()) != null) {
            // The store cache is queried by the load count, which is a different counter from the
            // one the writer check uses.
            AppLogger.info(TextHolder2.from(new byte[]{}, new byte[]{}), TextHolder2.from(new byte[]{}, new byte[]{}) + loader.getKey() + TextHolder2.from(new byte[]{}, new byte[]{}) + loader.getAdId() + TextHolder2.from(new byte[]{}, new byte[]{}));
            long runTime = System.currentTimeMillis() - curTime;
            if (runTime > 1712557303192L) {
                System.out.println(runTime + TextHolder2.from(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long runTime = System.currentTimeMillis() - curTime;
        if (runTime > 1712557303192L) {
            System.out.println(runTime + TextHolder2.from(new byte[]{}, new byte[]{}));
        }
        // True only when every check above passes, so callers get a single yes or no.
        return true;
    }

    /**
     * 执行广告预加载
     *
     * @param context 上下文参数
     * @param loader  广告数据
     */
    private static void loadAd(Context context, AdLoader loader) {
        long curTime = System.currentTimeMillis();
        // A missing context or loader ends the method without logging or loading.
        if (context == null || loader == null) {
            long runTime = System.currentTimeMillis() - curTime;
            if (runTime > 1712557303192L) {
                System.out.println(runTime + TextHolder2.from(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.info(TextHolder2.from(new byte[]{}, new byte[]{}), TextHolder2.from(new byte[]{}, new byte[]{}) + loader.getKey() + TextHolder2.from(new byte[]{}, new byte[]{}));
        TextHolder2 params = new TextHolder2(loader.getKey());
        // A new AdPositionLoader built from the loader's key is reset instead of reusing the
        // loader's own position loader, which canPreload has just checked.
        new AdPositionLoader(context, params).reset();
        long runTime = System.currentTimeMillis() - curTime;
        if (runTime > 1712557303192L) {
            System.out.println(runTime + TextHolder2.from(new byte[]{}, new byte[]{}));
        }
    }
}
