/*
 * Keeps a single process-wide registry of ad source loaders and the set of platform ids that are
 * enabled. initialize builds the one instance from an AdLoaderConfig. Its constructor calls
 * reload, which creates a loader for each built-in platform whose credentials are all non-empty
 * and, when canLoad allows, runs initAll. loadAllConfigs later adds loaders for remotely
 * configured platforms that are not yet enabled, either from classes in sourceClasses or through
 * the factory in createLoader. Callers then fetch loaders with getLoader or start them with
 * requestAd and resumeLoader, and results reach an AdCallback through dispatchCallback.
 * getInstance must come after initialize, or it throws.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdSourceManager {

    /**
     * Loader classes by platform key. loadAllConfigs uses initLoader only for ids present here,
     * and any other id goes through the factory in createLoader.
     */
    private static final Map<String, Class<? extends AbstractLoader>> sourceClasses;

    /**
     * Static configs by key, shared by the whole process. registerConfig writes them and
     * getRegisteredConfig reads them, and a later registration under the same key replaces the
     * earlier one.
     */
    private static final Map<String, AdConfig2> registeredConfigs;

    /**
     * Set once by initialize under the class lock, and getInstance throws while it is still null.
     */
    private static AdSourceManager instance;

    /**
     * Keys that initAll walks to start loaders, fixed at construction.
     */
    private final String[] loaderKeys;

    /**
     * Becomes true only after a full initAll pass, and later calls then return at once. An
     * exception from a loader leaves it false, so a later call runs the pass again.
     */
    private boolean initialized;

    /**
     * Source of the credentials for the built-in platforms that reload registers.
     */
    private AdLoaderConfig settings;

    /**
     * Loaders by key. putLoader stores under the platform id, while initLoader and
     * registerLoaderClass store under the loader's getMessage() value, so getLoader must be given
     * whichever key the loader was stored under.
     */
    private Map<String, AbstractLoader> loaders;

    /**
     * Platform ids are stored upper-cased, so "abc" and "ABC" count as one id, and loadAllConfigs
     * upper-cases before it checks.
     */
    private Set<String> enabledIds;

    static {
        sourceClasses = new HashMap<>();
        registeredConfigs = new HashMap<>();
    }

    /**
     * reload must run last because it reads settings and adds to enabledIds, so both must already
     * be set.
     */
    private AdSourceManager(AdLoaderConfig settings) {
        this.loaderKeys = new String[]{};
        this.initialized = false;
        this.settings = settings;
        this.enabledIds = new HashSet<>();
        reload();
    }

    /**
     * A null callback is ignored, so callers may pass null when they do not need the result.
     */
    private void dispatchCallback(AdCallback callback, boolean success, String message) {
        // Most methods record a start time and print the elapsed milliseconds only when they
        // exceed the fixed threshold. This repeats on every return path and never changes a
        // result.
        long start = System.currentTimeMillis();
        if (callback == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303225L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        callback.onResult(success, message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303225L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Never creates the instance. initialize must have run first, or a RuntimeException is thrown.
     */
    public static AdSourceManager getInstance() {
        long start = System.currentTimeMillis();
        if (instance == null) {
            RuntimeException ex = new RuntimeException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303225L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            throw ex;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303225L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Double-checked creation: only the first call's config is used, and later calls return the
     * existing instance and ignore their argument. A failure in the constructor, including one
     * thrown by checkVersion, is rethrown and leaves instance null, so a later call can try again.
     */
    public static AdSourceManager initialize(AdLoaderConfig config) {
        long start = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AdSourceManager.class) {
                try {
                    if (instance == null) {
                        instance = new AdSourceManager(config);
                    }
                } catch (Throwable e) {
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1712557303225L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        AdSourceManager result = instance;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303225L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns null when no config was registered under the name.
     */
    @Nullable
    public static AdConfig2 getRegisteredConfig(String name) {
        long start = System.currentTimeMillis();
        AdConfig2 result = registeredConfigs.get(name);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303225L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Loading is allowed only when a current SDK config exists and no account is logged in. If
     * either check fails it returns false, and reload then skips initAll.
     */
    private boolean canLoad() {
        long start = System.currentTimeMillis();
        if (AppSdk.getCurrentConfig() == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303225L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (AccountManager.getInstance().isLoggedIn()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303225L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303225L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Static bridge that lets the anonymous result callback in requestAd reach the private
     * dispatchCallback of a given instance.
     */
    public static void deliverCallback(AdSourceManager adSourceManager, AdCallback adCallback, boolean success, String message) {
        long start = System.currentTimeMillis();
        adSourceManager.dispatchCallback(adCallback, success, message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303225L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns false without touching either collection when any key is null or empty. Otherwise
     * the id is always stored in loaders, even when it is a DefaultAdSource fallback, but it joins
     * enabledIds only when a real loader was found and checkVersion passes. A call with no keys at
     * all counts as having no empty key, so it goes ahead.
     */
    private boolean loadSource(String id, String... keys) {
        long start = System.currentTimeMillis();
        boolean hasEmpty = hasEmptyId(keys);
        if (hasEmpty) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303225L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else {
            boolean loaded = putLoader(id);
            if (loaded && checkVersion(id)) {
                // Upper-cased so that the later lookups in loadAllConfigs match regardless of
                // case.
                this.enabledIds.add(id.toUpperCase());
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303225L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return loaded;
        }
    }

    /**
     * Fills key from adUnitId and sourceClass from adapterClass when those are null, then drops a
     * null config or an empty key. The passed object is changed in place even when it is then
     * dropped.
     */
    public static void registerConfig(AdConfig2 config) {
        long start = System.currentTimeMillis();
        if (config != null && config.key == null) config.key = config.adUnitId;
        if (config != null && config.sourceClass == null) config.sourceClass = config.adapterClass;
        if (config == null || android.text.TextUtils.isEmpty(config.key)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303225L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        registeredConfigs.put(config.key, config);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303225L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Outside debug builds the check always passes. In debug builds it throws when the version
     * recorded for the id has a lower target code than the latest known one: recorded 3 against
     * latest 5 throws, while 5 against 5, or no recorded info, passes. It never returns false.
     */
    private boolean checkVersion(String adId) {
        long start = System.currentTimeMillis();
        if (!AppSdk.isDebug()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303225L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        AdVersionRegistry.AdVersionInfo loaded = AdVersionRegistry.loadAdInfo(adId);
        AdVersionRegistry.AdVersionInfo latest = AdVersionRegistry.getVersionInfo(adId);
        if (loaded != null && loaded.getTargetCode() < latest.getTargetCode()) {
            RuntimeException ex = new RuntimeException(StringDecoder2.decode(new byte[]{}, new byte[]{}) + adId
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + latest.getTargetName());
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303225L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            throw ex;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303225L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Stores whatever createLoader returns, the fallback included, and returns true only for a
     * loader other than DefaultAdSource. A platform with no implementation therefore still gets an
     * entry but is not enabled.
     */
    private boolean putLoader(String id) {
        long start = System.currentTimeMillis();
        AbstractLoader loader = createLoader(id);
        this.loaders.put(id, loader);
        boolean result = !(loader instanceof DefaultAdSource);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303225L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns true as soon as one element is null or empty, so ("a", "") gives true and ("a", "b")
     * gives false. A null or zero-length array counts as having no empty id.
     */
    private boolean hasEmptyId(String... ids) {
        long start = System.currentTimeMillis();
        if (ids == null || ids.length == 0) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303225L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        for (String id : ids) {
            if (android.text.TextUtils.isEmpty(id)) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712557303225L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303225L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Creates the loader through its no-argument constructor, and if that fails it prints the
     * error and stores nothing. On success the loader is keyed by getMessage() rather than by key,
     * while key, upper-cased, goes into enabledIds.
     */
    private void registerLoaderClass(String key, Class<? extends AbstractLoader> clazz) {
        long start = System.currentTimeMillis();
        AbstractLoader abstractLoader = null;
        try {
            abstractLoader = clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (abstractLoader != null) {
            this.loaders.put(abstractLoader.getMessage(), abstractLoader);
            this.enabledIds.add(key.toUpperCase());
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303225L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Rebuilds the loader map and registers each built-in platform in a fixed order, taking its
     * credentials from settings. A platform given two credentials is loaded only when both are
     * non-empty.
     */
    private void reload() {
        long start = System.currentTimeMillis();
        // The existing map object is kept and emptied, so earlier entries are dropped before the
        // platforms are registered again.
        if (this.loaders == null) {
            this.loaders = new HashMap();
        } else {
            this.loaders.clear();
        }
        loadSource(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                this.settings.getAppId());
        loadSource(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                this.settings.getThirdKey());
        loadSource(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                this.settings.getClickUrl());
        loadSource(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                this.settings.getKeyword(), this.settings.getCacheKey());
        loadSource(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                this.settings.getSplashTarget());
        loadSource(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                this.settings.getExtraInfo(), this.settings.getSplashKey());
        loadSource(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                this.settings.getFallbackId());
        loadSource(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                this.settings.getPendingUrl());
        loadSource(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                this.settings.getAppIdRaw());
        loadSource(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                this.settings.getSourceName(), this.settings.getSourceName2());
        loadSource(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                this.settings.getKeywordsRaw());
        loadSource(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                this.settings.isSkipEnabled());
        loadSource(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        loadSource(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                this.settings.getRetryCount());
        loadSource(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                this.settings.getLabel());
        loadSource(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                this.settings.getReportUrl(), this.settings.getSourceTag());
        // initAll runs only when canLoad allows it. Otherwise the loaders exist but stay unstarted
        // until initAll is called later.
        if (canLoad()) {
            initAll();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303225L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Throws IllegalArgumentException for a platform with no registered class. When any id is
     * empty it only logs a warning and creates nothing, and the ids are used for nothing besides
     * this check. A loader that fails to construct is logged and skipped, leaving enabledIds
     * unchanged.
     */
    private void initLoader(String platform, String... ids) {
        long start = System.currentTimeMillis();
        Class<? extends AbstractLoader> sourceClass = sourceClasses.get(platform);
        if (sourceClass == null) {
            IllegalArgumentException ex = new IllegalArgumentException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303225L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            throw ex;
        }
        if (hasEmptyId(ids)) {
            AppLogger.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + sourceClass.getSimpleName()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            AbstractLoader abstractLoader = null;
            try {
                abstractLoader = sourceClass.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                AppLogger.warn(null, sourceClass.getSimpleName() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            if (abstractLoader != null) {
                this.loaders.put(abstractLoader.getMessage(), abstractLoader);
                this.enabledIds.add(platform.toUpperCase());
                AppLogger.info(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + abstractLoader.getClass().getSimpleName());
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303225L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a copy, so changes to the list do not reach the manager and loaders added later do
     * not appear in it.
     */
    public List<AbstractLoader> getLoaders() {
        long start = System.currentTimeMillis();
        List<AbstractLoader> result = new ArrayList<>(this.loaders.values());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303225L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Read-only view of the live set: callers cannot change it, but ids added later by loadSource,
     * initLoader or registerLoaderClass show up in it.
     */
    public Set<String> getEnabledIds() {
        long start = System.currentTimeMillis();
        Set<String> result = Collections.unmodifiableSet(this.enabledIds);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303225L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Passes the flag to logState on each stored loader, DefaultAdSource fallbacks included. When
     * the loader map has not been built yet it only logs a warning.
     */
    public void setTestMode(boolean isTest) {
        long start = System.currentTimeMillis();
        if (this.loaders == null) {
            AppLogger.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303225L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (AbstractLoader loader : this.loaders.values()) {
            loader.logState(isTest);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303225L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts each loader in loaderKeys that is stored, not active and not ready, calling doLoad
     * with the app context and the current config. The active check is repeated under a lock on
     * the id so that two threads do not both start the same loader. An exception from doLoad
     * propagates and leaves initialized false.
     */
    public void initAll() {
        long start = System.currentTimeMillis();
        if (this.initialized) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303225L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (String id : this.loaderKeys) {
            AbstractLoader loader = getLoader(id);
            if (loader != null && !loader.isActive()) {
                synchronized (id) {
                    try {
                        if (!loader.isActive() && !loader.isReady()) {
                            loader.doLoad(AppSdk.getAppContext(), AppSdk.getCurrentConfig());
                        }
                    } catch (Throwable e) {
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1712557303225L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        throw e;
                    }
                }
            }
        }
        this.initialized = true;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303225L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    public AbstractLoader getLoader(String key) {
        long start = System.currentTimeMillis();
        AbstractLoader result = this.loaders.get(key);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303225L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Adds loaders for remotely configured platforms whose ids, upper-cased, are not yet enabled.
     * Ids that are already enabled, and entries with a null config, are only logged.
     */
    public void loadAllConfigs() {
        long start = System.currentTimeMillis();
        AdSourceConfigManager configManager = AdSourceConfigManager.getInstance();
        Map<String, AdSourceIDConfig> configs = configManager.getConfigs();
        for (String id : configs.keySet()) {
            AdSourceIDConfig config = configs.get(id);
            if (!this.enabledIds.contains(id.toUpperCase()) && config != null) {
                // Credentials are collected in the order appId, appKey, appSecret, skipping empty
                // ones. For example, appId "a", an empty appKey and appSecret "s" give ["a", "s"].
                // An entry with none gives an empty array, which hasEmptyId treats as complete.
                List<String> credentials = new ArrayList<>();
                if (!android.text.TextUtils.isEmpty(config.appId)) {
                    credentials.add(config.appId);
                }
                if (!android.text.TextUtils.isEmpty(config.appKey)) {
                    credentials.add(config.appKey);
                }
                if (!android.text.TextUtils.isEmpty(config.appSecret)) {
                    credentials.add(config.appSecret);
                }
                String[] ids = credentials.toArray(new String[0]);
                if (AppSdk.isDebug()) {
                    AppLogger.debug(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            StringDecoder2.decode(new byte[]{}, new byte[]{}) + id + " " + config.toString());
                    // only the number of credentials is logged, never their values
                    AppLogger.debug(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            StringDecoder2.decode(new byte[]{}, new byte[]{}) + id + " " + ids.length);
                }
                // The class lookup uses the map key id, but both branches pass config.platform, so
                // the platform actually loaded comes from the config entry.
                if (sourceClasses.containsKey(id)) {
                    AppLogger.debug(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    initLoader(config.platform, ids);
                } else {
                    AppLogger.debug(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // Goes through the factory, and a DefaultAdSource fallback stays out of
                    // enabledIds because putLoader returns false for it.
                    loadSource(config.platform, ids);
                }
            } else {
                AppLogger.debug(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + id + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303225L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports failure at once when no loader is stored under id, and success with an empty message
     * when the loader is already active. Otherwise loadAd starts under a lock on the id after
     * isActive is checked again, and its result reaches the callback later through
     * deliverCallback.
     */
    public void requestAd(String id, AdCallback callback) {
        long start = System.currentTimeMillis();
        AbstractLoader loader = getLoader(id);
        if (loader == null) {
            dispatchCallback(callback, false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303225L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!loader.isActive()) {
            synchronized (id) {
                try {
                    if (!loader.isActive()) {
                        loader.loadAd(AppSdk.getAppContext(), AppSdk.getCurrentConfig(), new AbstractLoader.ResultCallback() {
                            @Override
                            public void onResult(boolean success, String message) {
                                long innerStart = System.currentTimeMillis();
                                AdSourceManager.deliverCallback(AdSourceManager.this, callback, success, message);
                                long innerElapsed = System.currentTimeMillis() - innerStart;
                                if (innerElapsed > 1712557303225L) {
                                    System.out.println(innerElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        });
                    } else {
                        // Another thread activated the loader between the first check and taking
                        // the lock, so success is reported without loading again.
                        dispatchCallback(callback, true, "");
                    }
                } catch (Throwable e) {
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1712557303225L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        } else {
            dispatchCallback(callback, true, "");
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303225L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls doLoad only on a stored, inactive loader. Unlike initAll it does not check isReady,
     * and an unknown id is ignored without any callback or log.
     */
    public void resumeLoader(String id) {
        long start = System.currentTimeMillis();
        AbstractLoader loader = getLoader(id);
        if (loader != null && !loader.isActive()) {
            synchronized (id) {
                try {
                    if (!loader.isActive()) {
                        loader.doLoad(AppSdk.getAppContext(), AppSdk.getCurrentConfig());
                    }
                } catch (Throwable e) {
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1712557303225L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303225L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Asks AdLoaderFactory5 for a loader for the platform. When none is found it logs an error and
     * returns a DefaultAdSource for that platform, so the result is never null.
     */
    public AbstractLoader createLoader(String platform) {
        long start = System.currentTimeMillis();
        AbstractLoader loader = AdLoaderFactory5.findConfig(platform);
        if (loader != null) {
            AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + platform);
        } else {
            AppLogger.error(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + platform + StringDecoder2.decode(new byte[]{}, new byte[]{}) + platform
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}) + platform + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            loader = new DefaultAdSource(platform);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303225L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }
}
