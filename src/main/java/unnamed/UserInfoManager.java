/*
 * Keeps the signed-in user's profile in memory and in an MMKV store, fetches it through
 * BannerRequest, and passes results to waiting listeners. getUserInfoAsync is the main entry
 * point. It answers at once when a profile is already held, and queues callers while a fetch is in
 * flight. Otherwise it uses a recent cached copy or starts a request whose result goes to
 * applyUserInfo or onLoginError. Both of those settle the queued success and error listeners and
 * then clear them, so the next call can start a new fetch. persistUserInfo and loadCachedUserInfo
 * share the stored profile JSON, which is tied to the current device id.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class UserInfoManager {

    /**
     * Store id passed to MmkvUtils.getMmkvById by the setters, the cache reader and
     * getUserInfoAsync; the four fields below are the keys used inside that store.
     */
    private static final String mmkvId = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ctimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String sessionTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String userInfoKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String userInfoTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Sends every network call this class makes; each request hands its parsed JSON or its
     * VolleyError to the lambdas or method references given to it.
     */
    private final BannerRequest apiClient;
    /**
     * Profile currently held; null until a fetch, cache load or save sets it. getUserInfoAsync,
     * addUserInfoCallback and the post methods all branch on it.
     */
    private UserInfo userInfo;
    private long ctime;
    private long sessionTime;
    /**
     * Binding flags taken from the profile. The login path only ever sets weixinBound to true,
     * while applyUserInfo and refreshUserInfo overwrite both flags from the profile.
     */
    private boolean weixinBound;
    private boolean aliBound;
    /**
     * Set when a fetch fails and no usable cache exists, so addUserInfoCallback can fail new
     * callers at once instead of queuing them; getUserInfoAsync clears it before sending a new
     * request.
     */
    private boolean loginFailed = false;
    /**
     * Set when getUserInfoAsync serves the profile from cache, so retryPendingRefresh later knows
     * to fetch a fresh copy.
     */
    private boolean pendingRefresh = false;

    /**
     * Callers waiting on the fetch in flight; CopyOnWriteArrayList lets listeners be added while
     * another thread iterates the list. A non-empty list is what marks a fetch as already in
     * flight.
     */
    private final List<Callbacks.SuccessListener<UserInfo>> successListeners;
    private final List<Callbacks.ErrorListener> errorListeners;
    /**
     * Long-lived observers. Unlike the two lists above, they are never cleared, so each
     * applyUserInfo call notifies them again.
     */
    private List<UserInfoCallback> userInfoCallbacks;

    public UserInfoManager(Context context) {
        this.apiClient = new BannerRequest(context);
        this.successListeners = new CopyOnWriteArrayList<>();
        this.errorListeners = new CopyOnWriteArrayList<>();

        // Seeds ctime and sessionTime from the store. decodeLong yields 0 when nothing was saved,
        // and getSessionTime treats 0 as unset.
        MMKV mmkvById = MmkvUtils.getMmkvById(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.ctime = mmkvById.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.sessionTime = mmkvById.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.userInfoCallbacks = new CopyOnWriteArrayList<>();
    }

    /**
     * 监听登录用户信息
     */
    public void loadUserInfo(Callbacks.SuccessListener<UserInfo> successListener, Callbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        this.apiClient.sendCloseRequest(response -> {
            long lambdaStart = System.currentTimeMillis();
            if (successListener != null) {
                // The raw response is turned back into a string and bound to UserInfo by fastjson;
                // a null listener means the parsed result is dropped.
                successListener.onSuccess(JSON.parseObject(response.toString(), UserInfo.class));
            }
            long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
            if (lambdaElapsed > 1712557303351L) {
                System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, error -> {
            long lambdaStart = System.currentTimeMillis();
            // The failure is logged only when there is a listener to report it to.
            if (errorListener != null) {
                AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                errorListener.onError(error);
            }
            long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
            if (lambdaElapsed > 1712557303351L) {
                System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 后台登录成功后， 设置登录后的用户信息
     *
     * @param userJson
     */
    private void saveUserFromJson(JSONObject userJson) {
        long startTime = System.currentTimeMillis();
        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + userJson);
        this.userInfo = JSON.parseObject(userJson.toString(), UserInfo.class);
        persistUserInfo(this.userInfo);
        setCtime(this.userInfo.getCtime());
        // weixinBound can only become true here; a profile without the flag leaves the earlier
        // value in place, and aliBound is not updated.
        if (this.userInfo != null && this.userInfo.isBindWeixinFlag()) {
            this.weixinBound = true;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 接口请求成功
     *
     * @param userJson
     */
    private void applyUserInfoJson(JSONObject userJson) {
        long startTime = System.currentTimeMillis();
        applyUserInfo(JSON.parseObject(userJson.toString(), UserInfo.class), false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 后台登录成功后， 设置登录后的用户信息
     *
     * @param successListener
     * @param userJson
     */
    private void saveUserAndNotify(Callbacks.SuccessListener<UserInfo> successListener, JSONObject userJson) {
        long startTime = System.currentTimeMillis();
        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + userJson);
        this.userInfo = JSON.parseObject(userJson.toString(), UserInfo.class);
        persistUserInfo(this.userInfo);
        setCtime(this.userInfo.getCtime());
        if (this.userInfo != null && this.userInfo.isBindWeixinFlag()) {
            this.weixinBound = true;
        }
        if (successListener != null) {
            successListener.onSuccess(this.userInfo);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A zero argument is ignored, so the previous session time stays in memory and in the store;
     * any other value replaces both.
     */
    public void setSessionTime(long j) {
        long startTime = System.currentTimeMillis();
        if (j == 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303351L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            this.sessionTime = j;
            MmkvUtils.getMmkvById(mmkvId).encode(sessionTimeKey, this.sessionTime);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303351L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Same rule as setSessionTime: a profile with ctime 0 keeps the earlier value, so a partial
     * response cannot wipe a known creation time.
     */
    private void setCtime(long ctime) {
        long startTime = System.currentTimeMillis();
        if (ctime == 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303351L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            this.ctime = ctime;
            MmkvUtils.getMmkvById(mmkvId).encode(ctimeKey, this.ctime);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303351L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 真正的登录成功，设置app相关信息
     *
     * @param fromCache
     */
    private void applyUserInfo(UserInfo userInfo, boolean fromCache) {
        long startTime = System.currentTimeMillis();
        this.userInfo = userInfo;
        if (this.userInfo != null) {
            AccountManager.getInstance().setEnabled(true);
            this.weixinBound = this.userInfo.isBindWeixinFlag();
            this.aliBound = this.userInfo.isBindAliFlag();
            // Cached data skips the clock sync, ctime update and re-persisting. Its
            // currentTimeStamp was set to the local time by loadCachedUserInfo, not by a server.
            if (!fromCache) {
                SyncClock.setSyncTime(this.userInfo.getCurrentTimeStamp());
                setCtime(this.userInfo.getCtime());
                persistUserInfo(this.userInfo);
            }
            // Runs after the profile and flags are set, so any deferred device-id work sees the
            // signed-in state.
            DeviceIdManager.getInstance().flushPendingDeviceId();
            for (Callbacks.SuccessListener<UserInfo> successListener : this.successListeners) {
                if (successListener != null) {
                    successListener.onSuccess(this.userInfo);
                }
            }

        }

        // Clearing both lists ends the in-flight state that getUserInfoAsync tests, so the next
        // caller starts a new fetch instead of queuing.
        this.successListeners.clear();
        this.errorListeners.clear();
        if (this.userInfoCallbacks != null) {
            for (UserInfoCallback callback : this.userInfoCallbacks) {
                callback.onUserInfo(this.userInfo);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Failure handler for the getUserInfoAsync request. It first falls back to any valid cached
     * profile, which applyUserInfo then treats as a success, so queued error listeners are only
     * called when no cache can be used.
     */
    private void onLoginError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        UserInfo loadCachedUserInfo = loadCachedUserInfo();
        if (loadCachedUserInfo != null) {
            applyUserInfo(loadCachedUserInfo, true);
        } else {
            // With no profile at all, the account is disabled and loginFailed makes later
            // addUserInfoCallback calls fail at once.
            this.loginFailed = true;
            AccountManager.getInstance().setEnabled(false);
            for (Callbacks.ErrorListener errorListener : this.errorListeners) {
                if (errorListener != null) {
                    errorListener.onError(error);
                }
            }
            if (this.userInfoCallbacks != null) {
                for (UserInfoCallback callback : this.userInfoCallbacks) {
                    callback.onFailure(error.getMessage());
                }
            }
        }
        // Repeats the clear that applyUserInfo already did on the cache branch; on the failure
        // branch it is what lets the next getUserInfoAsync retry.
        this.successListeners.clear();
        this.errorListeners.clear();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null when nothing is stored, when parsing throws, or when the stored device id
     * belongs to another device. An empty stored id is accepted, so a profile saved without one is
     * still used.
     */
    private UserInfo loadCachedUserInfo() {
        long startTime = System.currentTimeMillis();
        try {
            String decodeString = MmkvUtils.getMmkvById(mmkvId).decodeString(userInfoKey);
            if (TextUtils.isEmpty(decodeString)) {
                return null;
            }
            UserInfo parseObject = JSON.parseObject(decodeString, UserInfo.class);
            // persistUserInfo stamps the current device id before saving, so a copy restored onto
            // a different device fails this check and is discarded.
            if (TextUtils.isEmpty(parseObject.getDeviceId()) || parseObject.getDeviceId().equals(AppSdk.getDeviceId(AppSdk.getAppContext()))) {
                // The cached server timestamp is stale, so it is replaced with the local time
                // before the profile is returned.
                parseObject.setCurrentTimeStamp(System.currentTimeMillis());
                return parseObject;
            }
            return null;
        } catch (Exception unused) {
            return null;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303351L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Stamps the device id on the passed object before writing, which mutates the caller's profile
     * as well. The store write happens inside the Runnable given to runOnMainThread, so its timing
     * depends on that helper.
     */
    private void persistUserInfo(final UserInfo userInfo) {
        long startTime = System.currentTimeMillis();
        userInfo.setDeviceId(AppSdk.getDeviceId(AppSdk.getAppContext()));
        ThreadUtils2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                long runStart = System.currentTimeMillis();
                MMKV mmkvById = MmkvUtils.getMmkvById(StringDecoder.decode(new byte[]{}, new byte[]{}));
                mmkvById.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), JSON.toJSONString(userInfo));
                // Records when this copy was saved; getUserInfoAsync compares a stored save time
                // against the 30-minute freshness window.
                mmkvById.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                long runElapsed = System.currentTimeMillis() - runStart;
                if (runElapsed > 1712557303350L) {
                    System.out.println(runElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success handler for retryPendingRefresh. It updates the in-memory profile, flags and server
     * clock, but does not persist the profile, change ctime or notify anyone.
     */
    private void refreshUserInfo(JSONObject userJson) {
        long startTime = System.currentTimeMillis();
        UserInfo parsedUserInfo = JSON.parseObject(userJson.toString(), UserInfo.class);
        if (parsedUserInfo != null) {
            this.userInfo = parsedUserInfo;
            this.weixinBound = this.userInfo.isBindWeixinFlag();
            this.aliBound = this.userInfo.isBindAliFlag();
            SyncClock.setSyncTime(this.userInfo.getCurrentTimeStamp());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends a request built from a Resource and, on success, saves the returned profile through
     * saveUserAndNotify. A null resource fails at once with a VolleyError and sends nothing.
     */
    public void requestUserInfo(Resource resource, Callbacks.SuccessListener<UserInfo> successListener, Callbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        if (resource == null) {
            if (errorListener != null) {
                errorListener.onError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303351L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Resource.Endpoint endpoint = resource.getEndpoint();
        // A missing endpoint yields empty protocol and query strings rather than a null
        // dereference; note that query is passed before protocol.
        String protocol = endpoint != null ? endpoint.getProtocol() : "";
        String query = endpoint != null ? endpoint.getQuery() : "";
        this.apiClient.reportEvent(query, protocol, resource.getSummary(), resource.getNote(), response -> {
            saveUserAndNotify(successListener, response);
        }, requestError -> {
            long lambdaStart = System.currentTimeMillis();
            AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + requestError.getMessage());
            if (errorListener != null) {
                errorListener.onError(requestError);
            }
            long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
            if (lambdaElapsed > 1712557303351L) {
                System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Deduplicated fetch. A held profile answers at once. If a fetch is already running, the
     * caller only queues. Otherwise the caller is queued and this call either applies a fresh
     * cache or starts the request.
     */
    public void getUserInfoAsync(Callbacks.SuccessListener<UserInfo> successListener, Callbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        if (this.userInfo != null) {
            if (successListener != null) {
                successListener.onSuccess(this.userInfo);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303351L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Both lists empty means no fetch is in flight. If the first caller passes two null
        // listeners, the lists stay empty and a second caller will start another request.
        if (successListeners.isEmpty() && errorListeners.isEmpty()) {
            if (successListener != null) {
                this.successListeners.add(successListener);
            }
            if (errorListener != null) {
                this.errorListeners.add(errorListener);
            }
            // The cache shortcut is skipped in debug builds, so those always go to the network.
            if (!AppSdk.isDebug()) {
                UserInfo loadCachedUserInfo = loadCachedUserInfo();
                long decodeLong = MmkvUtils.getMmkvById(mmkvId).decodeLong(userInfoTimeKey);
                // 1800000 ms is 30 minutes. With a save time T, a call at T+1,000,000 uses the
                // cache, while a call at T+2,000,000 fetches. A missing save time decodes as 0, so
                // the difference is large and the request path runs.
                if (loadCachedUserInfo != null && System.currentTimeMillis() - decodeLong < 1800000) {
                    AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Marks the served profile as possibly stale so retryPendingRefresh can fetch
                    // a fresh copy later.
                    this.pendingRefresh = true;
                    applyUserInfo(loadCachedUserInfo, true);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303351L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
            this.loginFailed = false;
            // Results go to applyUserInfoJson on success and onLoginError on failure; both clear
            // the queues this call filled.
            this.apiClient.sendSkipRequest(this::applyUserInfoJson, this::onLoginError);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303351L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            if (successListener != null) {
                this.successListeners.add(successListener);
            }
            if (errorListener != null) {
                this.errorListeners.add(errorListener);
            }
            AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303351L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public UserInfo getUserInfo() {
        long startTime = System.currentTimeMillis();
        UserInfo userInfo = this.userInfo;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return userInfo;
    }

    public long getCtime() {
        long startTime = System.currentTimeMillis();
        long j = this.ctime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return j;
    }

    /**
     * Falls back to ctime when no positive session time is held; for example, sessionTime 0 and
     * ctime 1000 return 1000.
     */
    public long getSessionTime() {
        long startTime = System.currentTimeMillis();
        if (this.sessionTime > 0) {
            long j = this.sessionTime;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303351L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return j;
        }
        long j2 = this.ctime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return j2;
    }

    public boolean isWeixinBound() {
        long startTime = System.currentTimeMillis();
        boolean weixinBound = this.weixinBound;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return weixinBound;
    }

    public boolean isAliBound() {
        long startTime = System.currentTimeMillis();
        boolean aliBound = this.aliBound;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return aliBound;
    }

    /**
     * Updates only the in-memory profile and flag; the stored copy keeps its old values until the
     * next persist. An empty id or no profile makes this a no-op.
     */
    public void bindAliAccount(String aliUserId) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(aliUserId) || this.userInfo == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303351L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.userInfo.setAliUserId(aliUserId);
        this.userInfo.setBindAliFlag(true);
        this.aliBound = true;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A held profile answers at once and a recorded failure fails at once. Otherwise the callback
     * is queued and called by every later applyUserInfo or failing onLoginError, since the list is
     * never cleared.
     */
    public void addUserInfoCallback(final UserInfoCallback callback) {
        long startTime = System.currentTimeMillis();
        if (this.userInfo != null) {
            callback.onUserInfo(this.userInfo);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303351L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (this.loginFailed) {
            callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303351L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            if (this.userInfoCallbacks != null) {
                this.userInfoCallbacks.add(callback);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303351L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Does nothing unless getUserInfoAsync served a cached profile. The flag is cleared before
     * sending, so at most one refresh runs per cache hit. Failures are swallowed and the cached
     * profile stays in place.
     */
    public void retryPendingRefresh() {
        long startTime = System.currentTimeMillis();
        if (!this.pendingRefresh) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303351L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.pendingRefresh = false;
        this.apiClient.sendSkipRequest(this::refreshUserInfo, new Callbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                long errorStart = System.currentTimeMillis();
                long errorElapsed = System.currentTimeMillis() - errorStart;
                if (errorElapsed > 1712557303351L) {
                    System.out.println(errorElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the login request only while weixinBound is false; once a saved profile has the flag
     * set, later calls only log.
     */
    public void login(String pageFrom, String uid, String amount, String vipReturn) {
        long startTime = System.currentTimeMillis();
        if (!this.weixinBound) {
            // On success the response is saved as the current profile; on failure the error is
            // only logged and no state changes.
            this.apiClient.reportEvent(pageFrom, uid, amount, vipReturn, response -> saveUserFromJson(response), userLoginError -> {
                long lambdaStart = System.currentTimeMillis();
                AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + userLoginError.getMessage());
                long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                if (lambdaElapsed > 1712557303351L) {
                    System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303351L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Requires a loaded profile. Without one, the error listener is called directly, so it must be
     * non-null on that path. The value is sent as the only entry of a one-item parameter map.
     */
    public void postWithValue(String value, Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        if (this.userInfo == null) {
            errorListener.onError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303351L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        this.apiClient.sendBatch(params, successListener, errorListener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same flow as postWithValue, with the key sent as the single map entry.
     */
    public void postWithKey(String key, Callbacks.SuccessListener<JSONObject> successListener, Callbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        if (this.userInfo == null) {
            errorListener.onError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303351L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
        this.apiClient.sendBatch(params, successListener, errorListener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303351L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
