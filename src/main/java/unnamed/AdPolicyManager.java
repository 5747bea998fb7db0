/*
 * Decides, for an ad position string, whether its ad type is configured and which per-type payload
 * to hand back. A position is first mapped to an integer type through PositionConfigCache, then
 * through the tag lists of the loaded AdStrategyConfig, and that type is matched against
 * config.positions. init installs a fresh AdStrategyConfig at once and swaps in the one from
 * PresetStrategyCache on the main thread, so early queries run against the fresh object.
 * resolveStrategy also needs type 5 and a new-user state, which combines DailyLimiter.showedOnce
 * with an MMKV flag that markShown sets.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * Core implementation of ad policy strategies.
 */
public class AdPolicyManager implements AdPolicy {
    public static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final boolean ENABLED = true;

    private static final String firstShowKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Created lazily by getInstance and then reused for every later call.
     */
    private static AdPolicy instance;

    private final PresetStrategyCache loader = new PresetStrategyCache();
    /**
     * Read by every query method and replaced by init and loadConfig. Being volatile, a reader on
     * another thread sees the latest reference assigned.
     */
    private volatile AdStrategyConfig config;

    public static AdPolicy getInstance() {
        long startTime = System.currentTimeMillis();
        // The first call creates the instance; every later call returns that same object.
        if (instance == null) {
            instance = new AdPolicyManager();
        }
        AdPolicy r = instance;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557303058L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    @Override
    public void init(Context context) {
        long startTime = System.currentTimeMillis();
        // Captured before posting so loadConfig can log the whole delay from init to the end of
        // loading, not just the load itself.
        final long start = System.currentTimeMillis();
        // Assigned before the load is posted, so config is non-null from this point and query
        // methods never see null after init.
        config = new AdStrategyConfig();
        ThreadUtils2.runOnMainThread(() -> {
            loadConfig(context, start);
        });
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557303058L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadConfig(Context context, long start) {
        long startTime = System.currentTimeMillis();
        // The whole config is swapped in one reference assignment, so a reader sees either the old
        // object or the new one, never a mix.
        config = loader.load(context);
        AppLogger.debug(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + (System.currentTimeMillis() - start));
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557303058L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Remembers in MMKV that a position of type 5 has been shown.
    @Override
    public void markShown(String position, int positionId) {
        long startTime = System.currentTimeMillis();
        // Only type 5 writes the flag. Once it is set, isNewUser returns false, so resolveStrategy
        // stops building payloads.
        if (positionId == 5) {
            MmkvUtils.getMmkvById(StringDecoder2.decode(new byte[]{}, new byte[]{})).putBoolean(firstShowKey, true);
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557303058L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Determines whether the ad type of this position is configured.
     */
    @Override
    public boolean canShow(String position) {
        long startTime = System.currentTimeMillis();
        // Type interception: Check if the corresponding ad type exists in the configuration, and if not, reject.
        int positionId = getPositionType(position);
        boolean b = isPositionEnabled(positionId);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557303058L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    @NonNull
    @Override
    public PositionConfigHolder resolveStrategy(String position, boolean forceShow) {
        long startTime = System.currentTimeMillis();
        // Default result when nothing qualifies: a plain holder with caching turned off.
        PositionConfigHolder holder = new PositionConfigHolder();
        holder.cacheEnabled = false;
        // Without forceShow the rules below are skipped and the default holder is returned at
        // once.
        if (!forceShow) {
            AppLogger.debug(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + position + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1712557303058L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return holder;
        }

        int adPositionType = getPositionType(position);

        boolean showAllowed = adPositionType == 5;// Position type 5.
        boolean isNewUser = isNewUser(position);// Is this a new user
        boolean b = isPositionEnabled(adPositionType);// Configured for display.

        // All three must hold. For example, type 5 with DailyLimiter.showedOnce true, the MMKV
        // flag unset and a type-5 entry in config gives allowed true. A position of type 3, or a
        // flag already set by markShown, gives the default holder.
        boolean allowed = showAllowed && isNewUser && b;

        if (allowed) {
            // b being true means a matching entry existed when isPositionEnabled checked, so
            // findItem normally returns that entry rather than its empty fallback.
            AdStrategyConfig.AdPositionConfig strategy = findItem(adPositionType);
            holder = strategy.buildPayload(true);
        }

        AppLogger.debug(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + showAllowed + StringDecoder2.decode(new byte[]{}, new byte[]{}) + isNewUser + StringDecoder2.decode(new byte[]{}, new byte[]{}) + b);
        AppLogger.debug(StringDecoder2.decode(new byte[]{}, new byte[]{}), (allowed ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{})) + StringDecoder2.decode(new byte[]{}, new byte[]{}));

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557303058L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return holder;
    }


    @NonNull
    @Override
    public PositionConfigHolder getStrategy(String position, int adPositionType) {
        long startTime = System.currentTimeMillis();
        // Type 0 means the caller does not know the type, so it is resolved from the position
        // string. Any other value is used as given, even if it differs from what the position
        // would map to.
        if (adPositionType == 0) {
            adPositionType = getPositionType(position);
        }
        if (containsPosition(adPositionType)) {
            AdStrategyConfig.AdPositionConfig strategy = findItem(adPositionType);
            // Same payload call as resolveStrategy, but with no type-5 or new-user rule.
            PositionConfigHolder res = strategy.buildPayload(true);
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1712557303058L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return res;
        } else {
            PositionConfigHolder holder = new PositionConfigHolder();
            holder.cacheEnabled = false;

            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1712557303058L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return holder;
        }
    }


    /**
     * Returns the first entry in list order whose type matches. When config is null, disabled, or
     * has no match, it returns a new empty AdPositionConfig, so callers never get null.
     */
    private AdStrategyConfig.AdPositionConfig findItem(int adPositionType) {
        long startTime = System.currentTimeMillis();
        if (config != null && config.enabled) {
            for (AdStrategyConfig.AdPositionConfig i : config.positions) {
                if (adPositionType == i.adPositionType) {
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    if (elapsed > 1712557303058L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return i;
                }
            }
        }
        AdStrategyConfig.AdPositionConfig r = new AdStrategyConfig.AdPositionConfig();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557303058L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }


    private boolean isNewUser(String position) {
        long startTime = System.currentTimeMillis();
        // Reads the flag markShown writes. A missing key counts as not yet shown.
        boolean showedOnce = MmkvUtils.getMmkvById(StringDecoder2.decode(new byte[]{}, new byte[]{})).getBoolean(firstShowKey, false);
        // True only while DailyLimiter.showedOnce is true and the stored flag is still false.
        boolean r = DailyLimiter.showedOnce && !showedOnce;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557303058L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    private int getPositionType(String position) {
        long startTime = System.currentTimeMillis();
        // A cache entry wins even when the config's tags also list this position.
        PositionConfigBean positionConfig = PositionConfigCache.loadPositionConfig(position);
        if (positionConfig != null) {
            int adPositionType = positionConfig.getAdPositionType();

            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1712557303058L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return adPositionType;
        }
        if (config != null && config.enabled) {
            // Scans entries in list order and, within each, its tags. The first tag equal to the
            // position decides the type. Entries with null tags are skipped.
            for (AdStrategyConfig.AdPositionConfig i : config.positions) {
                if (i.tags != null) {
                    for (String t : i.tags) {
                        if (t.equals(position)) {

                            int adPositionType1 = i.adPositionType;
                            long endTime = System.currentTimeMillis();
                            long elapsed = endTime - startTime;
                            if (elapsed > 1712557303058L) {
                                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                            return adPositionType1;
                        }
                    }
                }
            }
        }

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557303058L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // 0 is the "not found" result, and getStrategy reads it as "resolve from the position".
        return 0;
    }

    // Check if it is configured.
    private boolean isPositionEnabled(int adPositionType) {
        long startTime = System.currentTimeMillis();
        // True only when config exists, is enabled, and has an entry with this type.
        boolean b = config != null && config.enabled && containsPosition(adPositionType);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557303058L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    private boolean containsPosition(int adPositionType) {
        long startTime = System.currentTimeMillis();
        // Linear scan. A null or disabled config counts as having no positions.
        if (config != null && config.enabled) {
            for (AdStrategyConfig.AdPositionConfig i : config.positions) {
                if (adPositionType == i.adPositionType) {
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    if (elapsed > 1712557303058L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
            }
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557303058L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }


}
