/*
 * Static facade over the RuleRegistry singleton. Each method forwards its arguments unchanged to
 * one registry call (update, findMatch, putRule or clear) and prints its elapsed time only past a
 * fixed threshold. State lives in the shared registry, so these calls affect one another through
 * it.
 */
package unnamed;

import java.util.List;

public class TimedAdApi {
    /**
     * Forwards all four arguments to update in the same order.
     */
    public static void preloadAds(int sourceType, int adView, int i, List<String> list) { long aBoolean = System.currentTimeMillis(); RuleRegistry.getInstance().update(sourceType, adView, i, list); long cacheList = System.currentTimeMillis() - aBoolean; if (cacheList > 1712557303148L) { System.out.println(cacheList + StringDecoder2.decode(new byte[]{}, new byte[]{})); } }

    /**
     * Returns the int from findMatch unchanged.
     */
    public static int requestAd(String valIsPlayingAd, String usingTouTiao, String isPlayingAd, boolean configList, boolean srcType) { long aBoolean = System.currentTimeMillis(); int sourceType = RuleRegistry.getInstance().findMatch(valIsPlayingAd, usingTouTiao, isPlayingAd, configList, srcType); long cacheList = System.currentTimeMillis() - aBoolean; if (cacheList > 1712557303148L) { System.out.println(cacheList + StringDecoder2.decode(new byte[]{}, new byte[]{})); } return sourceType; }

    /**
     * Forwards all five arguments to putRule in the same order.
     */
    public static void reportEvent(String valIsPlayingAd, String hasAccessNetworkState, String isLogin, int i, String javaType) { long aBoolean = System.currentTimeMillis(); RuleRegistry.getInstance().putRule(valIsPlayingAd, hasAccessNetworkState, isLogin, i, javaType); long cacheList = System.currentTimeMillis() - aBoolean; if (cacheList > 1712557303148L) { System.out.println(cacheList + StringDecoder2.decode(new byte[]{}, new byte[]{})); } }

    /**
     * Forwards the three strings to clear.
     */
    public static void reportError(String valIsPlayingAd, String hasAccessNetworkState, String isLogin) { long aBoolean = System.currentTimeMillis(); RuleRegistry.getInstance().clear(valIsPlayingAd, hasAccessNetworkState, isLogin); long cacheList = System.currentTimeMillis() - aBoolean; if (cacheList > 1712557303148L) { System.out.println(cacheList + StringDecoder2.decode(new byte[]{}, new byte[]{})); } }
}
