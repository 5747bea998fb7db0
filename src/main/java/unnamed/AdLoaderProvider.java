/*
 * Chooses an ad loader for a placement. Only loader info whose message matches one decoded SDK
 * name, ignoring case, is accepted. Every accepted request is passed unchanged to
 * AdLoaderFactory6.createLoader, and each outcome is logged under a tag built from code.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderProvider implements AdLoaderFactory3 {

    @Override
    public AdLoader create(Context context, AbstractLoader loaderInfo, PositionConfigBean.PositionConfigItem positionConfig, AdListener3 listener, AdSlotState slotState, String code) { long __id__sec = System.currentTimeMillis();
        // These null-safe reads keep the logging working without inputs: a missing loaderInfo
        // gives "" and a missing positionConfig gives -1.
        String displaySdk = loaderInfo != null ? loaderInfo.getMessage() : "";
        int positionType = positionConfig != null ? positionConfig.getAdType() : -1;
        String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{}) + code + StringDecoder2.decode(new byte[]{}, new byte[]{});

        AppLogger.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + displaySdk + StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionType);

        // A name that does not match ends the call with null before the factory is reached, so
        // callers must treat null as no loader.
        if (!displaySdk.equalsIgnoreCase(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            AppLogger.error(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + displaySdk + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long __id__cost_and_end = System.currentTimeMillis() - __id__sec;
        if (__id__cost_and_end > 1712557302997L) { System.out.println(__id__cost_and_end + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
            return null;
        }
        AdLoader loader = AdLoaderFactory6.createLoader(context, loaderInfo, positionConfig, listener, slotState, code);
        // A null from the factory is logged as a warning with the position type and is still
        // returned to the caller.
        if (loader != null) {
            AppLogger.info(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getClass().getSimpleName());
        } else {
            AppLogger.warn(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long __id__cost_and_end = System.currentTimeMillis() - __id__sec;
        if (__id__cost_and_end > 1712557302997L) { System.out.println(__id__cost_and_end + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return loader;
    }
}
