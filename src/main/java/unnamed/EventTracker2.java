/*
 * Collects device details and either queues tracking events or sends them as JSON through
 * AdJsonRequester. A single instance is created lazily through InstanceHolder. Its constructor
 * gathers device info only when PrivacyPolicyManager reports the policy as not agreed; otherwise
 * events wait in pendingEvents until initialize(false) collects the info and replays them. Public
 * entry points each pick a fixed event type and go through recordEvent, or straight into
 * dispatchEvent, which chooses between a request enriched with device info and a plain async or
 * sync post. A JSON object in JsonConfigStore, guarded by locking on the store, is mixed into
 * enriched requests and can be read, merged, trimmed or cleared by callers.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上报
 */
public class EventTracker2 {

    /**
     * Used as the log tag when reading the package version fails in collectDeviceInfo.
     */
    private static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Filled from DeviceInfo.getAndroidId before collectDeviceInfo runs, because that method reads
     * this field and adds it to the map only when it is non-empty.
     */
    private String channelId =null;
    /**
     * Unmodifiable map built by collectDeviceInfo; it stays null until the constructor or
     * initialize(false) builds it, and dispatchEvent reads it on the enriched path.
     */
    private Map<String, Object> deviceInfo;
    /**
     * 待发送的事件
     */
    private List<PendingEvent> pendingEvents;
    /**
     * Holds the persisted JSON object that is layered into enriched requests; every load/save
     * sequence in this class locks on this object so read-modify-write steps do not interleave.
     */
    private final JsonConfigStore store;
    /**
     * Supplies the stored value that matchesStoredDate compares with today's formatted date.
     */
    private final PrefsStore session;
    /**
     * Created on first use in matchesStoredDate and reused after that.
     */
    private SimpleDateFormat dateFormat;

    public static interface EventKeys {
        public static final String KEY_ONE = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_TWO = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_THREE = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }


    /**
     * Non-static inner class, so each queued event also keeps a reference to the tracker; it
     * records the three arguments of dispatchEvent except the listeners, which are therefore not
     * replayed.
     */
    public class PendingEvent {
        public String eventType;
        public String target;
        public JSONObject payload;

        public PendingEvent(String eventType, String target, JSONObject payload) {
            this.eventType = eventType;
            this.target = target;
            this.payload = payload;
        }
    }

    /**
     * Holder idiom: INSTANCE is created when this class is first initialized, and the JVM runs
     * that initialization once, so the constructor runs a single time on first getInstance.
     */
    public static class InstanceHolder {
        private static final EventTracker2 INSTANCE = new EventTracker2();

        private InstanceHolder() {
        }

        public static EventTracker2 getInstance() {
            // Measures elapsed wall-clock time and prints it only when it exceeds the fixed
            // threshold; most methods here repeat this wrapper, and it never changes their
            // results.
            long start = System.currentTimeMillis();
            EventTracker2 result = INSTANCE;
            long duration = System.currentTimeMillis() - start;
            if (duration > 1712557303343L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Runs inside holder initialization, so AppSdk's context must already be available before the
     * first getInstance call.
     */
    private EventTracker2() {
        // Device info is collected here only while the policy flag is false; when it is true,
        // channelId and deviceInfo stay null until initialize(false).
        if (!PrivacyPolicyManager.getInstance().isPrivacyAgreed()) {
            channelId = DeviceInfo.getAndroidId(AppSdk.getAppContext());
            // 生成数据
            deviceInfo = collectDeviceInfo();
        }
        store = new JsonConfigStore();
        session = new PrefsStore();
    }

    /**
     * Routes on eventType. The enriched branch builds a body from deviceInfo, then the stored
     * JSON, then the payload, adds the network and date fields, and calls sendRequest with target.
     * The other branch copies only the payload and posts it async or sync with the given
     * listeners. A type that matches neither sends nothing. JSONException is printed and
     * swallowed, so callers get no failure signal.
     */
    private void dispatchEvent(String eventType, String target, JSONObject payload, Callbacks.SuccessListener<JSONObject> successListener,
            Callbacks.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        // The flag is read again on every call, including replays from initialize, so an event is
        // only sent when the flag reads false at that moment.
        if (PrivacyPolicyManager.getInstance().isPrivacyAgreed()) {
            // 暂存，稍后在 initialize 中发送
            addPending(eventType, target, payload);
        } else {
            try {
                if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(eventType)) {
                    JSONObject postData = new JSONObject(deviceInfo);
                    // Locked so a concurrent mergeStore, removeKey or clearStore cannot save while
                    // the stored object is being copied.
                    synchronized (store) {
                        JSONObject storedJson = store.loadJson();
                        SdkUtils.copyJson(storedJson, postData);
                    }
                    SdkUtils.copyJson(payload, postData);

                    // 获取网络信息
                    String networkType = NetworkTypeHelper.getNetworkTypeName(AppSdk.getAppContext());
                    // Holds true only when the network type name equals one fixed value; both this
                    // boolean and the raw name go into the body.
                    boolean networkMatches = networkType.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}));

                    postData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), networkMatches);
                    postData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), networkType);
                    // Sends true when the session has no stored value, otherwise whether it equals
                    // the current date formatted by dateFormat.
                    postData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), matchesStoredDate(System.currentTimeMillis()));
                    // Copies one deviceInfo entry into the body only when the body already has the
                    // first key and deviceInfo holds the second; if either is missing, the body is
                    // left as it is.
                    if (postData.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                            && deviceInfo.containsKey(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                        postData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                deviceInfo.get(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                    }
                    AdJsonRequester.getInstance().sendRequest(target, postData);
                } else {
                    // Fresh object so the caller's payload is not changed by the posting path.
                    JSONObject postData = new JSONObject();
                    SdkUtils.copyJson(payload, postData);
                    // 异步
                    if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(eventType)) {
                        AdJsonRequester.getInstance().postJsonAsync(postData, successListener,
                                errorListener);
                    //同步
                    } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(eventType)) {
                        AdJsonRequester.getInstance().postJson(postData, successListener,
                                errorListener);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712557303344L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * @param eventType 事件类型
     * @param target 请求目标
     * @param data 数据json
     */
    private void recordEvent(String eventType, String target, JSONObject data) {
        // Fire-and-forget form of dispatchEvent: passes null listeners, so the async and sync
        // posts get no callbacks from this path.
        long start = System.currentTimeMillis();
        dispatchEvent(eventType, target, data, null, null);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712557303344L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Creates the list on first use, then appends under the list's own lock; events stay in
     * arrival order for replay in initialize.
     */
    private void addPending(String eventType, String target, JSONObject data) {
        long start = System.currentTimeMillis();
        if (this.pendingEvents == null) {
            this.pendingEvents = new ArrayList<>();
        }
        synchronized (this.pendingEvents) {
            this.pendingEvents.add(new PendingEvent(eventType, target, data));
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712557303344L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * session中存放的值是否等于格式化后的当前时间，未存放时为true
     */
    private boolean matchesStoredDate(long now) {
        // Returns true for a null or empty stored value. Otherwise it formats now with the lazily
        // built dateFormat and compares strings exactly: the result is true only when the stored
        // string matches that formatted text.
        long start = System.currentTimeMillis();
        String lastTime = this.session.getStoredValue();
        if (TextUtils.isEmpty(lastTime)) {
            long duration = System.currentTimeMillis() - start;
            if (duration > 1712557303344L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        if (this.dateFormat == null) {
            this.dateFormat = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
        }
        boolean result = lastTime.equals(this.dateFormat.format(Long.valueOf(now)));
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712557303344L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Each entry goes in under a fixed key, and each optional source fails on its own. Reflection
     * errors skip the API and SDK entries, a package lookup failure is logged and skips the
     * version, and a display failure falls back to raw width and height. The map is wrapped
     * unmodifiable before it is returned, so deviceInfo cannot be changed through it.
     */
    private Map<String, Object> collectDeviceInfo() {
        long start = System.currentTimeMillis();
        Map<String, Object> info = new HashMap();
        info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        try {
            ApiWhiteList apiReflector = ClassRegistry.getInstance(ApiWhiteList.class);

            // Any exception from ClassRegistry or the reflector skips all three entries in this
            // block, since they share one try.
            info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), apiReflector.getApiVersion());
            //sdk 版本
            String sdkVersion = StringDecoder2.decode(new byte[]{}, new byte[]{});
            // The same SDK version code is stored under two different keys.
            info.put(sdkVersion, apiReflector.getSDKVersionCode());
            info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), apiReflector.getSDKVersionCode());
        } catch (Exception e) {
            // 忽略
        }

        // 安卓版本
        info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), android.os.Build.VERSION.RELEASE != null ? android.os.Build.VERSION.RELEASE : StringDecoder2.decode(new byte[]{}, new byte[]{}));
        //手机品牌
        info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), SdkUtils.getBrandName());
        //手机型号
        String model = android.os.Build.MODEL;

        // A missing or empty Build.MODEL is replaced by a fixed string; otherwise the model is
        // stored trimmed.
        if (TextUtils.isEmpty(model)) {
            info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), model.trim());
        }


        try {
            PackageManager packageManager = AppSdk.getAppContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(AppSdk.getAppContext().getPackageName(), 0);
            info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), packageInfo.versionName);
        } catch (Exception e) {
            String tag = TAG;
            AppLogger.error(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            AppLogger.logException(tag, e);
        }
        int width;
        int height;
        // Starts from DisplayMetrics so the fallback in the catch below has values even if the
        // window service fails.
        DisplayMetrics screen = AppSdk.getAppContext().getResources().getDisplayMetrics();

        width = screen.widthPixels;
        height = screen.heightPixels;

        try {
            WindowManager windowService = (WindowManager) AppSdk.getAppContext().getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Display display = windowService.getDefaultDisplay();

            int rotation = display.getRotation();

                        // API 17 起可取得真实屏幕尺寸
                        if (Build.VERSION.SDK_INT >= 17) {
                        Point realSize = new Point();
                        display.getRealSize(realSize);
                        width = realSize.x;
                        height = realSize.y;
                    }

            // Both size entries come from SdkUtils helpers given the rotation, width and height,
            // so the stored pair depends on the current rotation.
            info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), SdkUtils.chooseUnlessZeroOrTwo(rotation, width, height));

            info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), SdkUtils.chooseIfZeroOrTwo(rotation, width, height));

        } catch (Exception e) {
            // If the failure happens after getRealSize, these are the real size; otherwise they
            // are the DisplayMetrics size.
            info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), width);
            info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), height);
        }

        // Relies on channelId being set before this method is called, as both the constructor and
        // initialize do.
        if (!TextUtils.isEmpty(channelId)) {
            info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), channelId);
        }
        Map<String, Object> returnResult = Collections.unmodifiableMap(info);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712557303344L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return returnResult;
    }

    /**
     * Shortcut to InstanceHolder.getInstance; the first call triggers the constructor.
     */
    public static EventTracker2 getInstance() {
        long start = System.currentTimeMillis();
        EventTracker2 instance = InstanceHolder.getInstance();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712557303344L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Sends event to target under one fixed event type, or queues it while the policy flag is
     * true.
     */
    public void track(String target, JSONObject event) {
        long start = System.currentTimeMillis();
        recordEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), target, event);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712557303344L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * With defer false, refreshes channelId before collectDeviceInfo, then replays queued events
     * in order and empties the queue. With defer true, it does nothing apart from the timing
     * check.
     */
    public void initialize(boolean defer) {
        long start = System.currentTimeMillis();
        if (!defer) {
            this.channelId = DeviceInfo.getAndroidId(AppSdk.getAppContext());
            this.deviceInfo = collectDeviceInfo();
            if (this.pendingEvents != null) {
                synchronized (this.pendingEvents) {
                    // Each replay goes back through dispatchEvent, which checks the policy flag
                    // again for that event.
                    Iterator it = this.pendingEvents.iterator();
                    while (it.hasNext()) {
                        PendingEvent event = (PendingEvent) it.next();
                        recordEvent(event.eventType, event.target, event.payload);
                    }
                    // Cleared after the loop, so events replayed here do not stay queued.
                    this.pendingEvents.clear();
                }
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712557303344L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Saves an empty object under the store lock, so later enriched requests get nothing from the
     * store.
     */
    public void clearStore() {
        long start = System.currentTimeMillis();
        synchronized (store) {
            store.saveJson(new JSONObject());
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712557303344L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Load, remove and save run under one lock so a concurrent merge is not lost between the read
     * and the write; a missing key is simply left absent.
     */
    public void removeKey(String key) {
        long start = System.currentTimeMillis();
        synchronized (store) {
            JSONObject data = store.loadJson();
            data.remove(key);
            store.saveJson(data);
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712557303344L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Queues or dispatches info under a fixed event type with a null target.
     */
    public void submit(JSONObject info) {
        long start = System.currentTimeMillis();
        recordEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), null, info);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712557303344L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Queues or dispatches an empty payload to target under a fixed event type.
     */
    public void logEvent(String target) {
        long start = System.currentTimeMillis();
        recordEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), target, new JSONObject());
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712557303344L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the object loaded by the store under its lock; whether it is a copy depends on
     * JsonConfigStore.
     */
    public JSONObject getStoredData() {
        long start = System.currentTimeMillis();
        JSONObject result;
        synchronized (store) {
            result = store.loadJson();
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712557303344L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * A null argument leaves the store alone. Otherwise the argument is merged into the loaded
     * object with SdkUtils.mergeJsonIgnoreCase and saved back, all under one lock.
     */
    public void mergeStore(JSONObject data) {
        long start = System.currentTimeMillis();
        if (data != null) {
            synchronized (store) {
                JSONObject current = store.loadJson();
                SdkUtils.mergeJsonIgnoreCase(data, current);
                store.saveJson(current);
            }
            long duration = System.currentTimeMillis() - start;
            if (duration > 1712557303344L) {
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        long duration2 = System.currentTimeMillis() - start;
        if (duration2 > 1712557303344L) {
            System.out.println(duration2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The only entry point here that forwards listeners, going straight to dispatchEvent instead
     * of recordEvent; if the event is queued, the listeners are dropped.
     */
    public void sendEvent(JSONObject info, Callbacks.SuccessListener<JSONObject> listener, Callbacks.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), null, info, listener, errorListener);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712557303344L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
