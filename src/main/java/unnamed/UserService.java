package unnamed;

import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONObject;

/** The account module: the signed-in user, its session and the account server calls. */
public interface UserService extends ApplicationProvider {
    void setUserId(String userId);

    void updateUser(UserInfoListener listener);

    void fetchUserInfo(Callbacks.SuccessListener<UserInfo> successListener, Callbacks.ErrorListener errorListener);

    UserInfo getUserInfo();

    boolean isLoggedIn();

    boolean isPremium();

    void logout();

    /** The app came to the foreground (ActivityLifecycleMonitor): a pending user-info refresh is retried. */
    void onAppForeground();

    long getSessionTime();

    void setSessionTime(long newTime);

    long getLastSync();

    void requestJson(String key, Callbacks.SuccessListener<JSONObject> listener, Callbacks.ErrorListener errorListener);

    void postJson(String value, Callbacks.SuccessListener<JSONObject> listener, Callbacks.ErrorListener errorListener);

    void reportEvent(String title, String content, String url, String cancel);

    void requestUserInfo(Resource resource, Callbacks.SuccessListener<UserInfo> userListener, Callbacks.ErrorListener errorListener);
}
