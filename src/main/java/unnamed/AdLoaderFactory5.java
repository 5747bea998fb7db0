/*
 * Looks up the AdConfig2 registered under an ad source code in AdSourceManager and creates an
 * instance of one of its classes by reflection. createLoader takes the code from the passed
 * AbstractLoader's getMessage, builds an AdLoaderFactory3 from the config's factoryClass and hands
 * the real loader creation to it. findConfig builds a fresh AbstractLoader from the sourceClass
 * registered under a key. Both return null when nothing is registered or reflection fails, and all
 * four methods time themselves and print the elapsed milliseconds only when it exceeds a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载工厂。根据广告源配置创建对应的广告加载器。
 */
public class AdLoaderFactory5 {

    /**
     * Uses the no-argument constructor through Class.newInstance. Any exception yields null after
     * the timing check, including a null class (NullPointerException) and a class that is not an
     * AdLoaderFactory3 (ClassCastException).
     */
    private static AdLoaderFactory3 newLoaderInstance(Class<?> className) {
        long timeStart = System.currentTimeMillis();
        AdLoaderFactory3 factory;
        try {
            factory = (AdLoaderFactory3) className.newInstance();
        } catch (Exception e) {
            long timeEnd = System.currentTimeMillis();
            long useTime = timeEnd - timeStart;
            // The elapsed time is compared against a large fixed constant, and the decoded message
            // is printed only above it.
            if (useTime > 1712557303162L) {
                System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        long timeEnd = System.currentTimeMillis();
        long useTime = timeEnd - timeStart;
        if (useTime > 1712557303162L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return factory;
    }

    /**
     * Unlike newLoaderInstance, a null class is checked up front and any failure is swallowed
     * without output. A created instance is logged with its getMessage value and toString before
     * it is returned.
     */
    private static AbstractLoader newConfigInstance(Class<?> className) {
        long timeStart = System.currentTimeMillis();
        AbstractLoader config = null;
        try {
            if (className != null) {
                config = (AbstractLoader) className.newInstance();
            }
        } catch (Exception ignore) {
        }
        // Logging runs only for a created instance, so getMessage is never called on null.
        if (config != null) {
            AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + config.getMessage() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + config);
        }
        long timeEnd = System.currentTimeMillis();
        long useTime = timeEnd - timeStart;
        if (useTime > 1712557303162L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * 创建广告加载器。
     * @param context 上下文参数
     * @param loader 加载器参数
     * @param mStrategyConfig 广告策略配置信息
     * @param adListener 广告加载回调监听器
     * @param adSlot 广告位配置状态对象
     * @param adType 广告位类型或名称
     * @return 广告加载器实例，找不到对应的加载器时返回 null
     */
    public static AdLoader createLoader(Context context, AbstractLoader loader, PositionConfigBean.PositionConfigItem mStrategyConfig, AdListener3 adListener, AdSlotState adSlot, String adType) {
        long timeStart = System.currentTimeMillis();
        // This log tag embeds adType and is used only by the warning on the failure path.
        String log = StringDecoder2.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder2.decode(new byte[]{}, new byte[]{});
        // A null loader gives an empty source code, which is still looked up. If nothing is
        // registered under it, the method ends in the warning and returns null.
        String sourceCode = loader != null ? loader.getMessage() : "";
        AdConfig2 config = AdSourceManager.getRegisteredConfig(sourceCode);
        AdLoaderFactory3 factory = null;
        if (config != null) {
            factory = newLoaderInstance(config.factoryClass);
        }
        // factory is null either when no config is registered for the code or when its
        // factoryClass could not be instantiated. Both cases take the warning path below.
        if (factory != null) {
            // All arguments, including the original loader, go to the factory unchanged, and its
            // result is returned as is, even when it is null.
            AdLoader loader1 = factory.create(context, loader, mStrategyConfig, adListener, adSlot, adType);
            long timeEnd = System.currentTimeMillis();
            long useTime = timeEnd - timeStart;
            if (useTime > 1712557303162L) {
                System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return loader1;
        }
        AppLogger.warn(log, StringDecoder2.decode(new byte[]{}, new byte[]{}) + sourceCode + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long timeEnd = System.currentTimeMillis();
        long useTime = timeEnd - timeStart;
        if (useTime > 1712557303162L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Returns a new AbstractLoader on each call, built from the sourceClass registered under
     * configKey. It returns null when the key is unregistered or the class cannot be instantiated.
     */
    public static AbstractLoader findConfig(String configKey) {
        long timeStart = System.currentTimeMillis();
        AdConfig2 config = AdSourceManager.getRegisteredConfig(configKey);
        if (config != null) {
            AbstractLoader temp = newConfigInstance(config.sourceClass);
            long timeEnd = System.currentTimeMillis();
            long useTime = timeEnd - timeStart;
            if (useTime > 1712557303162L) {
                System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return temp;
        }
        long timeEnd = System.currentTimeMillis();
        long useTime = timeEnd - timeStart;
        if (useTime > 1712557303162L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
}
