/*
 * Mutable data record for one ad, holding its key, slot, image URLs, load and expiry flags, retry
 * counters and timing fields, plus a set of status-code constants. Its only behaviour is
 * isEnabled, where a nullable override takes precedence over the cacheable default.
 */
package unnamed;

import java.util.List;

public class AdInfo2 {
    public String adKey;
    public AdSlot3 slot;
    //检查：状态码
    public interface AdStatusCode {
        int STATUS_UNKNOWN = -1;
        int STATUS_OK = 200;
        int STATUS_ERROR = -2;
        int STATUS_SERVER_ERROR = 500;
    }


    public long loadTime;
    public int timeoutMillis;
    /**
     * enabledOverride 为 null 时 isEnabled() 的返回值，默认是true
     * */
    public boolean cacheable = true;
    /**
     * Returns enabledOverride when it is set, otherwise cacheable. For example, an override of
     * FALSE with cacheable true gives false, and a null override with the default cacheable gives
     * true.
     */
    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        // The Boolean is unboxed only after the null check, so a null override never throws here.
        if (enabledOverride != null) {
            boolean ret = enabledOverride;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303275L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }else {
            boolean ret = cacheable;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303275L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }
    }

    public List<String> imageUrls;
    public boolean loaded;

    public boolean expired;

    public String placementId;

    public int retryCount;
    public int maxRetries = 1;

    /**
     * 启用状态的控制；
     * =null 时采用 cacheable 的值；
     */
    public Boolean enabledOverride;
}
