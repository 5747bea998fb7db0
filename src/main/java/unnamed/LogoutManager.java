package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.pack.activity.LogoutTipActivity;

import org.json.JSONObject;

public class LogoutManager {

    private static final String decodedText = StringDecoder2.decode(new byte[] {}, new byte[] {  });
    private static volatile LogoutManager instance;
    private final RemoteConfigFetcher requester;

    public interface ResultCallback {
        void onResult(boolean isLogout);
    }

    private LogoutManager(Context context) {
        this.requester = new RemoteConfigFetcher(context.getApplicationContext());
    }

    public static LogoutManager getInstance(Context context) {
        long j = System.currentTimeMillis();
        if (instance == null) {
            try {
                synchronized (LogoutManager.class) {
                    if (instance == null) {
                        instance = new LogoutManager(context);
                    }
                }
            } catch (Throwable e) {
                long m = System.currentTimeMillis() - j;
                if (m > 1712557303047L) {
                    System.out.println(m + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
                }
                throw e;
            }
        }
        LogoutManager logoutManager = instance;
        long m = System.currentTimeMillis() - j;
        if (m > 1712557303047L) {
            System.out.println(m + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
        }
        return logoutManager;
    }

    public boolean isEnabled() {
        long j = System.currentTimeMillis();
        SpPrefsHelper prefs = new SpPrefsHelper(AppSdk.getAppContext(), StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
        boolean enabled = prefs.getBooleanWithDefault(StringDecoder2.decode(new byte[] {  }, new byte[] {  }), false);
        long m = System.currentTimeMillis() - j;
        if (m > 1712557303047L) {
            System.out.println(m + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
        }
        return enabled;
    }

    public void checkState(final ResultCallback callback) {
        long j = System.currentTimeMillis();
        SpPrefsHelper prefs = new SpPrefsHelper(AppSdk.getAppContext(), StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
        boolean cachedEnabled = prefs.getBooleanWithDefault(StringDecoder2.decode(new byte[] {  }, new byte[] {  }), false);

        if (cachedEnabled) {
            callback.onResult(true);
        } else {
            requester.fetchConfig(response -> applyResult(callback, response), null);
        }
        long m = System.currentTimeMillis() - j;
        if (m > 1712557303047L) {
            System.out.println(m + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    public void fetchData(Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener) {
        long j = System.currentTimeMillis();
        requester.fetchSecondary(successListener, errorListener);
        long m = System.currentTimeMillis() - j;
        if (m > 1712557303047L) {
            System.out.println(m + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    public void checkAndShowLogoutTip(final Activity activity) {
        long j = System.currentTimeMillis();
        SessionGuard.getInstance().requestAction(new LoginStateListener() {
            @Override
            public void onLoginStateChanged(boolean isLogin) {
                long j2 = System.currentTimeMillis();
                if (isLogin) {
                    long m = System.currentTimeMillis() - j2;
                    if (m > 1712557303047L) {
                        System.out.println(m + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
                        return;
                    }
                    return;
                }
                checkState(shouldShow -> {
                    long j3 = System.currentTimeMillis();
                    if (shouldShow) {
                        LogoutTipActivity.start(activity);
                    }
                    long m = System.currentTimeMillis() - j3;
                    if (m > 1712557303047L) {
                        System.out.println(m + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
                    }
                });
                long m = System.currentTimeMillis() - j2;
                if (m > 1712557303047L) {
                    System.out.println(m + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
                    return;
                }
                return;
            }

            @Override
            public void onFailed() {
                long j2 = System.currentTimeMillis();
                long m = System.currentTimeMillis() - j2;
                if (m > 1712557303047L) {
                    System.out.println(m + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
                }
            }
        });
        long m = System.currentTimeMillis() - j;
        if (m > 1712557303047L) {
            System.out.println(m + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    public void saveSettings(boolean isEnabled, boolean isFirstShown, long lastUpdated) {
        long j = System.currentTimeMillis();
        SpPrefsHelper prefs = new SpPrefsHelper(AppSdk.getAppContext(), StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
        prefs.saveBoolean(StringDecoder2.decode(new byte[] {  }, new byte[] {  }), isEnabled);
        prefs.saveBoolean(StringDecoder2.decode(new byte[] {  }, new byte[] {  }), isFirstShown);
        prefs.saveLong(StringDecoder2.decode(new byte[] {  }, new byte[] {  }), lastUpdated);
        long m = System.currentTimeMillis() - j;
        if (m > 1712557303047L) {
            System.out.println(m + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
        }
    }

    private void applyResult(final ResultCallback callback, JSONObject jSONObject) {
        long j = System.currentTimeMillis();
        boolean enabled = jSONObject.optBoolean(StringDecoder2.decode(new byte[] {  }, new byte[] {  }), false);
        saveSettings(enabled,
                jSONObject.optBoolean(StringDecoder2.decode(new byte[] {  }, new byte[] {  }), false),
                enabled ? jSONObject.optLong(StringDecoder2.decode(new byte[] {  }, new byte[] {  }), 0L) : 0L);
        callback.onResult(enabled);
        long m = System.currentTimeMillis() - j;
        if (m > 1712557303047L) {
            System.out.println(m + StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
        }
    }
}
