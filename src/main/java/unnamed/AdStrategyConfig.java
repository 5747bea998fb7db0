/*
 * Holds a strategy's switches and its list of per-position settings, where each entry can turn its
 * PositionConfigBean into a PositionConfigHolder. buildPayload writes the entry's position type
 * into the shared bean and records whether the position is an entrance as the holder's cache flag.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

public class AdStrategyConfig {
    public boolean enabled;
    public boolean preloadEnabled;
    public List<AdPositionConfig> positions;

    /**
     * One position entry: its tags, its numeric type and the bean that buildPayload wraps.
     */
    public static class AdPositionConfig {
        public List<String> tags;
        public int adPositionType;
        public PositionConfigBean config;

        /**
         * 将PositionConfigBean封装进PositionConfigHolder
         */
        public PositionConfigHolder buildPayload(boolean isEntrance) {
            // config must be non-null, since its setter is called directly.
            long startTime = System.currentTimeMillis();
            PositionConfigHolder holder = new PositionConfigHolder();
            holder.setPositionConfig(config);

            // Changes the same bean the holder now references, so the holder sees the updated
            // type, and every holder built from this entry shares that bean.
            config.setAdPositionType(adPositionType);

            // For example, buildPayload(true) yields a holder with caching on, and false turns it
            // off.
            holder.cacheEnabled = isEntrance;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303058L) {
                System.out.println(elapsed + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}));
            }
            return holder;
        }

        @Override
        public String toString() {
            long startTime = System.currentTimeMillis();
            // Concatenates the config, the type and the tags list, with fixed strings between
            // them.
            String value = MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}) + config + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}) + adPositionType + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}) + tags + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303058L) {
                System.out.println(elapsed + MapStringDecoder.decodeCipher(new byte[]{}, new byte[]{}));
            }
            return value;
        }
    }

}
