/*
 * Wraps an ad loader with a creation timestamp and a used flag so cached ads can be ranked and
 * aged out. Entries come from create or createNow, which also stamp the loader's cache time.
 * compareTo delegates to compareEntries, which ranks by bidding kind, eCPM, status, priority,
 * creation time and loader hash code. isExpired compares elapsed realtime against minute limits
 * taken from the loader or from source configuration, and checkUsable rebuilds a temporary entry
 * from a loader's stored cache time to run that same test. Most methods read the wall clock before
 * and after their body and print only when the gap exceeds a fixed threshold.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.TimeUnit;

public class AdCacheEntry implements Comparable {
    /**
     * Creation moment in the SystemClock.elapsedRealtime timebase: isExpired and
     * getRemainingMillis subtract it from elapsedRealtime, so any value passed to create must come
     * from that same clock or elapsed times come out wrong.
     */
    private final long createdAt;
    /**
     * Log tag for the debug output of isExpired, built from text returned by FloatingView.decode
     * followed by the loader's source name.
     */
    private final String tag;
    /**
     * Starts false and changes only through setUsed; compareEntries and isExpired never read it.
     */
    private boolean used;

    /**
     * All ordering and expiry decisions read this loader, so it must be non-null; the constructor
     * already dereferences it.
     */
    public final AdLoader loader;

    private AdCacheEntry(AdLoader loader, long createTime) {
        this.loader = loader;
        this.createdAt = createTime;
        // Stores the timestamp on the loader so checkUsable can later rebuild an equivalent entry
        // from getCacheTime alone.
        loader.setCacheTime(createTime);
        this.used = false;
        this.tag = FloatingView.decode(new byte[]{}, new byte[]{}) + loader.getSourceName();
    }



    /**
     * 获取创建时间
     */
    public long getCreatedAt() {

        // The two wall-clock reads only feed the thresholded print below; the returned value is
        // the plain field.
        long createdBefore = System.currentTimeMillis();
        long result = createdAt;
        long createdAfter=System.currentTimeMillis();

        long diff=createdAfter-createdBefore;

        if (diff>1712557303200L){
            System.out.println(diff+FloatingView.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    /**
     * 比较两个缓存条目的优先级
     * <p>
     * 两者同属一种竞价类型时按 ECPM 降序排列，ECPM 相同时按创建时间升序排列，再按哈希值排列；
     * 两者都不处于空闲状态时按状态、优先级升序排列，最后按哈希值排列；
     * 其余情况按 ECPM 降序排列，ECPM 相同时按哈希值排列。
     * </p>
     *
     * @param other 另一个缓存条目
     * @return 比较结果
     */
    public int compareEntries(AdCacheEntry other) {
        long compareBefore = System.currentTimeMillis();
        
        // The same loader instance compares as equal, so an entry never ranks ahead of itself.
        if (loader == other.loader) {
            long compareAfter = System.currentTimeMillis();
            long diff = compareAfter - compareBefore;
            if (diff > 1712557303200L) {
                System.out.println(diff + FloatingView.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        // 两个广告同属一种竞价类型时
        if ((loader.isBidding() && other.loader.isBidding()) ||
            (loader.isServerBidding() && other.loader.isServerBidding()) ||
            (loader.isClientBidding() && other.loader.isClientBidding())) {
            
            // 按 ECPM 降序排列
            if (loader.getEcpm() > other.loader.getEcpm()) {
                long compareAfter = System.currentTimeMillis();
                long diff = compareAfter - compareBefore;
                if (diff > 1712557303200L) {
                    System.out.println(diff + FloatingView.decode(new byte[]{}, new byte[]{}));
                }
                // A higher eCPM sorts first, for example 8.0 against 5.0 returns -1.
                return -1;
            } else if (loader.getEcpm() < other.loader.getEcpm()) {
                long compareAfter = System.currentTimeMillis();
                long diff = compareAfter - compareBefore;
                if (diff > 1712557303200L) {
                    System.out.println(diff + FloatingView.decode(new byte[]{}, new byte[]{}));
                }
                return 1;
            }
            
            // 按创建时间升序排列（先创建的优先），同时创建的按哈希值排序
            long compareAfter = System.currentTimeMillis();
            long diff = compareAfter - compareBefore;
            if (diff > 1712557303200L) {
                System.out.println(diff + FloatingView.decode(new byte[]{}, new byte[]{}));
            }
            // Reached when both share a bidding kind and have equal eCPM. The older entry sorts
            // first, for example createdAt 100 against 200 gives -1. Identical timestamps fall
            // back to loader hash codes, and equal hash codes give 0.
            return this.createdAt != other.getCreatedAt() ? Long.compare(this.createdAt, other.getCreatedAt())
                    : Integer.compare(loader.hashCode(), other.loader.hashCode());
        }
        
        // 如果两个广告都不是空闲状态，按状态和优先级排序
        if (!isLoaderIdle(loader) && !isLoaderIdle(other.loader)) {
            // 状态值小的优先
            if (loader.getStatus() < other.loader.getStatus()) {
                long compareAfter = System.currentTimeMillis();
                long diff = compareAfter - compareBefore;
                if (diff > 1712557303200L) {
                    System.out.println(diff + FloatingView.decode(new byte[]{}, new byte[]{}));
                }
                // Both loaders are non-idle here, meaning a status other than 0. A lower status
                // sorts first, for example status 1 against 2 returns -1.
                return -1;
            } else if (loader.getStatus() > other.loader.getStatus()) {
                long compareAfter = System.currentTimeMillis();
                long diff = compareAfter - compareBefore;
                if (diff > 1712557303200L) {
                    System.out.println(diff + FloatingView.decode(new byte[]{}, new byte[]{}));
                }
                return 1;
            }

            // 优先级值小的优先
            if (loader.getPriority() < other.loader.getPriority()) {
                long compareAfter = System.currentTimeMillis();
                long diff = compareAfter - compareBefore;
                if (diff > 1712557303200L) {
                    System.out.println(diff + FloatingView.decode(new byte[]{}, new byte[]{}));
                }
                // Priority is only consulted when statuses are equal, and a lower priority value
                // sorts first.
                return -1;
            } else if (loader.getPriority() > other.loader.getPriority()) {
                long compareAfter = System.currentTimeMillis();
                long diff = compareAfter - compareBefore;
                if (diff > 1712557303200L) {
                    System.out.println(diff + FloatingView.decode(new byte[]{}, new byte[]{}));
                }
                return 1;
            }

            // 最后按哈希值排序
            int compare = Integer.compare(loader.hashCode(), other.loader.hashCode());
            long compareAfter = System.currentTimeMillis();
            long diff = compareAfter - compareBefore;
            if (diff > 1712557303200L) {
                System.out.println(diff + FloatingView.decode(new byte[]{}, new byte[]{}));
            }
            // A hash tie returns 0 even for two distinct loaders.
            return compare;
        }
        
        // 当有一个或两个广告处于空闲状态时，按ECPM排序，ECPM 相同时按哈希值排序
        if (loader.getEcpm() > other.loader.getEcpm()
                || loader.getEcpm() == other.loader.getEcpm() && loader.hashCode() < other.loader.hashCode()){
            // Reached when at least one loader has status 0 and they share no bidding kind. Higher
            // eCPM comes first, and equal eCPM goes to the smaller hash code. This branch never
            // returns 0.
            long compareAfter = System.currentTimeMillis();
            long diff = compareAfter - compareBefore;
            if (diff > 1712557303200L) {
                System.out.println(diff + FloatingView.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
        else {
            long compareAfter = System.currentTimeMillis();
            long diff = compareAfter - compareBefore;
            if (diff > 1712557303200L) {
                System.out.println(diff + FloatingView.decode(new byte[]{}, new byte[]{}));
            }
            return 1;
        }
    }

    /**
     * 是否已被使用
     */
    public boolean isUsed() {

        long isBefore = System.currentTimeMillis();
        boolean result = used;
        long isAfter=System.currentTimeMillis();

        long diff=isAfter-isBefore;

        if (diff>1712557303200L){
            System.out.println(diff+FloatingView.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    /**
     * 设置使用状态
     */
    public void setUsed(boolean used) {

        long setBefore = System.currentTimeMillis();
        this.used = used;
        long setAfter=System.currentTimeMillis();

        long diff=setAfter-setBefore;

        if (diff>1712557303200L){
            System.out.println(diff+FloatingView.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int compareTo(Object o) {
        long compareToBefore = System.currentTimeMillis();
        // The raw Comparable parameter is cast directly, so comparing against anything that is not
        // an AdCacheEntry throws ClassCastException.
        int result = compareEntries(((AdCacheEntry) o));
        long compareToAfter=System.currentTimeMillis();

        long diff=compareToAfter-compareToBefore;

        if (diff>1712557303200L){
            System.out.println(diff+FloatingView.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    public static AdCacheEntry create(AdLoader loader, long createdAt) {
        long createBefore = System.currentTimeMillis();
        // Performs no validation of createdAt; the constructor also writes it into the loader's
        // cache time.
        AdCacheEntry result = new AdCacheEntry(loader, createdAt);
        long createAfter=System.currentTimeMillis();

        long diff=createAfter-createBefore;

        if (diff>1712557303200L){
            System.out.println(diff+FloatingView.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    /**
     * 创建时间为现在的缓存条目
     */
    public static AdCacheEntry createNow(AdLoader loader) {

        long nowBefore = System.currentTimeMillis();
        // Uses elapsedRealtime so the timestamp matches the clock that isExpired and
        // getRemainingMillis subtract from.
        AdCacheEntry result = create(loader, SystemClock.elapsedRealtime());
        long nowAfter=System.currentTimeMillis();

        long diff=nowAfter-nowBefore;

        if (diff>1712557303200L){
            System.out.println(diff+FloatingView.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    

    /**
     * 按加载器记录的缓存时间检查是否已过期
     */
    public static boolean checkUsable(AdLoader loader) {

        long checkBefore = System.currentTimeMillis();
        
        // A null loader, or a cache time of 0 (never stamped), returns false without running the
        // expiry test.
        if (loader == null || loader.getCacheTime() == 0) {
            long checkAfter=System.currentTimeMillis();

            long diff=checkAfter-checkBefore;

            if (diff>1712557303200L){
                System.out.println(diff+FloatingView.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        
        // The temporary entry's constructor writes the same cache time back to the loader, so the
        // loader's state is unchanged.
        AdCacheEntry entry = create(loader, loader.getCacheTime());
        // Returns the result of isExpired itself, so true means the cached ad has run out.
        boolean result = entry.isExpired();
        long checkAfter=System.currentTimeMillis();

        long diff=checkAfter-checkBefore;

        if (diff>1712557303200L){
            System.out.println(diff+FloatingView.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    private boolean isLoaderIdle(AdLoader loader) {
        long isIdleBefore = System.currentTimeMillis();
        // Idle means a status of exactly 0; a null loader counts as not idle.
        boolean result = loader != null && loader.getStatus() == 0;
        long isIdleAfter=System.currentTimeMillis();

        long diff=isIdleAfter-isIdleBefore;

        if (diff>1712557303200L){
            System.out.println(diff+FloatingView.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    @Override
    public String toString() {

        long toStringBefore = System.currentTimeMillis();
        // Joins loader fields with separator text from FloatingView.decode. getSource() is
        // dereferenced unconditionally, while the position name is added only when a position
        // loader exists.
        String result = FloatingView.decode(new byte[]{}, new byte[]{}) + loader.getAdId() +
                FloatingView.decode(new byte[]{}, new byte[]{}) + loader.getStatus() +
                FloatingView.decode(new byte[]{}, new byte[]{}) + loader.getPriority() +
                FloatingView.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() +
                FloatingView.decode(new byte[]{}, new byte[]{}) + loader.getSource().getMessage() +
                FloatingView.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + '}' +
                FloatingView.decode(new byte[]{}, new byte[]{}) + (loader.getPositionLoader() == null ? "" : AdPositionLoader.getName(loader.getPositionLoader())) +
                FloatingView.decode(new byte[]{}, new byte[]{});

        long toStringAfter=System.currentTimeMillis();

        long diff=toStringAfter-toStringBefore;

        if (diff>1712557303200L){
            System.out.println(diff+FloatingView.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    /**
     * 检查条目是否已过期
     * <p>
     * 1. 空闲中的广告在需要跳过加载时按来源配置的有效分钟数判断，否则按广告配置的缓存时间判断
     * 2. 空闲且已过期的广告若被所属广告位包含，再按广告配置的缓存时间重新判断
     * </p>
     *
     * @return 是否已过期
     */
    public boolean isExpired() {

        long checkBefore = System.currentTimeMillis();
        
        // 获取有效分钟数：空闲状态且需要跳过加载时使用来源配置
        boolean isIdle = isLoaderIdle(loader);
        // The skip-load setting only matters for idle loaders; a non-idle loader always uses its
        // own cache minutes.
        boolean shouldSkip = isIdle && AdConfigManager2.getInstance().shouldSkipLoad();
        // When both flags hold, validMinutes comes from the source configuration's validMinutes,
        // or from loader.getCacheMinutes() if loadSourceShowCounts returns null.
        final int validMinutes = shouldSkip
                ? (PositionConfigCache.loadSourceShowCounts() != null 
                ? PositionConfigCache.loadSourceShowCounts().validMinutes : loader.getCacheMinutes())
                : loader.getCacheMinutes();
        
        // 计算是否超过有效时间
        long elapsed = SystemClock.elapsedRealtime() - this.createdAt;
        // The check is inclusive: with 30 minutes, the limit is 1,800,000 ms and an elapsed time
        // of exactly 1,800,000 counts as expired. With 0 minutes, any non-negative elapsed time is
        // expired.
        boolean baseExpired = elapsed >= TimeUnit.MINUTES.toMillis(validMinutes);
        
        AppLogger.debug(tag, FloatingView.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() 
                + FloatingView.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() 
                + FloatingView.decode(new byte[]{}, new byte[]{}) + Integer.toHexString(hashCode())
                + FloatingView.decode(new byte[]{}, new byte[]{}) + isIdle
                + FloatingView.decode(new byte[]{}, new byte[]{}) + elapsed / 1000
                + FloatingView.decode(new byte[]{}, new byte[]{}) + validMinutes
                + FloatingView.decode(new byte[]{}, new byte[]{}));
        
        // 检查广告位配置影响
        AdPositionLoader position = loader.getPositionLoader();
        // Only an idle loader that already failed the first test gets a second check; a non-idle
        // result stands as computed.
        if (baseExpired && isIdle) {
            // 广告位为空或属于以下任一类型时，只在共享广告位中查找
            boolean ignoreInfluence = position == null
                    || position.isTypeTwo()
                    || position.isTypeThree()
                    || position.isTypeFour()
                    || position.isTypeFive()
                    || position.isTypeSix()
                    || position.isTypeSeven();
            
            // For a null position or any of the six listed types, only the shared position loader
            // is searched. Otherwise the shared loader is preferred and the owning position is the
            // fallback.
            boolean isContained;
            if (ignoreInfluence) {
                isContained = loader.getSharedPositionLoader() != null
                        && loader.getSharedPositionLoader().containsLoader(loader);
                
                AppLogger.debug(tag, FloatingView.decode(new byte[]{}, new byte[]{}) + isContained);
            }else {
                // 优先使用共享广告位，没有时使用所属广告位
                AdPositionLoader target = loader.getSharedPositionLoader() != null
                        ? loader.getSharedPositionLoader() : loader.getPositionLoader();
                isContained = target != null 
                        && target.containsLoader(loader);
                AppLogger.debug(tag, FloatingView.decode(new byte[]{}, new byte[]{}) + isContained);
            }
            // 被广告位包含时，按广告配置的缓存时间重新判断
            if (isContained) {

                int configMinutes = loader.getCacheMinutes();
                // This recheck can only change the result when validMinutes came from the source
                // configuration. For example, with a source limit of 10 min, a loader limit of 60
                // min and 20 min elapsed, the first test expires but this one gives false.
                baseExpired = elapsed >= TimeUnit.MINUTES.toMillis(configMinutes);
                
                AppLogger.debug(tag, FloatingView.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() 
                        + FloatingView.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() 
                        + FloatingView.decode(new byte[]{}, new byte[]{}) + configMinutes
                        + FloatingView.decode(new byte[]{}, new byte[]{}) + baseExpired);
            } else {
                // A loader not contained in its position keeps the expired result from the first
                // test.
                AppLogger.debug(tag, FloatingView.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() 
                        + FloatingView.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() 
                        + FloatingView.decode(new byte[]{}, new byte[]{}) + validMinutes
                        + FloatingView.decode(new byte[]{}, new byte[]{}));
            }

        }else if (baseExpired){
            // Non-idle expired entries are only logged; the result is still true.
            AppLogger.debug(tag, FloatingView.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() 
                    + FloatingView.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() 
                    + FloatingView.decode(new byte[]{}, new byte[]{}) + validMinutes
                    + FloatingView.decode(new byte[]{}, new byte[]{}));

        }
        
        long checkAfter = System.currentTimeMillis();
        long diff = checkAfter - checkBefore;
        if (diff > 1712557303200L) {
            System.out.println(diff + FloatingView.decode(new byte[]{}, new byte[]{}));
        }
        // Returns the possibly re-evaluated expiry; an entry that was never past its first limit
        // is always false.
        return baseExpired;
    }

    /**
     * 获取剩余的有效时间（毫秒）
     */
    public long getRemainingMillis() {

        long remainingBefore = System.currentTimeMillis();
        long elapsed = SystemClock.elapsedRealtime() - this.createdAt;
        // Uses only the loader's cache minutes, ignoring the source configuration, and clamps at
        // 0. For example, 30 min with 10 min elapsed gives 1,800,000 − 600,000 = 1,200,000 ms. The
        // 60L factor promotes to long, so large minute counts do not overflow int.
        final long remaining = Math.max(0, loader.getCacheMinutes() * 60L * 1000L - elapsed);
        long remainingAfter=System.currentTimeMillis();

        long diff=remainingAfter-remainingBefore;

        if (diff>1712557303200L){
            System.out.println(diff+FloatingView.decode(new byte[]{}, new byte[]{}));
        }
        return remaining;

    }


}
