/*
 * Obtains a device identifier, keeps it in a preferences store, and hands it to AppSdk.putTag and
 * to a caller's runnable. getInstance lazily builds one shared instance, and its constructor
 * restores the cached id and two persisted flags from the store. getId answers from the cached id
 * when one exists; otherwise it starts a single fetch, guarded by the static startTime. fetchId
 * uses MiitHelper or DeviceIdManager2, depending on whether the current AdLoaderConfig has a
 * countdown value. Their callbacks either cache the id quietly (background fetch) or report the
 * result and apply it (caller fetch), and reportLoad sends at most one tracking event per store.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talratra.guang.base.utils.MiitHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class IdentifierManager {
    /**
     * Created in the constructor; the id, the reported flag and the retryable flag are all
     * persisted through this helper.
     */
    private SpPrefsHelper store;
    /**
     * Restored from the store at construction, and a non-empty value lets getId answer without a
     * fetch. Only the background fetch path updates this field through setCachedId; storeId writes
     * the store but leaves this field unchanged.
     */
    private String cachedId;

    /**
     * Volatile so the unsynchronized first read in getInstance sees a fully constructed instance
     * once another thread has published it.
     */
    private static volatile IdentifierManager instance;

    /**
     * A value of -1 means no caller fetch is in flight. getId sets it to elapsedRealtime before
     * fetching, and reportLoad measures from it and resets it. For example, a value set at 5000 ms
     * and reported at 5300 ms gives a time of 300. It is static, so it is shared by every
     * instance.
     */
    public static  long startTime = -1;

    /**
     * Static accessor that the anonymous callbacks use to reach the private store.
     */
    public static SpPrefsHelper getStore(IdentifierManager prefs) {
        long _sTime = System.currentTimeMillis();
        SpPrefsHelper store_ = prefs.store;
        long _eTime = System.currentTimeMillis() - _sTime;
        if (_eTime > 1712557303254l) {
            System.out.println(_eTime + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return store_;
    }

    /**
     * Assigns the id to the instance and returns it unchanged.
     */
    public static String setCachedId(IdentifierManager prefs, String msaId) {
        long _sTime = System.currentTimeMillis();
        prefs.cachedId = msaId;
        long _eTime = System.currentTimeMillis() - _sTime;
        if (_eTime > 1712557303254l) {
            System.out.println(_eTime + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return msaId;
    }

    /**
     * Static bridge so the listener classes can reach the private reportLoad.
     */
    public static void reportResult(IdentifierManager identifierManager, Context context, int code, String s) {
        long _sTime = System.currentTimeMillis();
        identifierManager.reportLoad(context, code, s);
        long _eTime = System.currentTimeMillis() - _sTime;
        if (_eTime > 1712557303254l) {
            System.out.println(_eTime + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Persisted and restored at construction. Once true, reportLoad still logs and resets
     * startTime but sends no further tracking event, even after the process restarts.
     */
    private boolean reported;
    /**
     * Persisted. It becomes true when a code 500 is reported while the network is connected. After
     * that, getId skips the caller fetch and dispatches lifecycle 4 without running the runnable.
     */
    private boolean retryable;
    /**
     * Held in memory only, so fetchOnce starts the background fetch at most once for each
     * instance.
     */
    private boolean initialized = false;

    /**
     * Double-checked locking: only the context passed on the first successful call builds the
     * instance, and later arguments are ignored.
     */
    public static IdentifierManager getInstance(Context appContext) {
        long _sTime = System.currentTimeMillis();
        IdentifierManager identifierManager = instance;
        if (identifierManager == null) {
            synchronized (IdentifierManager.class) {
                try {
                    identifierManager = instance;
                    if (identifierManager == null) {
                        identifierManager = new IdentifierManager(appContext);
                        instance = identifierManager;
                    }
                } catch (Throwable e) {
                    long _eTime = System.currentTimeMillis() - _sTime;
                    if (_eTime > 1712557303254l) {
                        System.out.println(_eTime + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        long _eTime = System.currentTimeMillis() - _sTime;
        if (_eTime > 1712557303254l) {
            System.out.println(_eTime + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return identifierManager;
    }

    /**
     * Both flags default to false when the store has no saved value for them.
     */
    public IdentifierManager(Context context) {
        store = new SpPrefsHelper(context, StringDecoder4.decode(new byte[]{}, new byte[]{}));
        cachedId = store.getString(StringDecoder4.decode(new byte[]{}, new byte[]{}));
        reported = store.getBooleanWithDefault(StringDecoder4.decode(new byte[]{}, new byte[]{}), false);
        retryable = store.getBooleanWithDefault(StringDecoder4.decode(new byte[]{}, new byte[]{}),false);
    }


    /**
     * Starts a background fetch with fromInit true and no callback, so its result is only cached
     * and never reported.
     */
    private void fetchOnce(Context context) {
        long _sTime = System.currentTimeMillis();
        if (initialized) {
            long _eTime = System.currentTimeMillis() - _sTime;
            if (_eTime > 1712557303254l) {
                System.out.println(_eTime + StringDecoder4.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The flag is set before the fetch, so any later getId call in the same instance does not
        // start a second background fetch.
        initialized = true;
        fetchId(context, true, null);
        long _eTime = System.currentTimeMillis() - _sTime;
        if (_eTime > 1712557303254l) {
            System.out.println(_eTime + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns false, so the first branch in fetchId is chosen by the config check alone.
     */
    private boolean shouldSkip() {
        long _sTime = System.currentTimeMillis();
        long _eTime = System.currentTimeMillis() - _sTime;
        if (_eTime > 1712557303254l) {
            System.out.println(_eTime + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * fromInit chooses between quiet caching (true) and report-plus-apply (false). The callback is
     * used only on the false path.
     */
    private void fetchId(final Context context, final boolean fromInit, final Runnable callback) {
        long _sTime = System.currentTimeMillis();
        AdLoaderConfig conf = AppSdk.getCurrentConfig();
        // The MiitHelper route is taken when there is no config or its countdown is empty.
        // Otherwise DeviceIdManager2 is initialised with the countdown value.
        if (shouldSkip() || conf == null || TextUtils.isEmpty(conf.getCountdown())) {
            String manufacturer = Build.MANUFACTURER;
            // A null manufacturer is replaced by a decoded default, and any other value is trimmed
            // so that surrounding spaces cannot defeat the comparison below.
            if (manufacturer == null) {
                manufacturer = StringDecoder4.decode(new byte[]{}, new byte[]{});
            } else {
                manufacturer = manufacturer.trim();
            }

            // If the manufacturer matches either decoded name, ignoring case, no request is made.
            // A caller fetch then reports code 1008611 and dispatches lifecycle 4, while a
            // background fetch just returns.
            if (StringDecoder4.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer) ||
                     StringDecoder4.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
                if (!fromInit) {
                    reportLoad(context, 1008611, "");
                    AccountManager.getInstance().dispatchLifecycle(4);
                }
                long _eTime = System.currentTimeMillis() - _sTime;
                if (_eTime > 1712557303254l) {
                    System.out.println(_eTime + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            MiitHelper miitHelper = new MiitHelper(new MiitHelper.IdListener() {
                @Override
                public void onIdFailed(int code) {
                    long _sTime = System.currentTimeMillis();
                    if (!fromInit) {
                        IdentifierManager.reportResult(IdentifierManager.this, context, code, "");
                        AccountManager.getInstance().dispatchLifecycle(4);
                    }
                    long _eTime = System.currentTimeMillis() - _sTime;
                    if (_eTime > 1712557303254l) {
                        System.out.println(_eTime + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                    }
                }
                @Override
                public void onIdReceived(@NonNull String oaid) {
                    long _sTime = System.currentTimeMillis();
                    // Background path: the id is tagged, cached in the field and saved, with no
                    // report, no runnable and no lifecycle dispatch.
                    if (fromInit) {
                        AppSdk.putTag(oaid);
                        IdentifierManager.setCachedId(IdentifierManager.this, oaid);
                        IdentifierManager.getStore(IdentifierManager.this).saveString(StringDecoder4.decode(new byte[]{}, new byte[]{}), oaid);
                    } else {
                        // Caller path: reporting with 200 comes first, so the event marks success
                        // and carries the id. applyId then runs the runnable and dispatches
                        // lifecycle 3.
                        IdentifierManager.reportResult(IdentifierManager.this, context, 200, oaid);
                        IdentifierManager.applyId(IdentifierManager.this, oaid, callback);
                    }
                    long _eTime = System.currentTimeMillis() - _sTime;
                    if (_eTime > 1712557303254l) {
                        System.out.println(_eTime + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // The result comes back only through the listener above; fetchId itself returns
            // nothing.
            miitHelper.requestId(context);
            long _eTime = System.currentTimeMillis() - _sTime;
            if (_eTime > 1712557303254l) {
                System.out.println(_eTime + StringDecoder4.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        DeviceIdManager2 manager2 = new DeviceIdManager2(new DeviceIdManager2.Callback2() {
            @Override
            public void onSuccess(@NonNull String oaid) {
                long _sTime = System.currentTimeMillis();
                if (fromInit) {
                    AppSdk.putTag(oaid);
                    IdentifierManager.setCachedId(IdentifierManager.this, oaid);
                    IdentifierManager.getStore(IdentifierManager.this).saveString(StringDecoder4.decode(new byte[]{}, new byte[]{}), oaid);
                } else {
                    IdentifierManager.reportResult(IdentifierManager.this, context, 200, oaid);
                    IdentifierManager.applyId(IdentifierManager.this, oaid, callback);
                }
                long _eTime = System.currentTimeMillis() - _sTime;
                if (_eTime > 1712557303253l) {
                    System.out.println(_eTime + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(int code) {
                // As with onIdFailed, the error code is reported and lifecycle 4 dispatched only
                // for a caller fetch.
                long _sTime = System.currentTimeMillis();
                if (!fromInit) {
                    IdentifierManager.reportResult(IdentifierManager.this, context, code, "");
                    AccountManager.getInstance().dispatchLifecycle(4);
                }
                long _eTime = System.currentTimeMillis() - _sTime;
                if (_eTime > 1712557303253l) {
                    System.out.println(_eTime + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        // The countdown passed here is known to be non-empty because of the check at the top of
        // this method.
        manager2.init(context, conf.getCountdown());
        long _eTime = System.currentTimeMillis() - _sTime;
        if (_eTime > 1712557303254l) {
            System.out.println(_eTime + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * There are four outcomes. A cached id is applied at once and a background refresh is started.
     * A retryable state dispatches lifecycle 4 and also starts the background fetch. A fetch
     * already in flight means this call returns without ever running its runnable. Otherwise a
     * caller fetch starts.
     */
    public void getId(Context context, Runnable runnable) {
        long _sTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(cachedId)) {
            AppLogger.warn(StringDecoder4.decode(new byte[]{}, new byte[]{}), StringDecoder4.decode(new byte[]{}, new byte[]{}) + cachedId);
            storeId(cachedId, runnable);

            // The refresh runs after the caller has already received the stored id, so it only
            // updates the cache for later calls and launches.
            fetchOnce(context);
            long _eTime = System.currentTimeMillis() - _sTime;
            if (_eTime > 1712557303254l) {
                System.out.println(_eTime + StringDecoder4.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (retryable) {
            AppLogger.warn(StringDecoder4.decode(new byte[]{}, new byte[]{}), StringDecoder4.decode(new byte[]{}, new byte[]{}));
            AccountManager.getInstance().dispatchLifecycle(4);

            fetchOnce(context);
            long _eTime = System.currentTimeMillis() - _sTime;
            if (_eTime > 1712557303254l) {
                System.out.println(_eTime + StringDecoder4.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A second getId made before the first result is reported ends here, and its runnable is
        // never run.
        if (startTime != -1) {
            long _eTime = System.currentTimeMillis() - _sTime;
            if (_eTime > 1712557303254l) {
                System.out.println(_eTime + StringDecoder4.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Set before fetchId, so even a callback that runs synchronously has a valid start time to
        // measure from.
        startTime = SystemClock.elapsedRealtime();
        fetchId(context, false, runnable);
        long _eTime = System.currentTimeMillis() - _sTime;
        if (_eTime > 1712557303254l) {
            System.out.println(_eTime + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always logs the elapsed time and resets startTime, even when the one-time event was already
     * sent.
     */
    private void reportLoad(Context appContext, int code, String oaid) {
        long _sTime = System.currentTimeMillis();

        long time = SystemClock.elapsedRealtime() - startTime;
        AppLogger.warn(StringDecoder4.decode(new byte[]{}, new byte[]{}), StringDecoder4.decode(new byte[]{}, new byte[]{}) + time + StringDecoder4.decode(new byte[]{}, new byte[]{}) + code + StringDecoder4.decode(new byte[]{}, new byte[]{}) + oaid);

        // The reset lets a later getId start a new caller fetch.
        startTime = -1;

        if (reported) {
            long _eTime = System.currentTimeMillis() - _sTime;
            if (_eTime > 1712557303254l) {
                System.out.println(_eTime + StringDecoder4.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder4.decode(new byte[]{}, new byte[]{}), time);
            // The success flag is true only for code 200. Only success adds the id; any other code
            // adds an error message instead.
            object.put(StringDecoder4.decode(new byte[]{}, new byte[]{}), code == 200);
            if (code == 200) {
                object.put(StringDecoder4.decode(new byte[]{}, new byte[]{}), oaid);
            } else {
                // Unlisted codes keep this default message, and the five listed codes each replace
                // it.
                String errorMessage = StringDecoder4.decode(new byte[]{}, new byte[]{});
                switch (code) {
                    case 500:
                        errorMessage = StringDecoder4.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008615:
                        errorMessage = StringDecoder4.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008611:
                        errorMessage = StringDecoder4.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008612:
                        errorMessage = StringDecoder4.decode(new byte[]{}, new byte[]{});
                        break;
                    case 1008613:
                        errorMessage = StringDecoder4.decode(new byte[]{}, new byte[]{});
                        break;
                    default:
                        break;
                }
                object.put(StringDecoder4.decode(new byte[]{}, new byte[]{}), errorMessage);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventTracker2.getInstance().track(StringDecoder4.decode(new byte[]{}, new byte[]{}), object);
        // Persisted as well as set in memory, so instances created later also skip the event.
        store.saveBoolean(StringDecoder4.decode(new byte[]{}, new byte[]{}), true);
        reported = true;

        // Retryable is set only for code 500 while the network is connected, and nothing in this
        // class clears it again.
        if (code == 500 && DeviceInfo.isNetworkConnected(appContext)) {
            retryable = true;
            store.saveBoolean(StringDecoder4.decode(new byte[]{}, new byte[]{}), true);
        }

        long _eTime = System.currentTimeMillis() - _sTime;
        if (_eTime > 1712557303254l) {
            System.out.println(_eTime + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The steps run in order: tag, then runnable, then save, then lifecycle 3. If the runnable
     * throws, the id is not saved and lifecycle 3 is not dispatched.
     */
    private void storeId(String data, Runnable runnable) {
        long _sTime = System.currentTimeMillis();
        AppSdk.putTag(data);

        if (runnable != null) {
            runnable.run();
        }

        store.saveString(StringDecoder4.decode(new byte[]{}, new byte[]{}), data);
        AccountManager.getInstance().dispatchLifecycle(3);
        long _eTime = System.currentTimeMillis() - _sTime;
        if (_eTime > 1712557303254l) {
            System.out.println(_eTime + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge so the anonymous callbacks can reach the private storeId.
     */
    public static void applyId(IdentifierManager identifierManager, String data, Runnable runnable) {
        long _sTime = System.currentTimeMillis();
        identifierManager.storeId(data, runnable);
        long _eTime = System.currentTimeMillis() - _sTime;
        if (_eTime > 1712557303254l) {
            System.out.println(_eTime + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }
}
