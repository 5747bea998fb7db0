/*
 * Forwards ad-list lookups to AdLoaderChooser and listener registration to the PositionLoader
 * singleton, acting as one shared entry point. Its single instance lives in the nested
 * SingletonHolder, which the JVM initialises on first use.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class AdListenerRegistry {

    private final List<LoadEventListener<AdLoaderState>> listeners = new ArrayList<>();

    /**
     * 获取单例
     */
    public static AdListenerRegistry  getInstance() {
        long startTime = System.currentTimeMillis();
        // The instance is created only when the holder class is first touched, not when
        // AdListenerRegistry itself is loaded, so this call needs no locking of its own.
        AdListenerRegistry result = SingletonHolder.getInstance();
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712557303245L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static final class SingletonHolder {

        /**
         * The JVM builds this under its class-initialisation lock the first time the holder is
         * used, so concurrent first calls still see a single instance.
         */
        private static final AdListenerRegistry INSTANCE = new AdListenerRegistry();

        /** 私有构造方法，防止外部实例化 */
        private SingletonHolder() {
        }

        public static AdListenerRegistry  getInstance() {
            long startTime = System.currentTimeMillis();
            AdListenerRegistry result = INSTANCE;
            long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1712557303245L){
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * 根据场景和广告位获取广告列表
     */
    public List<AdLoaderState> getAdsForPosition(@NonNull String scene, int adspace) {
        long startTime = System.currentTimeMillis();
        // The list comes straight from AdLoaderChooser and this method adds no caching, so each
        // call repeats the lookup for that scene and adspace pair.
        List<AdLoaderState> result = AdLoaderChooser.loadAdItems(scene, adspace);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712557303245L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 注册广告监听
     */
    public void addListener(LoadEventListener<AdLoaderState> listener) {
        long startTime = System.currentTimeMillis();
        // Registrations are stored by the PositionLoader singleton, not in this object, so add and
        // remove must both go through that same instance to pair up.
        PositionLoader.getInstance().addListener(listener);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712557303245L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean removeListener(LoadEventListener<AdLoaderState> listener) {
        long startTime = System.currentTimeMillis();
        // PositionLoader's boolean is returned unchanged, so its meaning is whatever that loader
        // reports for the given listener.
        boolean result = PositionLoader.getInstance().removeListener(listener);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712557303245L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
