/*
 * Wraps a chain of ad loaders as one BaseAdLoader. The cached loader decides readiness, and when
 * it can't be used the next queued loader replaces it and the check runs again. With no cached
 * loader, the parent queue answers instead. The constructor builds the log tag that the readiness
 * check uses when it logs a swap, and showing is handed to AdDisplayManager. Each method times
 * itself and prints the elapsed time only when it exceeds a fixed threshold.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdChainLoader extends BaseAdLoader {

    // 构造函数，初始化AdChainLoader对象
    public AdChainLoader(Settings5 settings, PositionConfigBean positionConfigBean) {
        super(settings, positionConfigBean);
        // The tag is built only after super(...) has run, joining placementId, the settings key
        // and slotType with decoded text pieces between them.
        StringBuilder logPrefixBuilder = new StringBuilder();
        logPrefixBuilder.append(StringDecoder4.decode(new byte[]{}, new byte[]{}));
        logPrefixBuilder.append(this.placementId);
        logPrefixBuilder.append(StringDecoder4.decode(new byte[]{}, new byte[]{}));
        logPrefixBuilder.append(settings.getKey());
        logPrefixBuilder.append(StringDecoder4.decode(new byte[]{}, new byte[]{}));
        logPrefixBuilder.append(this.slotType);
        logPrefixBuilder.append(StringDecoder4.decode(new byte[]{}, new byte[]{}));
        this.logTag = logPrefixBuilder.toString();
    }

    /**
     * 检查是否有缓存广告
     * @return boolean 缓存广告是否可用
     */
    @Override
    public boolean hasCachedAd2() {
        // No lookup is made, so the result is always false and the measured time covers no work.
        long startTime = System.currentTimeMillis(); // 记录开始时间
        boolean hasCachedAd = false; // 是否有缓存广告
        long endTime = System.currentTimeMillis(); // 记录结束时间
        long executeTime = endTime - startTime; // 计算执行时间
        if (executeTime > 1712557303171L) {
            System.out.println(executeTime + StringDecoder4.decode(new byte[]{}, new byte[]{})); // 打印执行时间
        }
        return hasCachedAd; // 返回是否有缓存广告
    }

    /**
     * 判断广告是否准备好显示
     * @return boolean 广告是否可以显示
     */
    @Override
    public boolean isReadyToShow() {
        long startTime = System.currentTimeMillis(); // 记录开始时间
        boolean isReady = false; // 是否准备好显示广告
        AdLoader cachedLoader = getCachedLoader(true); // 获取缓存的广告加载器
        if (cachedLoader != null) {
            // A loader counts as ready when it has not failed and either is unshown, unexpired and
            // not bidding, or is not cacheable and AdCacheEntry.checkUsable returns false for it.
            // For example, a loaded ad that was never shown, has not expired and is not bidding
            // returns true here.
            if (!cachedLoader.isLoadFailed() && ((!cachedLoader.isShown() && !cachedLoader.isExpired() && !cachedLoader.isBidding()) || ((!cachedLoader.isCacheable() && !AdCacheEntry.checkUsable(cachedLoader))))) {
                isReady = true; // 准备好显示广告
            } else {
                // The replacement candidate is chosen using the current loader's bidding state;
                // with no candidate, the answer is false at once.
                AdLoader nextLoader = peekLoader(cachedLoader.isBidding()); // 获取广告加载器
                if (nextLoader == null) {
                    long executeTime = System.currentTimeMillis() - startTime; // 计算执行时间
                    if (executeTime > 1712557303171L) {
                        System.out.println(executeTime + StringDecoder4.decode(new byte[]{}, new byte[]{})); // 打印执行时间
                    }
                    return false; // 不准备好显示广告
                }
                AppLogger.infoAndSave(logKey, logTag + StringDecoder4.decode(new byte[]{}, new byte[]{}) + nextLoader.getSourceName(), updated); // 记录日志
                traceBuffer.append(StringDecoder4.decode(new byte[]{}, new byte[]{}));
                // The stale loader is released before its replacement is inserted, so the
                // recursive call judges the new one. The recursion stops once a loader passes the
                // test, peekLoader returns null, or no loader is cached.
                releaseLoader(cachedLoader); // 释放广告加载器
                insertLoader(nextLoader); // 插入广告加载器
                isReady = isReadyToShow(); // 递归检查
                long executeTime = System.currentTimeMillis() - startTime; // 计算执行时间
                if (executeTime > 1712557303171L) {
                    System.out.println(executeTime + StringDecoder4.decode(new byte[]{}, new byte[]{})); // 打印执行时间
                }
                return isReady; // 返回广告是否准备好显示
            }
        } else {
            // With nothing cached, readiness is delegated to the parent queue; without a parent
            // the result stays false.
            AbstractAdQueue parentQueue = this.parentQueue;
            if (parentQueue != null) {
                isReady = parentQueue.isReadyToShow(); // 检查父级广告是否准备好显示
                long executeTime = System.currentTimeMillis() - startTime; // 计算执行时间
                if (executeTime > 1712557303171L) {
                    System.out.println(executeTime + StringDecoder4.decode(new byte[]{}, new byte[]{})); // 打印执行时间
                }
                return isReady; // 返回广告是否准备好显示
            }
        }
        long executeTime = System.currentTimeMillis() - startTime; // 计算执行时间
        if (executeTime > 1712557303171L) {
            System.out.println(executeTime + StringDecoder4.decode(new byte[]{}, new byte[]{})); // 打印执行时间
        }
        return isReady; // 返回广告是否准备好显示
    }

    /**
     * 显示广告
     * @param activity Activity 活动实例
     */
    @Override
    public void show(Activity activity, int i) {
        long startTime = System.currentTimeMillis(); // 记录开始时间
        // The activity and the int argument are passed through unchanged, and this loader is
        // handed over as well.
        AdDisplayManager.runShowFlow(this, activity, i); // 运行显示流程
        long executeTime = System.currentTimeMillis() - startTime; // 计算执行时间
        if (executeTime > 1712557303171L) {
            System.out.println(executeTime + StringDecoder4.decode(new byte[]{}, new byte[]{})); // 打印执行时间
        }
    }
}
