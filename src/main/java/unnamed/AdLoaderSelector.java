/*
 * Picks and caches one ad loader per priority type. selectLoader reads the type from the
 * AdLoader's priority config, compares it in turn with four decoded strings, and lazily builds the
 * matching loader through one of five nested factories. When nothing matches, it falls back to the
 * primary factory. All factories share BaseLoaderFactory.createLoader, which wraps the key in a
 * TimedAdSource and sets its limit from getPriority. Each subclass reads a different counter from
 * the FreqCounters loaded from PositionConfigCache, or uses 1 when none are loaded. Each method
 * times itself and prints the elapsed milliseconds only past a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderSelector {
    /**
     * Each of these five fields holds the loader for one branch of selectLoader. A field stays
     * null until its branch first runs, and that same object is returned on every later call.
     */
    private AdChannel cachedTertiary;
    private AdChannel cachedQuaternary;
    private AdChannel cachedQuinary;
    private AdChannel cachedPrimary;
    private AdChannel cachedSecondary;

    /**
     * The checks run in order and the first equal string wins. A type that matches none of them,
     * including a null type, falls through to the primary loader. Because loaders are cached,
     * setLimit runs only when a loader is created, so counter values that change later never reach
     * a loader already returned.
     */
    public AdChannel selectLoader(AdLoader ls2) {
        long start = System.currentTimeMillis();
        String priorityType = ls2.getPriorityConfig().getPriorityType();
        // Each factory is built with a null marker; that constructor ignores it and delegates to
        // the private no-argument one.
        if (StringDecoder2.decode(new byte[]{},new byte[]{}).equals(priorityType)) {
            if (cachedQuinary == null) {
                cachedQuinary = new QuinaryPriorityFactory(null).createLoader(priorityType);
            }
            AdChannel var = cachedQuinary;
            long elapsed = System.currentTimeMillis() - start;
            // The elapsed time is printed only when it exceeds this fixed threshold; the same
            // check ends every method in this class.
            if (elapsed > 1712557303211L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return var;
        } else if (StringDecoder2.decode(new byte[]{},new byte[]{}).equals(priorityType)) {
            if (cachedQuaternary == null) {
                cachedQuaternary = new QuaternaryPriorityFactory(null).createLoader(priorityType);
            }
            AdChannel result = cachedQuaternary;
            long elapsed2 = System.currentTimeMillis() - start;
            if (elapsed2 > 1712557303211L) {
                System.out.println(elapsed2 + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return result;
        } else if (StringDecoder2.decode(new byte[]{},new byte[]{}).equals(priorityType)) {
            if (cachedSecondary == null) {
                cachedSecondary = new SecondaryPriorityFactory(null).createLoader(priorityType);
            }
            AdChannel result = cachedSecondary;
            long elapsed3 = System.currentTimeMillis() - start;
            if (elapsed3 > 1712557303211L) {
                System.out.println(elapsed3 + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return result;
        } else if (StringDecoder2.decode(new byte[]{},new byte[]{}).equals(priorityType)) {
            if (cachedTertiary == null) {
                cachedTertiary = new TertiaryPriorityFactory(null).createLoader(priorityType);
            }
            AdChannel result = cachedTertiary;
            long elapsed4 = System.currentTimeMillis() - start;
            if (elapsed4 > 1712557303211L) {
                System.out.println(elapsed4 + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return result;
        } else if (cachedPrimary == null) {
            cachedPrimary = new PrimaryPriorityFactory(null).createLoader(StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        AdChannel aboolean = cachedPrimary;
        long elapsed5 = System.currentTimeMillis() - start;
        if (elapsed5 > 1712557303212L) {
            System.out.println(elapsed5 + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return aboolean;
    }

    /**
     * Uses the session counter as the loader limit.
     */
    public static final class PrimaryPriorityFactory extends BaseLoaderFactory {
        private PrimaryPriorityFactory() {
        }

        @Override
        public int getPriority(String iConclusionType) {
            long start = System.currentTimeMillis();
            AdConfig4.FreqCounters kv = currentConfig();
            // For example, counters with sessionCount 3 give a limit of 3, while with no counters
            // loaded the limit is 1, the same value as defaultPriority.
            int init = kv != null ? kv.sessionCount : 1;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303211L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
            }
            return init;
        }

        /**
         * This public constructor is what selectLoader calls; the marker argument is unused.
         */
        public PrimaryPriorityFactory(SelectorMarker marker){
        this();
    }
}

public static final class SecondaryPriorityFactory extends BaseLoaderFactory {
    private SecondaryPriorityFactory() {
    }

    @Override
    public int getPriority(String iConclusionType) {
        long start = System.currentTimeMillis();
        AdConfig4.FreqCounters wls = currentConfig();
        // Works like the primary factory but takes lifetimeCount, falling back to 1.
        int init = wls != null ? wls.lifetimeCount : 1;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303211L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return init;
    }

    public SecondaryPriorityFactory(SelectorMarker marker){
        this();
    }
}

public static final class TertiaryPriorityFactory extends BaseLoaderFactory {
    private TertiaryPriorityFactory() {
    }

    @Override
    public int getPriority(String iConclusionType) {
        long start = System.currentTimeMillis();
        AdConfig4.FreqCounters lv = currentConfig();
        // Takes dailyCount, falling back to 1 when no counters are loaded.
        int init = lv != null ? lv.dailyCount : 1;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303210L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return init;
    }

    public TertiaryPriorityFactory(SelectorMarker marker){
        this();
    }
}

public static final class QuaternaryPriorityFactory extends BaseLoaderFactory {
    private QuaternaryPriorityFactory() {
    }

    @Override
    public int getPriority(String display) {
        long start = System.currentTimeMillis();
        AdConfig4.FreqCounters aBoolean = currentConfig();
        // Takes hourlyCount, falling back to 1 when no counters are loaded.
        int init = aBoolean != null ? aBoolean.hourlyCount : 1;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303211L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return init;
    }

    public QuaternaryPriorityFactory(SelectorMarker marker){
        this();
    }
}

public static final class QuinaryPriorityFactory extends BaseLoaderFactory {
    private QuinaryPriorityFactory() {
    }

    @Override
    public int getPriority(String utmSource) {
        long start = System.currentTimeMillis();
        AdConfig4.FreqCounters kv = currentConfig();
        // Takes totalCount, falling back to 1 when no counters are loaded.
        int init = kv != null ? kv.totalCount : 1;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303211L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return init;
    }

    public QuinaryPriorityFactory(SelectorMarker marker){
        this();
    }
}

/**
 * Subclasses supply only getPriority; createLoader turns that number into a loader limit.
 */
public static abstract class BaseLoaderFactory implements PriorityProvider {
    public static final int defaultPriority = 1;

    /**
     * The constructor is private, so only classes nested in AdLoaderSelector can extend this one.
     */
    private BaseLoaderFactory() {
    }

    /**
     * Returns the frequency counters from PositionConfigCache, or null when either the loaded
     * config or its counters are missing. Every getPriority treats null as a limit of 1.
     */
    public AdConfig4.FreqCounters currentConfig() {
        long start = System.currentTimeMillis();
        AdConfig4 classicStyle = PositionConfigCache.loadSourceShowCounts();
        if (classicStyle != null) {
            AdConfig4.FreqCounters kv = classicStyle.frequencyCounters;
            if (kv != null) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712557303211L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
                }
                return kv;
            }
        }
        long elapsed2 = System.currentTimeMillis() - start;
        if (elapsed2 > 1712557303211L) {
            System.out.println(elapsed2 + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return null;
    }

    /**
     * Builds a fresh TimedAdSource on every call, asks the subclass for its limit, and logs the
     * key and limit at debug level. Reuse comes only from the caching in selectLoader.
     */
    @Override
    public AdChannel createLoader(String loaderKey) {
        long start = System.currentTimeMillis();
        AdChannel plinkLoader = new TimedAdSource(loaderKey);
        int init = getPriority(loaderKey);
        plinkLoader.setLimit(init);
        AppLogger.debug(StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}) + loaderKey + StringDecoder2.decode(new byte[]{},new byte[]{}) + init);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303211L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return plinkLoader;
    }

        /**
         * Marker constructor for subclasses; the argument is unused.
         */
        public BaseLoaderFactory(SelectorMarker sg){
        this();
    }
}
}
