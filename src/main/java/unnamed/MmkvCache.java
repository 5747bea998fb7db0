/*
 * Static store for cached ad data, its save time, a counter and a token, all backed by one MMKV
 * instance. Every accessor goes through getMmkv, which looks the instance up by a fixed id on each
 * call, so this class holds no state beyond its key constants. Reads fall back to defaults when
 * nothing was saved: an empty string for text and 0 for numbers.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * MMKV 实现的缓存；
 */
public class MmkvCache {

    /**
     * Key names are decoded once at class load, and every read and write in this class uses these
     * same constants.
     */
    private static final String KEY_AD_DATA = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_TIMESTAMP = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_COUNTER = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_TOKEN = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String MMKV_ID = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 保存广告信息，并记录保存时间戳
     *
     * @param adInfo 广告信息
     */
    public static void saveAdData(String adInfo) {
        long startTime = System.currentTimeMillis();
        // These are two separate writes, not one unit: the data first, then the wall-clock time of
        // saving, which getTimestamp later returns.
        getMmkv().encode(KEY_AD_DATA, adInfo);
        getMmkv().encode(KEY_TIMESTAMP, System.currentTimeMillis());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303280L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告数据
     *
     * @return 广告信息
     */
    public static String getAdData() {
        long startTime = System.currentTimeMillis();
        // Returns "" when no ad data has ever been saved.
        String ret = getMmkv().getString(KEY_AD_DATA, "");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303280L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 获取保存广告数据时的时间戳
     *
     * @return 时间戳
     */
    public static long getTimestamp() {
        long startTime = System.currentTimeMillis();
        // A result of 0 means saveAdData never ran; otherwise it is milliseconds from
        // System.currentTimeMillis at save time.
        long ret = getMmkv().getLong(KEY_TIMESTAMP, 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303280L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 保存token
     *
     * @param token token
     */
    public static void setToken(String token) {
        long startTime = System.currentTimeMillis();
        getMmkv().encode(KEY_TOKEN, token);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303280L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取token
     *
     * @return token
     */
    public static String getToken() {
        long startTime = System.currentTimeMillis();
        // Returns "" when no token has been stored.
        String ret = getMmkv().getString(KEY_TOKEN, "");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303280L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public static MMKV getMmkv() {
        long startTime = System.currentTimeMillis();
        // The instance is fetched through MmkvUtils on every access rather than being held in a
        // field.
        MMKV ret = MmkvUtils.getMmkvById(MMKV_ID);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303280L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 保存计数值
     *
     * @param timestamp 要保存的值
     */
    public static void setCounter(long timestamp) {
        long startTime = System.currentTimeMillis();
        // The value is stored as given under the counter key; getCounter returns it, or 0 if it
        // was never set.
        getMmkv().encode(KEY_COUNTER, timestamp);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303280L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取计数值
     *
     * @return 保存的值，默认 0
     */
    public static long getCounter() {
        long startTime = System.currentTimeMillis();
        long ret = getMmkv().getLong(KEY_COUNTER, 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303280L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }
}
