/*
 * Loads ad position configuration for the SDK from a single instance that holds the application
 * context and a network requester. requestPosition either passes a preset config from
 * AdPolicyManager straight into loadConfig or asks the requester, sending success to loadConfig
 * and failure to handleLoadError. Both paths end in dispatchConfig, which validates the config,
 * copies its metadata onto each item and calls back. loadConfig's callback then stores the result
 * through PositionConfigCache before telling the provider. The other public methods fetch
 * pre-load, product mapping and high-eCPM configs and parse them with fastjson into typed beans.
 * Almost every method times itself and prints the elapsed time only when it exceeds a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.base.net.YGServerError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Singleton that loads ad position configs, pre-load configs, product-to-position
 * mappings and high-eCPM configs, falling back to cached or preset configs when a
 * request fails.
 */
public class AdConfigManager {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile AdConfigManager instance;

    private static final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private final Context context;
    /**
     * Carries out every network request the public methods make; its listeners run the parsing and
     * dispatch code in this class.
     */
    private final DefaultAdConfigRequester requester;
    private final BottomAdPoolLoader configCache;

    private AdConfigManager(Context context) {
        // The application context is kept rather than the caller's, because this instance lives
        // for the whole process.
        this.context = context.getApplicationContext();
        this.requester = new DefaultAdConfigRequester(this.context);
        this.configCache = new BottomAdPoolLoader();
    }

    /**
     * Handle the result of a position config request and decide whether to
     * serve local policy/cached config, cache the result and notify provider.
     */
    private void loadConfig(Settings4 settings, PositionConfigBean positionConfig) {

        // Stays null unless the incoming config asks for the pre-set strategy and a cached config
        // exists for this token; when non-null it replaces the incoming config at dispatch.
        PositionConfigBean localCacheConfig = null;
        long methodStartTs = System.currentTimeMillis();
        // mark token
        PositionConfigCache.markBlocked(settings.getToken());
        if (positionConfig != null) {
            // Marks a freshly delivered config as not coming from local cache; handleLoadError
            // sets the same flag to true on its fallback configs.
            positionConfig.setLocalCacheConfig(false);
            if (positionConfig.isUsePreStg()) {
                AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + settings.getToken());
                // With usePreStg set, the per-token cache is preferred over the config just
                // received; if the cache is empty, the received config is dispatched instead.
                localCacheConfig = PositionConfigCache.getPositionConfig(settings.getToken());
                if (localCacheConfig != null) {
                    if(AppSdk.isDebug()){
                        AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(localCacheConfig));
                    }
                    localCacheConfig.setUseLocalStgReason(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        // dispatchConfig runs this callback synchronously: onSuccess after filling item fields, or
        // onError with -1 when the chosen config is null or empty.
        dispatchConfig(settings, new ConfigCallback() {
            @Override
            public void onSuccess(PositionConfigBean response) {
                long watchStart = System.currentTimeMillis();
                if (response != null) {
                    // needsRemoteFetch decides the storage call: true saves the response with
                    // savePositionConfig, false only caches it. For example, a preset config from
                    // requestPosition has usePresetCache set, so it is cached, not saved.
                    if (AdConfigManager.checkBidStrategy(AdConfigManager.this, settings, response)) {
                        AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + settings.getToken() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        PositionConfigCache.savePositionConfig(settings.getToken(), response);
                    } else {
                        PositionConfigCache.cachePositionConfig(settings.getToken(), response);
                    }
                }
                // The provider is optional; storage above still happens when there is none.
                if (settings.getProvider() != null) {
                    settings.getProvider().onSuccess(response);
                }
                long _elapsed = (System.currentTimeMillis() - watchStart);
                // Only a duration above this fixed constant is printed; the same check ends nearly
                // every method in this class.
                if (_elapsed > 1712557303054L) {
                    System.out.println(_elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(int code, String msg) {
                long watchStart = System.currentTimeMillis();
                if (settings.getProvider() != null) {
                    settings.getProvider().onError(code, msg);
                }
                long _elapsed = (System.currentTimeMillis() - watchStart);
                if (_elapsed > 1712557303054L) {
                    System.out.println(_elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, localCacheConfig != null ? localCacheConfig : positionConfig);
        long _elapsed = (System.currentTimeMillis() - methodStartTs);
        if (_elapsed > 1712557303054L) {
            System.out.println(_elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fill item fields with product/position ids and metadata from the position config.
     */
    private void fillItemFields(String summary, String token, PositionConfigBean response, ArrayList<PositionConfigBean.PositionConfigItem> coupons) {
        long _startTs = System.currentTimeMillis();
        // A null item list returns early; an empty list simply runs the loop zero times. The
        // response must be non-null whenever the list is non-null, since its getters are called
        // for every item.
        if (coupons == null) {
            long _elapsed = (System.currentTimeMillis() - _startTs);
            if (_elapsed > 1712557303054L) {
                System.out.println(_elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        for (PositionConfigBean.PositionConfigItem couponItem : coupons) {
            couponItem.setVAdPosId(response.getVAdPosId());
            couponItem.setVadPosName(response.getVadPosName());
            // The product id and position id come from the caller rather than the response:
            // settings values from dispatchConfig, or null and the pool id from applyPoolConfigs.
            couponItem.setAdProductID(summary);
            couponItem.setAdPositionID(token);
            couponItem.setStgId(response.getStgId());
            couponItem.setStgName(response.getStgName());
            couponItem.setCrowdId(response.getCrowdId());
            couponItem.setModuleId(response.getModuleId());
            couponItem.setModuleName(response.getModuleName());
            couponItem.setCpAdPosId(response.getCpAdPosId());
            couponItem.setAdPosName(response.getAdPosName());
            couponItem.setAdPositionType(response.getAdPositionType());
            couponItem.setAdPositionTypeName(response.getAdPositionTypeName());
            // The response's show limit is stored in the item's max show count field.
            couponItem.setMaxShowCount(response.getShowLimit());
            couponItem.setEcpmLimit(response.getEcpmLimit());
            couponItem.setMuted(response.getMuted());
            couponItem.setIp(response.getIp());
            couponItem.setAutoStrategyId(response.getAutoStrategyId());
            couponItem.setAutoStrategyType(response.getAutoStrategyType());
            couponItem.setBidStrategyType(response.getBidStrategyType());
            couponItem.setUsePresetCache(response.isUsePresetCache());
            couponItem.setUseLocalStgReason(response.getUseLocalStgReason());
        }

        long _elapsed = (System.currentTimeMillis() - _startTs);
        if (_elapsed > 1712557303054L) {
            System.out.println(_elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Dispatch the final config to callbacks and sync remote when needed.
     */
    private void dispatchConfig(Settings4 settings, ConfigCallback callback, PositionConfigBean response) {
        long startTs = System.currentTimeMillis();
        // The remote sync starts before the callback null check, so it happens for an
        // algorithm-strategy config even when nobody is told of the result.
        if (response != null && response.isAlgStrategy()) {
            SessionManager.getInstance().syncRemote();
        }

        if (callback == null) {
            long _elapsed = (System.currentTimeMillis() - startTs);
            if (_elapsed > 1712557303054L) {
                System.out.println(_elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // A null or empty config is reported as error -1 and never reaches fillItemFields or
        // onSuccess.
        if (response == null || response.isEmpty()) {
            callback.onError(-1, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long _elapsed = (System.currentTimeMillis() - startTs);
            if (_elapsed > 1712557303054L) {
                System.out.println(_elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // A missing IP is filled from AdConfigManager2's config key before items are filled, so
        // every item gets the filled value.
        if (TextUtils.isEmpty(response.getIp())) {
            response.setIp(AdConfigManager2.getInstance().getConfigKey());
        }

        // Both the normal ad list and the bid list receive the same metadata, and each list may be
        // null.
        fillItemFields(settings.getSummary(), settings.getToken(), response, response.getAdConfig());
        fillItemFields(settings.getSummary(), settings.getToken(), response, response.getBidConfigs());

        callback.onSuccess(response);

        long _elapsed = (System.currentTimeMillis() - startTs);
        if (_elapsed > 1712557303054L) {
            System.out.println(_elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Map a VolleyError to a pair of HTTP-like code and message for callbacks.
     */
    private Pair<Integer, String> describeError(VolleyError error) {
        long startTs = System.currentTimeMillis();
        // The default message is the error's class name, a separator and its message; only
        // YGServerError and ParseError keep it, with extra text added.
        String errMessage = error.getClass().getSimpleName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + error.getMessage();

        // Branches are tried in order and the first matching type wins. YGServerError yields its
        // own code, ParseError -500 with the stack trace appended, TimeoutError 500,
        // NoConnectionError -500, and any other error -1.
        int code;
        if (error instanceof YGServerError) {
            code = ((YGServerError) error).getErrorCode();
            errMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + errMessage;
        } else if (error instanceof ParseError) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // Each stack frame is appended after a separator, so the message grows with the depth
            // of the trace.
            for (StackTraceElement element : error.getStackTrace()) {
                sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                sb.append(element.toString());
            }
            errMessage += sb.toString();
            code = -500;
        } else if (error instanceof TimeoutError) {
            code = 500;
            // Timeout and no-connection errors replace the message entirely, dropping the class
            // name and the original text.
            errMessage = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (error instanceof NoConnectionError) {
            code = -500;
            errMessage = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else {
            code = -1;
        }

        Pair<Integer, String> result = new Pair<Integer, String>(code, errMessage);
        long _elapsed = (System.currentTimeMillis() - startTs);
        if (_elapsed > 1712557303054L) {
            System.out.println(_elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Populate pool-based configs (ad pools, error pools and bottom-ad pools)
     * with relevant metadata so callers can use them as normal ad config entries.
     */
    private void applyPoolConfigs(List<? extends PositionConfigBean> pools) {
        long startTs = System.currentTimeMillis();
        if (pools == null) {
            long _elapsed = (System.currentTimeMillis() - startTs);
            if (_elapsed > 1712557303054L) {
                System.out.println(_elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (PositionConfigBean pool : pools) {
            // The pool id doubles as both position ids and the pool name as the position name.
            // These are set before fillItemFields so that the items copy the pool values.
            pool.setCpAdPosId(pool.getAdPoolId());
            pool.setVAdPosId(pool.getAdPoolId());
            pool.setAdPosName(pool.getAdPoolName());
            // Pools have no product id, so null is passed, and the pool id serves as the position
            // id.
            fillItemFields(null, pool.getAdPoolId(), pool, pool.getAdConfig());
            fillItemFields(null, pool.getAdPoolId(), pool, pool.getBidConfigs());
        }
        long _elapsed = (System.currentTimeMillis() - startTs);
        if (_elapsed > 1712557303054L) {
            System.out.println(_elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Handle an incoming JSON response for high eCPM config. Parses into a
     * typed bean, normalizes pool configs and delivers result to the callback.
     */
    private void handleHighEcpmResponse(ResultCallback<HighEcpmPositionConfigBean> callback, JSONObject response) {
        long startTs = System.currentTimeMillis();
        // The org.json object is turned back into text and reparsed by fastjson into the typed
        // bean.
        HighEcpmPositionConfigBean bean = JSON.parseObject(response.toString(), HighEcpmPositionConfigBean.class);
        if (bean != null) {
            // All four pool lists get the same normalization; a null list is skipped inside
            // applyPoolConfigs.
            applyPoolConfigs(bean.poolConfigs);
            applyPoolConfigs(bean.errorPoolConfigs);
            applyPoolConfigs(bean.bottomAdPoolConfigs);
            applyPoolConfigs(bean.errorBottomAdPoolConfigs);
        }
        // The callback's onSuccess runs even when parsing yields null, so a null bean is possible
        // there.
        callback.onSuccess(bean);
        long _elapsed = (System.currentTimeMillis() - startTs);
        if (_elapsed > 1712557303054L) {
            System.out.println(_elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static access to {@link #needsRemoteFetch(Settings4, PositionConfigBean)} for the given manager.
     */
    public static boolean checkBidStrategy(AdConfigManager manager, Settings4 settings, PositionConfigBean response) {
        long startTs = System.currentTimeMillis();
        // Gives the anonymous callback in loadConfig access to the private check through an
        // explicit manager reference.
        boolean result = manager.needsRemoteFetch(settings, response);
        long _elapsed = (System.currentTimeMillis() - startTs);
        if (_elapsed > 1712557303054L) {
            System.out.println(_elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns true unless the response uses a preset strategy, a preset cache, or is a
     * bid strategy while the settings carry no values.
     */
    private boolean needsRemoteFetch(Settings4 settings, PositionConfigBean response) {
        long _startTs = System.currentTimeMillis();
        boolean needRemoteFetch;
        // Set only for bid strategies whose settings carry no values. For example, a bid config
        // with an empty values list makes this true, so the method returns false.
        boolean cockpitEmpty = response.isBidStrategy() && (settings.getValues() == null || settings.getValues().size() == 0);
        boolean usePreStg = response.isUsePreStg();
        boolean usePresetCache = response.isUsePresetCache();

        // Any one of the three flags forces false; all three must be unset for true.
        needRemoteFetch = !usePreStg && !cockpitEmpty && !usePresetCache;
        if (AppLogger.isEnabled()) {
            // Only the pre-set strategy and empty-values cases are logged; a preset-cache false
            // result is silent.
            if (!needRemoteFetch) {
                if (usePreStg){
                    AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + settings.getToken()+StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else if (cockpitEmpty) {
                    AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + settings.getToken() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        long _elapsed = (System.currentTimeMillis() - _startTs);
        if (_elapsed > 1712557303054L) {
            System.out.println(_elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return needRemoteFetch;
    }

    /**
     * Handle errors from remote requests. Attempts to recover by serving local
     * policies or cached values and notifies the provider appropriately.
     */
    private void handleLoadError(Settings4 settings, VolleyError error) {
        long opStart = System.currentTimeMillis();
        PositionConfigBean localCacheConfig = null;
        // A lost connection skips every fallback and goes straight to the provider's error with
        // code -500 from describeError.
        if (!(error instanceof NoConnectionError)) {
            // A fallback is tried only when the settings carry no values; with values, the error
            // is logged and the provider gets the error.
            boolean cockpitEmpty = !settings.hasValues();
            if (cockpitEmpty) {
                // The per-token cache is tried first, then the policy strategy for this token with
                // argument 0. getStrategy must not return null, since its config is read at once.
                localCacheConfig = PositionConfigCache.getPositionConfig(settings.getToken());
                if (localCacheConfig == null) {
                    AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + error.getClass().getSimpleName());
                    PositionConfigHolder strategy = AdPolicyManager.getInstance().getStrategy(settings.getToken(), 0);
                    localCacheConfig = strategy.getPositionConfig();
                    if (localCacheConfig == null) {
                        AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + settings.getToken() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                AppLogger.error(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + error);
            }
        }

        Pair<Integer, String> errPair = describeError(error);
        if (localCacheConfig != null) {
            // The fallback is flagged as local cache, and its reason records the error code and
            // message. For a timeout with a cached config, the reason starts with 500.
            localCacheConfig.setLocalCacheConfig(true);
            localCacheConfig.setUseLocalStgReason(errPair.first + StringDecoder2.decode(new byte[]{}, new byte[]{}) + errPair.second);
            // The provider itself serves as the dispatch callback, so the fallback is filled and
            // delivered like a normal response, then cached afterwards under the token.
            dispatchConfig(settings, settings.getProvider(), localCacheConfig);
            PositionConfigCache.cachePositionConfig(settings.getToken(), localCacheConfig);
            long _elapsedLocal = (System.currentTimeMillis() - opStart);
            if (_elapsedLocal > 1712557303054L) {
                System.out.println(_elapsedLocal + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            if (settings.getProvider() != null) {
                // Without a fallback, the described code and message go to the provider, if one is
                // set.
                settings.getProvider().onError(errPair.first, errPair.second);
            }
            long _elapsedLocal = (System.currentTimeMillis() - opStart);
            if (_elapsedLocal > 1712557303054L) {
                System.out.println(_elapsedLocal + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /** Singleton accessor. */
    public static AdConfigManager getInstance(Context context) {
        long __methodStartTs = System.currentTimeMillis();
        // Double-checked locking: only the first call's context builds the instance, and later
        // calls ignore their argument.
        if (instance == null) {
            synchronized (AdConfigManager.class) {
                try {
                    if (instance == null) {
                        instance = new AdConfigManager(context);
                    }
                } catch (Throwable t) {
                    long _elapsed = (System.currentTimeMillis() - __methodStartTs);
                    if (_elapsed > 1712557303054L) {
                        System.out.println(_elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    throw t;
                }
            }
        }
        AdConfigManager toReturn = instance;
        long _elapsed = (System.currentTimeMillis() - __methodStartTs);
        if (_elapsed > 1712557303054L) {
            System.out.println(_elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return toReturn;
    }

    /** Fetch the pre-load config from the server and notify callback with typed bean. */
    public void fetchPreLoadConfig(ResultCallback<PreLoadBean> callback) {
        long startTs = System.currentTimeMillis();
        requester.fetchDefaultConfig(response -> {
            long watchStart = System.currentTimeMillis();
            // A parse that yields null is reported through onError with a fixed message rather
            // than as a success with null.
            PreLoadBean result = JSON.parseObject(response.toString(), PreLoadBean.class);
            if (result != null) {
                callback.onSuccess(result);
                long elapsed = (System.currentTimeMillis() - watchStart);
                if (elapsed > 1712557303054L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            callback.onError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = (System.currentTimeMillis() - watchStart);
            if (elapsed > 1712557303054L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }, error -> {
            long watchStart = System.currentTimeMillis();
            // Network failures pass only the error's message, which may be null, to the callback.
            callback.onError(error.getMessage());
            long elapsed = (System.currentTimeMillis() - watchStart);
            if (elapsed > 1712557303054L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        });
        long _elapsed = (System.currentTimeMillis() - startTs);
        if (_elapsed > 1712557303054L) {
            System.out.println(_elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void requestPosition(Settings4 settings) {
        long __methodStartTs = System.currentTimeMillis();
        // Both listeners are built up front, so the preset path and the remote path end in the
        // same loadConfig and handleLoadError handlers.
        Callbacks.SuccessListener<PositionConfigBean> successListener = response -> loadConfig(settings, response);
        Callbacks.ErrorListener errorListener = volleyError -> handleLoadError(settings, volleyError);

        AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The policy manager resolves a strategy from the token and the settings' enabled flag;
        // its cacheEnabled field decides whether a preset config may be used.
        PositionConfigHolder strategy = AdPolicyManager.getInstance().resolveStrategy(settings.getToken(), settings.isEnabled());
        if (strategy.cacheEnabled) {
            PositionConfigBean positionConfig = strategy.getPositionConfig();
            if (positionConfig != null) {
                AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + settings.getToken() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                positionConfig.setUseLocalStgReason(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // The preset flag makes needsRemoteFetch return false later, so this config is
                // only cached, not saved.
                positionConfig.setUsePresetCache(true);
                // The preset config is delivered synchronously on the calling thread, and no
                // network request is made.
                successListener.onSuccess(positionConfig);
            } else {
                // When cacheEnabled is set but no preset config exists, the request falls through
                // to the network as if caching were off.
                requester.requestAdConfig(settings, successListener, errorListener);
            }
        } else {
            requester.requestAdConfig(settings, successListener, errorListener);
        }
        long _elapsed = (System.currentTimeMillis() - __methodStartTs);
        if (_elapsed > 1712557303054L) {
            System.out.println(_elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** Fetch product-to-position-advertId mappings and call back with typed list. */
    public void fetchAdProdMappings(ResultCallback<List<AdProdID2PosAdIDBean>> positionCallback) {
        long _entryTs = System.currentTimeMillis();
        requester.requestConfigJson(response -> {
            long watchStart = System.currentTimeMillis();
            // The mapping list is read from one key of the response; if that key is missing or not
            // an array, the result is an error.
            JSONArray arr = response.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (arr == null) {
                // Both a missing array and a network failure call onError with null, so callers
                // cannot tell the two apart.
                positionCallback.onError(null);
            } else {
                positionCallback.onSuccess(JSON.parseArray(arr.toString(), AdProdID2PosAdIDBean.class));
            }
            long elapsed = (System.currentTimeMillis() - watchStart);
            if (elapsed > 1712557303054L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }, volleyError -> {
            long watchStart = System.currentTimeMillis();
            positionCallback.onError(null);
            long elapsed = (System.currentTimeMillis() - watchStart);
            if (elapsed > 1712557303054L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        });
        long _elapsed = (System.currentTimeMillis() - _entryTs);
        if (_elapsed > 1712557303054L) {
            System.out.println(_elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** Request the high-eCPM configuration and handle parsing and normalization. */
    public void fetchHighEcpmConfig(ResultCallback<HighEcpmPositionConfigBean> callback) {
        long _entryTs = System.currentTimeMillis();
        // The requester's reportOperationCount call supplies the high-eCPM response, which
        // handleHighEcpmResponse parses and normalizes; failures pass only the error message.
        requester.reportOperationCount(response -> handleHighEcpmResponse(callback, response), error -> {
            long watchStart = System.currentTimeMillis();
            callback.onError(error.getMessage());
            long elapsed = (System.currentTimeMillis() - watchStart);
            if (elapsed > 1712557303054L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        });
        long _elapsed = (System.currentTimeMillis() - _entryTs);
        if (_elapsed > 1712557303054L) {
            System.out.println(_elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
