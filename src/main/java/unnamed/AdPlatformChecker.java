/*
 * Decides, as an AdConfigFilter, whether the ad platform of a position config item is disabled.
 * isAdPlatformAllowed reads the platform name from the item and asks isPlatformBlocked, which
 * looks it up upper-cased in a preferences store. When the platform is blocked, it logs several
 * lines under baseKey. Each method also measures its elapsed milliseconds and compares them with a
 * fixed constant before printing.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告位配置检查类
 */
public class AdPlatformChecker implements AdConfigFilter {

    public static final String baseKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * 是否被禁用
     *
     * @return false - 启用，true - 禁用
     */
    private boolean isPlatformBlocked(String adPlatform) {
        long startTimeMillis__ = System.currentTimeMillis();
        // A null or empty platform name counts as enabled and returns false without reading the
        // preferences.
        if (TextUtils.isEmpty(adPlatform)) {
            long endTimeMillis__ = System.currentTimeMillis();
            long pathMillis__ = endTimeMillis__ - startTimeMillis__;
            if (pathMillis__ > 1712557303186L + 1) {
                System.out.println(pathMillis__ + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // The key is the upper-cased platform name and a missing key defaults to true, meaning
        // enabled, so only an entry stored as false blocks: platform "abc" with "ABC" set to false
        // returns true.
        boolean valueJSONArray = PrefsManager.getPrefs(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).getBoolean(adPlatform.toUpperCase(), true);
        boolean result__ = !valueJSONArray;
        long endTimeMillis__ = System.currentTimeMillis();
        long pathMillis__ = endTimeMillis__ - startTimeMillis__;
        if (pathMillis__ > 1712557303186L + 1) {
            System.out.println(pathMillis__ + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result__;
    }

    @Override
    public boolean isAdPlatformAllowed(PositionConfigBean.PositionConfigItem bean) {
        long startTimeMillis__ = System.currentTimeMillis();
        // bean must be non-null; getAdPlatform may return null or empty, which isPlatformBlocked
        // reports as not blocked.
        String adPlatform = bean.getAdPlatform();
        boolean blocked = isPlatformBlocked(adPlatform);
        if (blocked) {
            AdLogger.log(baseKey, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            AdLogger.log(baseKey, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            AdLogger.log(baseKey, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adPlatform + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + bean.getAdId());
            AdLogger.log(baseKey, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            AdLogger.log(baseKey, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        long endTimeMillis__ = System.currentTimeMillis();
        long pathMillis__ = endTimeMillis__ - startTimeMillis__;
        if (pathMillis__ > 1712557303186L + 1) {
            System.out.println(pathMillis__ + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // Returns the blocked flag itself, so true here means the platform is disabled and the log
        // lines above were written.
        return blocked;
    }
}
