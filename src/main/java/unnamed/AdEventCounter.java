/*
 * Keeps per-process ad show counts in one singleton that holds three stores from
 * PositionConfigCache: counts per position string, counts per ad type, and counts per source
 * string. Each private getter loads its store from storage on first use. If
 * SyncClock.isSameHourBucket says the current time and the stored creation time are not in the
 * same bucket, the getter swaps in fresh maps and a new creation time. Read methods return 0 for
 * keys that are missing. incrementCount and recordLoad store the old value plus one and then save
 * the whole store through PositionConfigCache.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告事件计数器（单例）
 * 主要用于统计在当前进程中的广告展示次数；
 */
public class AdEventCounter {

    /**
     * Ad-type counts. recordLoad writes them and the three type getters read them. Always reach
     * this field through getIntStore, because it stays null until the first load and can hold maps
     * from an earlier bucket.
     */
    private PositionConfigCache.TypeShowCounts intStore;
    /**
     * Per-source counts keyed by strings. They are loaded lazily and reset by getSlotStore.
     */
    private PositionConfigCache.DailySourceShowCount slotStore;
    /**
     * Per-position counts. The field starts null, so getStringStore has to run before it is used.
     * incrementCount then saves it directly.
     */
    private PositionConfigCache.PositionShowCounts stringStore = null;


    /**
     * Returns the live position map, not a copy. Puts made by callers change the store object that
     * incrementCount later saves whole.
     */
    @NonNull
    private ConcurrentHashMap<String, Integer> getStringStore() {
        long startTime = System.currentTimeMillis();
        if (stringStore == null) {
            // 从本地存储加载
            stringStore = PositionConfigCache.loadAdPositionCounts();
        }

        // The store's own timestamp decides whether the counts are current. For example, a store
        // loaded with a creation time in an earlier bucket is reset on its first access in the new
        // bucket.
        long creationTime = stringStore.creationTime;
        // 判断是否超小时，如果超小时了则重置
        if (!SyncClock.isSameHourBucket(System.currentTimeMillis(), creationTime)) {
            // 重置
            stringStore.creationTime = System.currentTimeMillis();
            // The reset only changes memory. It reaches storage the next time incrementCount saves
            // the store, so a process that ends first reloads the old counts.
            stringStore.adPositionCurrentShowCounts = new ConcurrentHashMap<>();
            AppLogger.info(StringDecoder2.decode(new byte[]{-117, 62, -88, 66, -92, 35, 123, 54, -100, 111, 61, 0, -87, 58, 107, 49, -12, 70, 109, 19, -89, 57, 34, 29, -18, 77, 55, 31, -65, 56, 62}, new byte[]{83, 58, 93, 38, 96, 34, 77, 110}),
                    StringDecoder2.decode(new byte[]{-46, 13, -100, 90, 10, -48, -59, 7, 98, -87, -69, 19, -6, -9, -43, 12, -26, -110, 81, -70, -99, 49, -37, -125, 32, -84, 35, -51, 99, -39, -43, 8, 59, -89, -51, 127, -33, -54, 83, -17}, new byte[]{78, 122, -7, -28, -75, -45, -1, 99}));
        }

        // A loaded store may carry a null map. Replacing it here lets every caller use the
        // returned map without a null check.
        if (stringStore.adPositionCurrentShowCounts == null) {
            stringStore.adPositionCurrentShowCounts = new ConcurrentHashMap<>();
        }
        ConcurrentHashMap<String, Integer> adPositionCurrentShowCounts = stringStore.adPositionCurrentShowCounts;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303179L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{-93, -62, 56, -89, -20, -8, -34, 4, 96, -58, 120, -89, 121, -44, 103, 83, 23, -28, 28, -127, -55, -32, 44, 76, 17, -18, 84, -111, 117, -64}, new byte[]{-104, -32, 61, -59, 24, -122, -103, 116}));
        }
        return adPositionCurrentShowCounts;
    }

    /**
     * Loads lazily and resets by bucket in the same way as getStringStore, but it returns the
     * whole store so that callers can pick one of its three maps.
     */
    private PositionConfigCache.TypeShowCounts getIntStore() {
        long startTime = System.currentTimeMillis();
        if (intStore == null) {
            // 从本地存储加载
            intStore = PositionConfigCache.loadTypeShowCounts();
        }

        long creationTime = intStore.creationTime;

        // 判断是否超小时，如果超小时了则重置
        if (!SyncClock.isSameHourBucket(System.currentTimeMillis(), creationTime)) {
            // 重置
            intStore.creationTime = System.currentTimeMillis();
            // Only the two daily maps are cleared. totalTypeShowCounts is kept, so
            // getTertiaryCount keeps counting across resets.
            intStore.todayTypeShowCounts = new ConcurrentHashMap<>();
            intStore.todayTypeCountsExcludingBingomobi = new ConcurrentHashMap<>();

            AppLogger.info(StringDecoder2.decode(new byte[]{55, -124, -124, 113, -87, 70, -55, 85, -50, -105, -52, 94, 65, 114, 115, -89, 89, -74, -122, 91, 8, 93, -118, 35, -27, -113, -116, 83, 35, 104, 55}, new byte[]{38, -26, -25, 50, -58, 47, -23, 0}),
                    StringDecoder2.decode(new byte[]{-31, -9, -116, 119, 15, -110, -84, 21, 19, -29, -110, -120, 40, 79, 4, -49, -96, -119, -99, 70, -30, 63, -6, -63, 115, -11, -2, -16, 74, 19, 103, -38, 69, -103, -100, 58, -84, -95, 59, -25}, new byte[]{-49, -114, -20, 14, -32, -73, -120, 88}));
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303179L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{118, -102, -77, 115, -4, 34, -63, 9, 55, -6, 59, 31, -111, 89, -30, -93, -117, -82, -112, 46, 31, 101, -81, -18, 26, -36, 90, 103, 77, 0}, new byte[]{103, 75, -40, 19, -71, 44, -58, 98}));
        }

        return intStore;
    }

    /**
     * Loads the per-source store lazily and clears todaySourceShowCounts when the bucket changes.
     * recordLoad saves the result.
     */
    private PositionConfigCache.DailySourceShowCount getSlotStore() {
        long startTime = System.currentTimeMillis();
        if (slotStore == null) {
            // 从本地存储加载
            slotStore = PositionConfigCache.loadDailySourceCounts();
        }

        long creationTime = slotStore.creationTime;

        // 判断是否超小时，如果超小时了则重置
        if (!SyncClock.isSameHourBucket(System.currentTimeMillis(), creationTime)) {
            // 重置
            slotStore.creationTime = System.currentTimeMillis();
            // Every source key is dropped together, including the fixed keys that recordLoad
            // updates, so all of them start again at 1.
            slotStore.todaySourceShowCounts = new ConcurrentHashMap<>();
            AppLogger.info(StringDecoder2.decode(new byte[]{-116, 39, 4, 67, 25, -13, 17, 102, -120, 103, 75, (byte) 129, -42, -33, -23, 116, -115, -101, -8, 21, 37, -68, -33, -103, 65, 96, 42, 109, -33, -45, 6}, new byte[]{15, 81, -109, -85, -27, -30, 89, -63}),
                    StringDecoder2.decode(new byte[]{-16, 8, -59, 15, 122, -8, -108, -21, -86, -100, -47, 35, -115, -117, 109, 39, 96, 71, -74, -24, 89, -76, 107, -114, 9, -12, -100, 68, -82, -88, -2, -45, 118, -84, -69, 15, -122, -46, -52, -109}, new byte[]{69, 45, -88, 117, 18, -50, -27, 74}));
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303179L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{115, -61, 95, 24, 38, -108, 91, 87, 75, -61, 9, -87, -59, 71, 2, -29, 99, -12, -2, 97, -89, 52, 124, 114, -37, 51, 9, 63, -19, -34, -47}, new byte[]{53, -85, 46, -27, -73, -44, 34, -84}));
        }
        return slotStore;
    }

    /**
     * 单例
     */
    private AdEventCounter() {

    }

    /**
     * 获取单例对象
     *
     * @return 对象
     */
    public static AdEventCounter getInstance() {
        // Delegates to the holder class, which creates the instance once, on first use.
        long startTime = System.currentTimeMillis();
        AdEventCounter instance = SingletonHolder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303179L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{66, -78, 86, 113, -30, -109, -11, -78, -112, -78, 3, -27, -25, 0, -14, 34, -17, -100, -36, -42, -49, -33, -40, -44, 58, -69, -26, 48, -3, -67, 56}, new byte[]{21, -48, 117, 47, 105, 47, -26, -12}));
        }
        return instance;
    }

    /**
     * 输出当前计数内容
     *
     * @return 多行数据
     */
    public String dumpCounts() {
        // Lists only the position counts, not the type or source counts. Each entry is the
        // position, a decoded separator, the count and two newlines. For example, {"a"=2} gives
        // "a" + separator + "2\n\n". An empty map gives "".
        long startTime = System.currentTimeMillis();
        StringBuilder res = new StringBuilder();

        ConcurrentHashMap<String, Integer> stringStore = getStringStore();
        // Iterating keySet of a ConcurrentHashMap does not throw if incrementCount writes at the
        // same time. The null check skips a key removed between keySet and get.
        for (String pos : stringStore.keySet()) {
            Integer count = stringStore.get(pos);
            if (count != null) {
                res.append(pos)
                        .append(StringDecoder2.decode(new byte[]{50, 68, -51, -106, -2, 94, 11, 48, 103, 107, 14, 20, -87, 36, 120, 43, 69, 103, -81, 63, 82, 47, -115, 114, 51, 76, -84, 101, -52, 31, -98}, new byte[]{73, 12, -79, -54, 97, -74, -119, 7}))
                        .append(count)
                        .append("\n").append("\n");
            }
        }
        String string = res.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303179L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{86, 78, -57, 61, -96, -11, -100, 93, 13, -29, 43, 87, 13, -60, 98, 56, 37, -16, -80, 64, -88, -20, -95, 18, 20, -51, -9, -13, -34, -25, -13}, new byte[]{-98, 94, 90, 7, -5, -40, 11, 11}));
        }
        return string;
    }

    /**
     * 获取某个广告位置的展示次数
     *
     * @param pos 广告位置
     * @return int
     */
    public int getCount(String pos) {
        // Reads from the position map after any bucket reset, so a position last counted in an
        // earlier bucket reads 0.
        long startTime = System.currentTimeMillis();
        Integer count = 0;
        ConcurrentHashMap<String, Integer> stringStore = getStringStore();
        // While the map is empty, a null pos returns 0. Otherwise containsKey throws, because
        // ConcurrentHashMap rejects null keys.
        if (!stringStore.isEmpty() && stringStore.containsKey(pos)) {
            count = stringStore.get(pos);
        }
        int i = (count != null ? count : 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303179L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{-65, -89, -26, 56, -67, -86, 0, 31, 90, 86, -66, 87, -63, -14, -25, 43, -116, -104, -106, 77, -72, -126, 40, 65, 53, -47, -115, -82, -124, -56, -31}, new byte[]{-36, -17, -123, 90, -38, -61, 79, 111}));
        }
        return i;
    }

    /**
     * 获取某个广告类型的次数
     *
     * @param pos 广告类型
     * @return int
     */
    public int getPrimaryCount(int pos) {
        // Reads today's per-type count, which recordLoad increments for every load whatever its
        // source.
        long startTime = System.currentTimeMillis();
        Integer count = 0;
        PositionConfigCache.TypeShowCounts intStore = getIntStore();
        ConcurrentHashMap<Integer, Integer> typeShows = intStore.todayTypeShowCounts;
        if (!typeShows.isEmpty() && typeShows.containsKey(pos)) {
            count = typeShows.get(pos);
        }
        int i = (count != null ? count : 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303179L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{50, -50, 124, -89, -94, 62, -18, -68, 79, -26, 7, -65, -112, 118, 120, -84, -15, -42, -62, 103, -19, -15, 57, 118, -113, -76, 9, -5, -100, -113, 4}, new byte[]{71, -98, 22, -41, -66, 59, -116, -47}));
        }
        return i;
    }

    /**
     * 获取某个广告类型的次数
     *
     * @param pos 广告类型
     * @return int
     */
    public int getSecondaryCount(int pos) {
        // Reads the second daily type map, which recordLoad increments only when the loader's
        // source id differs from one fixed decoded id. This count can therefore never exceed
        // getPrimaryCount for the same type in the same bucket.
        long startTime = System.currentTimeMillis();
        Integer count = 0;
        PositionConfigCache.TypeShowCounts intStore = getIntStore();
        ConcurrentHashMap<Integer, Integer> typeShows = intStore.todayTypeCountsExcludingBingomobi;
        if (!typeShows.isEmpty() && typeShows.containsKey(pos)) {
            count = typeShows.get(pos);
        }
        int i = (count != null ? count : 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303179L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{56, 71, -47, -48, 85, 36, 115, 117, 77, 67, -22, -36, 41, 99, -31, -22, -1, -24, -94, -90, -96, -6, 15, 54, -25, -115, 32, 93, -92, -66, 11}, new byte[]{-74, 47, 68, 10, 82, -64, -59, 7}));
        }
        return i;
    }

    /**
     * 获取某个slot的次数
     *
     * @param slot 广告slot
     * @return int
     */
    public int getTertiaryCount(int slot) {
        // Reads the running total per type, which getIntStore never clears. Despite the parameter
        // name, the key is the ad type recorded by recordLoad.
        long startTime = System.currentTimeMillis();
        Integer count = 0;
        PositionConfigCache.TypeShowCounts intStore = getIntStore();
        ConcurrentHashMap<Integer, Integer> typeCounts = intStore.totalTypeShowCounts;
        if (!typeCounts.isEmpty() && typeCounts.containsKey(slot)) {
            count = typeCounts.get(slot);
        }
        int i = (count != null ? count : 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303179L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{80, -30, -6, -51, -98, -48, -61, 42, 3, -116, 80, -85, 43, 97, -111, -58, 61, -22, -78, -90, 114, 16, 18, 6, 76, -75, -64, -31, -49, 115, -93}, new byte[]{122, -93, -69, 105, -128, 35, -96, 70}));
        }
        return i;
    }


    /**
     * 增加广告展示次数
     *
     * @param pos 广告位置
     */
    public void incrementCount(String pos) {
        // Adds one to a position's count and saves the position store right away. The first show
        // of a position stores 1.
        long startTime = System.currentTimeMillis();
        // Returns before the store is touched, because a null key would make ConcurrentHashMap.put
        // throw.
        if (pos == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303179L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{90, 65, -41, -104, 71, 86, 35, 22, 35, 123, 71, 106, -85, 4, -3, -82, 34, 15, -35, -127, 53, -78, -5, -80, 2, 24, -61, -18, 71, -14, -87}, new byte[]{51, 8, -74, -3, 25, 54, -110, 114}));
            }
            return;
        }

        ConcurrentHashMap<String, Integer> stringStore = getStringStore();
        int finalCount = 1;
        // Count is read and then written, so the new value is based on the map after any reset in
        // getStringStore. For example, a stored 4 becomes 5, and a missing key becomes 1.
        if (!stringStore.isEmpty() && stringStore.containsKey(pos)) {
            Integer count = stringStore.get(pos);
            if (count != null) {
                finalCount = count + 1;
            }
        }
        stringStore.put(pos, finalCount); // 更新计数
        AppLogger.info(StringDecoder2.decode(new byte[]{-34, -8, 61, -4, 123, -116, 116, -23, -9, 117, 89, 48, -34, -62, 48, 45, -80, -31, -125, -14, -64, 91, -70, -79, -42, 88}, new byte[]{-87, -66, 80, -99, 31, -6, 4, -62}),
                pos + StringDecoder2.decode(new byte[]{77, 1, -126, 72, -81, 52, 118, 39, -65, -72, -101, -110, -64, -25, -116, -92, 89, -29, -115, 92, 24, 78, -89, 37, -106, 66, -87, 4, 66, -17, -12, -18}, new byte[]{-107, 3, 45, 45, 98, 91, -35, -50}) + finalCount);
        // The field, not the local map, is saved. getStringStore has already made it non-null, and
        // it holds the map just updated together with its creation time.
        PositionConfigCache.saveAdPositionCounts(this.stringStore);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303179L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{43, -81, 118, -103, -64, -40, 19, 55, 83, -49, 53, -66, 91, 42, 4, -71, -105, 86, -59, -95, -15, -38, 52, 66, -116, 89, -120, -88, 66, -2, 34}, new byte[]{-56, 76, -13, -31, -84, -59, -113, -30}));
        }
    }

    /**
     * 获取固定来源键的次数
     *
     * @return int
     */
    public int getFixedKeyCount() {
        // A shortcut for getSlotKeyCount with one fixed decoded source key.
        long startTime = System.currentTimeMillis();
        int slotKeyCount = getSlotKeyCount(StringDecoder2.decode(new byte[]{33, 96, -24, -26, -34, 8, 34, 96, 36, 55}, new byte[]{67, 2, -103, -119, -89, 111, 70, 15}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303179L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{-43, -31, -29, 28, -88, 40, 81, 73, -100, 68, 90, (byte) 128, 62, -121, 87, 67, 7, -57, 87, -34, -19, -91, 93, -63, -3, 105, 41, 107, 70, -122, -26, 41}, new byte[]{29, 8, 57, -124, -61, 79, -96, -89}));
        }
        return slotKeyCount;
    }

    /**
     * 获取某个来源的次数
     *
     * @param slot slot值
     * @return int
     */
    public int getSlotKeyCount(String slot) {
        // Reads the per-source count for the current bucket, and returns 0 when the key is absent
        // or the bucket has just been reset.
        long startTime = System.currentTimeMillis();
        Integer count = 0;
        PositionConfigCache.DailySourceShowCount slotStore = getSlotStore();
        ConcurrentHashMap<String, Integer> todaySourceShowCounts = slotStore.todaySourceShowCounts;
        if (!todaySourceShowCounts.isEmpty() && todaySourceShowCounts.containsKey(slot)) {
            count = todaySourceShowCounts.get(slot);
        }
        int i = (count != null ? count : 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303179L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{-45, -1, 40, -93, -35, 2, -124, 102, 95, -1, 108, -74, -45, -98, 103, -119, 19, -64, 88, -107, -32, 64, 45, 70, 120, -8, 123, -27, 68, 52, 76}, new byte[]{27, 0, -44, 56, 51, -3, 41, 107}));
        }
        return i;
    }

    /**
     * 记录新的广告加载
     *
     * @param adLoader 广告实例
     */
    public void recordLoad(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // The ad type is the key for all three type maps. As an int it is never null, so those
        // puts cannot fail.
        int i = adLoader.getAdType();

        PositionConfigCache.TypeShowCounts intStore = getIntStore();
        ConcurrentHashMap<Integer, Integer> todayTypeShowCounts = intStore.todayTypeShowCounts;
        ConcurrentHashMap<Integer, Integer> todayTypeShowCountsFiltered = intStore.todayTypeCountsExcludingBingomobi;

        // Each counter below starts at 1 and becomes the stored value plus one. For example, a
        // stored 2 for this type becomes 3.
        int finalCount = 1;
        if (!todayTypeShowCounts.isEmpty() && todayTypeShowCounts.containsKey(i)) {
            Integer count = todayTypeShowCounts.get(i); // 如果key不存在，count为null
            if (count != null) {
                finalCount = count + 1; // 增加计数
            }
        }
        todayTypeShowCounts.put(i, finalCount); // 更新计数

        // equals is called on the decoded constant, so a null source id from the loader counts as
        // different and is added to the filtered map.
        if (!StringDecoder2.decode(new byte[]{48, -21, -124, 107, -41, -107, -22, -2, 29, 70, -82, 110, -66, -50, -86, 34, 80, -121, -12, 68, 34, -69, -37, -36, 95, 87, 81, -50, -71, -50, -92}, new byte[]{-62, 69, -99, -86, -86, -71, -36, 29}).equals(adLoader.getAdSourceId())) {
            int count2 = 1;
            if (!todayTypeShowCountsFiltered.isEmpty() && todayTypeShowCountsFiltered.containsKey(i)) {
                Integer remove = todayTypeShowCountsFiltered.get(i);
                if (remove != null) {
                    count2 = remove + 1; // 增加计数
                }
            }
            todayTypeShowCountsFiltered.put(i, count2); // 更新计数
        }


        // The running total is updated on every call, next to the daily count, and is never
        // cleared by a reset.
        int count3 = 1;
        ConcurrentHashMap<Integer, Integer> totalTypeShowCounts = intStore.totalTypeShowCounts;
        if (!totalTypeShowCounts.isEmpty() && totalTypeShowCounts.containsKey(i)) {
            Integer count = totalTypeShowCounts.get(i); // 如果key不存在，count为null
            if (count != null) {
                count3 = count + 1; // 增加计数
            }
        }
        totalTypeShowCounts.put(i, count3); // 更新计数


        AppLogger.info(StringDecoder2.decode(new byte[]{-31, -115, 103, -42, 14, -31, -101, -29, 108, -119, -127, 89, 102, 20, 51, -70, -128, 48, 44, 36, 91, -71, 24, -86, 87, 109}, new byte[]{-7, -19, 67, -115, 96, -43, -25, -51}),
                StringDecoder2.decode(new byte[]{7, 21, -104, 55, -11, -120, -20, 7, -71, -58, -6, -23, 42, 86, -29, 45, 12}, new byte[]{98, 99, -22, 125, -107, -25, -98, 102}) + i + StringDecoder2.decode(new byte[]{-35, -68, -124, 116, -82, -108, -73, -73, -75, -112, -113, -32, 6, -2}, new byte[]{-41, -9, 45, 26, -45, -11, -62, -64}) + finalCount);


        AppLogger.info(StringDecoder2.decode(new byte[]{-105, 36, 10, -39, -52, 121, -103, -32, -49, -104, 92, -39, -112, -35, -22, -31, -27, -119, -91, 14, -67, -79, -5, -112, -125, 57, -41, -32, -47, 117, 4, 44, -57, 63, 123, 101, 115, 79, -31, -23, 94, -40, 112, -126}, new byte[]{-49, 64, 110, 113, 30, -45, 22, -15}),
                StringDecoder2.decode(new byte[]{-47, -84, 25, -79, 44, -106, -49, -80, -50, -116, 72, -59, -72, -3, -118, -6, 100}, new byte[]{-125, -68, 73, -26, 66, -20, -36, -11}) + i + StringDecoder2.decode(new byte[]{-109, -121, -118, 60, -34, 72, -14, 66, 48, -108, -66, 66, -35, 97}, new byte[]{62, -90, 7, -57, 121, -40, 36, -85}) + count3);

        // 保存到缓存中
        PositionConfigCache.saveTypeShowCounts(intStore);


        // The type store has already been saved before this point. With no source loader, only the
        // type counts change and the source store is not loaded or saved.
        AbstractLoader abstractLoader = adLoader.getSourceLoader();
        if (abstractLoader != null) {
            String message = abstractLoader.getMessage();
            PositionConfigCache.DailySourceShowCount slotStore = getSlotStore();
            ConcurrentHashMap<String, Integer> slotSources = slotStore.todaySourceShowCounts;

            // Both source counters start at 1. They are raised only when the map already holds
            // their key, so after a reset the first load stores 1 for each. For example, {m=2,
            // fixed=5} with message m becomes m=3 and fixed=6.
            int sourceCount = 1;
            int finalSlotCount = 1;
            if (!slotSources.isEmpty()) {

                if (slotSources.containsKey(message)) {
                    Integer count = slotSources.get(message); // 如果key不存在，count为null
                    if (count != null) {
                        sourceCount = count + 1; // 增加计数
                    }
                }


                // Alongside the per-message count, a counter under a fixed decoded key is read
                // here and written below. It grows on every recorded load, whatever the message.
                if (slotSources.containsKey(StringDecoder2.decode(new byte[]{85, 97, -77, -42, -38, -11}, new byte[]{-22, 8, -63, -123, -65, -103, -19, 44}))) {
                    Integer count = slotSources.get(StringDecoder2.decode(new byte[]{25, -111, -41, -53, -29, 42}, new byte[]{-44, -6, -101, -124, -96, 92, -127, -52}));
                    if (count != null) {
                        finalSlotCount = count + 1; // 增加计数
                    }
                }
            }
            slotSources.put(StringDecoder2.decode(new byte[]{42, 119, -63, -15, 76, 100}, new byte[]{103, 30, -75, -79, 45, 16, 85, -68}), finalSlotCount); // 更新计数

            // message must not be null, because ConcurrentHashMap.put rejects null keys, even when
            // the map is empty and no containsKey call ran first.
            slotSources.put(message, sourceCount);


            AppLogger.info(StringDecoder2.decode(new byte[]{84, 93, -23, 103, -21, -15, -66, 70, -48, -114, -60, 27, 28, -25, -83, 67, -32, 83, -9, 56, 59, -122, 99, -77, -16, 125, -32, -49, -35}, new byte[]{116, 40, 126, 46, -118, -101, -17, 19}),
                    StringDecoder2.decode(new byte[]{90, 91, 86, -86, -43, -109, -106, 125, 72, 64, 49, -2, -7, 59}, new byte[]{-82, -84, -87, 23, 91, 80, 107, -3}) + finalSlotCount);
            AppLogger.info(StringDecoder2.decode(new byte[]{126, -47, 8, -86, 0, 71, 111, 74, -8, 70, -53, 4, 23, -120, 108, -80, 39, 86, 54, 11, 126, 114, 63, 12, -118, -1, -41, -59}, new byte[]{17, -79, 107, -27, 83, 45, 10, 70}),
                    StringDecoder2.decode(new byte[]{31, -6, -117, 107, 6, -127, -2, 47, 17, -69, 69, 6, 75, -118, -103, 66, 100, -74, -103, -27, 119, -80, -35, 36, -39, 16, -51}, new byte[]{-21, -71, -4, 0, 106, -31, 112, -97}) + message + StringDecoder2.decode(new byte[]{-53, -116, -15, 51, 68, -108, 47, 6, 26, 97}, new byte[]{66, -112, 54, -39, -99, 53, -22, -91}) + sourceCount);

            // 保存到缓存中
            PositionConfigCache.saveDailySourceShowCount(slotStore);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303179L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{-44, -23, -96, -106, -36, -18, -48, 101, 26, -98, 90, -19, -118, -17, 112, -75, -123, 11, -52, 72, 36, -101, -93, -64, 93, -40, 56, -10, 85, -35, 55}, new byte[]{-99, 84, 36, 54, 36, 50, 66, 29}));
        }
    }

    /**
     * 单例实现
     */
    public static class SingletonHolder {
        /**
         * Built when SingletonHolder is first initialized, which happens on the first getInstance
         * call. The JVM's class initialization runs this once, with no locking in this class.
         */
        private static final AdEventCounter INSTANCE = new AdEventCounter();

        private SingletonHolder() {

        }

        /**
         * Returns the one instance that every AdEventCounter.getInstance call shares, so all
         * counts in the process go through the same three stores.
         */
        public static AdEventCounter getInstance() {
            long startTime = System.currentTimeMillis();
            AdEventCounter instance = INSTANCE;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303179L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{108, 30, 28, 38, -23, 80, -122, 11, 4, 70, -37, 74, -95, 68, -30, -21, 67, 27, -17, -41, 23, -44, -36, -109, -123, -71, -125, -87, -71, -111, -64}, new byte[]{-24, -18, 15, -17, 98, -15, -28, 115}));
            }
            return instance;
        }
    }
}
