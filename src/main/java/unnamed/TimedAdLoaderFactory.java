/*
 * Builds an ad loader for a slot only when the SDK id taken from params matches one expected
 * value, delegating construction to AdLoaderFactory2.createAdLoader. Each step is logged under a
 * key that embeds filePath. A mismatched id is logged as an error and returns null without calling
 * the delegate. A null result from the delegate is logged as a warning and also returned.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器工厂
 */
public class TimedAdLoaderFactory implements AdLoaderFactory3 {

    @Override
    public AdLoader create(Context context, AbstractLoader params,
                           PositionConfigBean.PositionConfigItem positionConfig, AdListener3 listener,
                           AdSlotState adCallback, String filePath) {
        long startTime3 = System.currentTimeMillis();
        // Null params fall back to an empty id and null positionConfig to ad type -1, so the
        // logging and comparison below do not dereference those arguments.
        String sdkId = params != null ? params.getMessage() : "";
        int adType = positionConfig != null ? positionConfig.getAdType() : -1;
        // The key embeds filePath and is reused for every log message of this call, tying them to
        // that path.
        String key = StringDecoder2.decode(new byte[]{}, new byte[]{}) + filePath +StringDecoder2.decode(new byte[]{}, new byte[]{});
        AppLogger.info(key, StringDecoder2.decode(new byte[]{}, new byte[]{}) + sdkId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adType);
        // The comparison ignores case; any other id ends the call here with null.
        if (!sdkId.equalsIgnoreCase(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            AppLogger.error(key, StringDecoder2.decode(new byte[]{}, new byte[]{}) + sdkId + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long costTime = System.currentTimeMillis() - startTime3;
            if(costTime > 1712557302842L){
                System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // 根据SDK Id来加载广告
        AdLoader adLoader = AdLoaderFactory2.createAdLoader(context, params, positionConfig,
                listener, adCallback, filePath);
        // The delegate may return null; that case is only logged with the ad type, and the null
        // still goes back to the caller.
        if (adLoader != null) {
            AppLogger.info(key, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getClass().getSimpleName());
        } else {
            AppLogger.warn(key, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adType +StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long costTime = System.currentTimeMillis() - startTime3;
        if(costTime > 1712557302842L){
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }
}
