package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateUtils;

import com.alibaba.fastjson.JSON;

/**
 * The account layer's state holder: login state, the risk token and the server's session check
 * (app unusable / logout tip).
 */
public class AccountManager {

    private static volatile AccountManager instance;

    private static final String PREFS_NAME = "account_state";
    private static final String KEY_RESULT_SAVED = "result_saved";
    private static final String KEY_LAST_REFRESH = "last_refresh";

    private int lifecycle;

    private volatile boolean enabled;

    private AdInfo4 lastResult;

    private AccountManager() {
    }

    public static AccountManager getInstance() {
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new AccountManager();
                }
            }
        }
        return instance;
    }

    public void dispatchLifecycle(int lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isLoggedIn() {
        return enabled;
    }

    /** The risk token (TokenManager); empty until it has been fetched. */
    public String getToken() {
        return TokenManager.getToken();
    }

    /** A session-check answer (code 200) has been received once. */
    public boolean hasSavedFlag() {
        return prefs().getBoolean(KEY_RESULT_SAVED, false);
    }

    /**
     * The server's session check: {code, unusable, logout, queueable, duration, noticeTitle, noticeMessage}.
     * Without {@code force} an answer already received is given again; a failed request answers a default result.
     */
    public void requestResult(ResponseCallback callback, boolean force) {
        if (!force && lastResult != null) {
            callback.onResult(lastResult);
            return;
        }
        LogoutManager.getInstance(AppSdk.getAppContext()).fetchData(response -> {
            AdInfo4 info = JSON.parseObject(response.toString(), AdInfo4.class);
            lastResult = info;
            if (info.code == AdInfo2.AdStatusCode.STATUS_OK) {
                prefs().edit().putBoolean(KEY_RESULT_SAVED, true).apply();
            }
            SessionGuard.getInstance().handleResponse(info);
            callback.onResult(info);
        }, error -> {
            SessionGuard.getInstance().handleResponse(null);
            callback.onResult(new AdInfo2());
        });
    }

    /** Reports a value that an ad task worked out (AdTaskManager) under its event id to the own API. */
    public void sendEvent(int eventId, String value) {
        new ApiRequester(AppSdk.getAppContext()).reportEventWithMessage(eventId, value);
    }

    /** The app came to the foreground: the session check runs again once a day. */
    public void scheduleDailyRefresh() {
        long last = prefs().getLong(KEY_LAST_REFRESH, 0L);
        if (last != 0L && DateUtils.isToday(last)) {
            return;
        }
        prefs().edit().putLong(KEY_LAST_REFRESH, System.currentTimeMillis()).apply();
        requestResult(result -> {
        }, true);
    }

    private static SharedPreferences prefs() {
        return AppSdk.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
