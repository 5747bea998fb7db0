/*
 * A lazily created singleton decides whether to show a logout tip screen. checkAndShowLogoutTip
 * first asks SessionGuard for the login state, and only when the user is not logged in does it
 * call checkState. checkState answers true at once if a preference flag is set; otherwise it
 * fetches remote config, and applyResult stores three values from the response and reports one
 * flag. The screen is launched only when the reported result is true. Each method also times
 * itself and prints the elapsed time only if it exceeds a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.pack.activity.LogoutTipActivity;

import org.json.JSONObject;

public class LogoutManager {

    private static final String decodedText = StringDecoder2.decode(new byte[] {}, new byte[] {  });
    /**
     * Volatile is needed for the double-checked locking in getInstance, so a thread that sees a
     * non-null reference also sees a fully constructed object.
     */
    private static volatile LogoutManager instance;
    private final RemoteConfigFetcher requester;

    public interface ResultCallback {
        void onResult(boolean isLogout);
    }

    private LogoutManager(Context context) {
        // Taking the application context means the singleton never keeps the caller's Activity
        // alive.
        this.requester = new RemoteConfigFetcher(context.getApplicationContext());
    }

    /**
     * The context argument is used only on the very first successful call; later calls return the
     * existing instance and ignore it.
     */
    public static LogoutManager getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            try {
                synchronized (LogoutManager.class) {
                    if (instance == null) {
                        instance = new LogoutManager(context);
                    }
                }
            } catch (Throwable e) {
                // A failure while constructing is rethrown unchanged after the timing check, and
                // instance stays null, so a later call tries again.
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303047L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
                }
                throw e;
            }
        }
        LogoutManager logoutManager = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303047L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
        }
        return logoutManager;
    }

    /**
     * This reads only the cached flag, with no network request; a missing key counts as false.
     */
    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        SpPrefsHelper prefs = new SpPrefsHelper(AppSdk.getAppContext(), StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
        boolean enabled = prefs.getBooleanWithDefault(StringDecoder2.decode(new byte[] {  }, new byte[] {  }), false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303047L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
        }
        return enabled;
    }

    /**
     * A cached true calls back synchronously before this method returns. A cached false cannot be
     * told apart from a missing key, so both cases start a fetch, and the callback then runs later
     * from the fetch's listener. No error listener is passed.
     */
    public void checkState(final ResultCallback callback) {
        long startTime = System.currentTimeMillis();
        SpPrefsHelper prefs = new SpPrefsHelper(AppSdk.getAppContext(), StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
        boolean cachedEnabled = prefs.getBooleanWithDefault(StringDecoder2.decode(new byte[] {  }, new byte[] {  }), false);

        if (cachedEnabled) {
            callback.onResult(true);
        } else {
            requester.fetchConfig(response -> applyResult(callback, response), null);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303047L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * The listeners go straight to fetchSecondary; nothing is cached or stored here.
     */
    public void fetchData(Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        requester.fetchSecondary(successListener, errorListener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303047L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * The tip can only appear after two asynchronous answers: the login state, and then the result
     * of checkState.
     */
    public void checkAndShowLogoutTip(final Activity activity) {
        long startTime = System.currentTimeMillis();
        SessionGuard.getInstance().requestAction(new LoginStateListener() {
            @Override
            public void onLoginStateChanged(boolean isLogin) {
                long startTime = System.currentTimeMillis();
                // Logged-in users never reach checkState, so no fetch or screen happens for them.
                if (isLogin) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303047L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
                        return;
                    }
                    return;
                }
                // The activity is captured here and used only when the result is true. If the flag
                // was cached, this can happen before onLoginStateChanged returns.
                checkState(shouldShow -> {
                    long taskStartTime = System.currentTimeMillis();
                    if (shouldShow) {
                        LogoutTipActivity.start(activity);
                    }
                    long elapsed = System.currentTimeMillis() - taskStartTime;
                    if (elapsed > 1712557303047L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
                    }
                });
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303047L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
                    return;
                }
                return;
            }

            @Override
            public void onFailed() {
                // A failed login-state request does nothing but the timing check, so no tip is
                // shown.
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303047L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303047L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * All three values go into the same named preferences store, one save call per key.
     */
    public void saveSettings(boolean isEnabled, boolean isFirstShown, long lastUpdated) {
        long startTime = System.currentTimeMillis();
        SpPrefsHelper prefs = new SpPrefsHelper(AppSdk.getAppContext(), StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
        prefs.saveBoolean(StringDecoder2.decode(new byte[] {  }, new byte[] {  }), isEnabled);
        prefs.saveBoolean(StringDecoder2.decode(new byte[] {  }, new byte[] {  }), isFirstShown);
        prefs.saveLong(StringDecoder2.decode(new byte[] {  }, new byte[] {  }), lastUpdated);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303047L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    /**
     * Missing keys fall back to false or 0. The long is read only when enabled is true. For
     * example, a response with enabled true and a long of 500 stores true, the second flag and
     * 500; with enabled false, 0 is stored whatever the response holds. Settings are saved before
     * the callback, so a callback that reads them sees the new values.
     */
    private void applyResult(final ResultCallback callback, JSONObject jSONObject) {
        long startTime = System.currentTimeMillis();
        boolean enabled = jSONObject.optBoolean(StringDecoder2.decode(new byte[] {  }, new byte[] {  }), false);
        saveSettings(enabled,
                jSONObject.optBoolean(StringDecoder2.decode(new byte[] {  }, new byte[] {  }), false),
                enabled ? jSONObject.optLong(StringDecoder2.decode(new byte[] {  }, new byte[] {  }), 0L) : 0L);
        callback.onResult(enabled);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303047L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
        }
    }
}
