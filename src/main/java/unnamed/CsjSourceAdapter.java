/*
 * Adapts the TTAdSdk ad library to this program's loader interface. loadAd runs a one-time SDK
 * start guarded by the initializing flag, and notifyInitResult sends the outcome to the caller's
 * callback and to every callback queued while the start was in flight. doLoad starts the same path
 * with no callback of its own, and DeviceInfoController is handed to the SDK during init to supply
 * device identifiers. logState pushes a one-entry JSON config to the running SDK, attachActivity
 * may ask for runtime permissions, and the remaining overrides return fixed answers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

// 字节跳动
public class CsjSourceAdapter extends AbstractLoader {
    /* 当前回调接口集合 */
    public final Set<ResultCallback> pendingCallbacks = new HashSet<>();

    /**
     * Set to true by the one loadAd call that wins compareAndSet, and reset to false by
     * notifyInitResult on both success and failure. After a reset, the next loadAd call that wins
     * the flag runs the init path again.
     */
    public final AtomicBoolean initializing = new AtomicBoolean(false);

    /**
     * Builds a JSON array holding one object with two key/value pairs, where the second value
     * depends on state, and sends it to the SDK through updateAdConfig. It then logs a warning
     * that ends with the state.
     */
    @Override
    public void logState(boolean state) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONArray configArray = new JSONArray();
        try {
            JSONObject configEntry = new JSONObject();
            configEntry.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            String key = StringDecoder2.decode(new byte[]{}, new byte[]{});
            // single encoded byte selects the value for the given state
            byte[] flag = new byte[1];
            // true is encoded as byte 0 and false as byte 1 before decoding with an empty second
            // array.
            flag[0] = state ? (byte) 0 : (byte) 1;
            String value = StringDecoder2.decode(flag, new byte[]{});
            configEntry.put(key, value);
            configArray.put(configEntry);
        } catch (Exception e) {
            // If either put throws, configEntry is never added to the array, so "[]" is still sent
            // to the SDK below.
            e.printStackTrace();
        }
        String configData = configArray.toString();
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder().data(configData).build());
        StringBuilder intention = new StringBuilder();
        AppLogger.warn(null, intention.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(state).toString());
        long currentTimeMillis2 = System.currentTimeMillis();
        // Same timing guard as in every method here: the elapsed milliseconds are printed only
        // when they exceed the constant held in j2.
        long elapsed = currentTimeMillis2 - currentTimeMillis;
        long j2 = 1712557302783L;
        if (elapsed > j2) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passed to the SDK as its customController in loadAd, so the SDK asks it for device data.
     * alist and isCanUsePhoneState answer false whatever happens, the IMEI comes from DeviceInfo,
     * and the OAID comes from the request listener.
     */
    public static final class DeviceInfoController extends TTCustomController {
        /**
         * The application context rather than the caller's context, so holding this controller
         * does not keep an Activity alive.
         */
        public Context appContext;

        /**
         * Returns false on every call; the timing check before the return has no effect on the
         * result.
         */
        @Override
        public boolean alist() {
            long currentTimeMillis = System.currentTimeMillis();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            long j = 1712557302781L;
            if (currentTimeMillis2 > j) {
                System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        /**
         * Returns false on every call, whatever permissions the app holds.
         */
        @Override
        public boolean isCanUsePhoneState() {
            long currentTimeMillis = System.currentTimeMillis();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            long j = 1712557302781L;
            if (currentTimeMillis2 > j) {
                System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        /**
         * Delegates to DeviceInfo.getImei with the stored application context and returns its
         * value unchanged, including null.
         */
        @Override
        public String getDevImei() {
            long currentTimeMillis = System.currentTimeMillis();
            String imei = DeviceInfo.getImei(this.appContext);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            long j = 1712557302781L;
            if (currentTimeMillis2 > j) {
                System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return imei;
        }

        /**
         * Returns whatever OAID the request listener registered with AppSdk reports, unchanged.
         */
        @Override
        public String getDevOaid() {
            long currentTimeMillis = System.currentTimeMillis();
            String config = AppSdk.getRequestListener().getOaid();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            long j = 1712557302781L;
            if (currentTimeMillis2 > j) {
                System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return config;
        }

        /**
         * context must be non-null, because getApplicationContext is called on it at once.
         */
        public DeviceInfoController(Context context) {
            super();
            this.appContext = context.getApplicationContext();
        }
    }

    /**
     * Only the caller that flips initializing from false to true configures and starts the SDK.
     * Callers that arrive while that start is running get an immediate answer if the loader is
     * already active, or are queued until notifyInitResult. A null callback on that path is simply
     * dropped.
     */
    @Override
    public void loadAd(Context context, AdLoaderConfig adLoaderConfig, ResultCallback callbackHolder) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!this.initializing.compareAndSet(false, true)) {
            // initialization already running or done
            if (callbackHolder != null) {
                if (!isActive()) {
                    // The lock is needed because notifyInitResult iterates over and clears the
                    // same set from the SDK callback thread. Since it is a HashSet, adding the
                    // same callback twice keeps one entry, so that callback is notified once.
                    synchronized (this.pendingCallbacks) {
                        this.pendingCallbacks.add(callbackHolder);
                    }
                    AppLogger.debug(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    callbackHolder.onResult(true, null);
                    AppLogger.debug(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            long j = 1712557302783L;
            if (currentTimeMillis2 > j) {
                System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.debug(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Falls back to the first element of the string list stored under listKey when getThirdKey
        // is empty. For example, a thirdKey of "" with a list of ["a","b"] yields "a".
        String listKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String third_key = adLoaderConfig.getThirdKey();
        if (TextUtils.isEmpty(third_key)) {
            List<String> stringList = adLoaderConfig.getStringList(listKey);
            if (stringList != null && stringList.size() > 0) {
                third_key = stringList.get(0);
            }
        }
        // Neither source gave an app id. Failing through notifyInitResult also clears
        // initializing, so a later loadAd call can try again.
        if (TextUtils.isEmpty(third_key)) {
            AppLogger.error(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            notifyInitResult(false, StringDecoder2.decode(new byte[]{}, new byte[]{}), callbackHolder);
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            long j2 = 1712557302783L;
            if (currentTimeMillis3 > j2) {
                System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The app id comes from the resolved key, the app name from getClickUrlRaw, and the debug
        // flag from the config.
        TTAdConfig.Builder baseBuilder = new TTAdConfig.Builder().appId(third_key).useTextureView(true).appName(adLoaderConfig.getClickUrlRaw()).titleBarTheme(1).allowShowNotify(true).debug(adLoaderConfig.isDebugMode());
        int[] networkTypes = {4, 3, 5, 2};
        TTAdConfig.Builder builder = baseBuilder.directDownloadNetworkType(networkTypes).supportMultiProcess(true).customController(new DeviceInfoController(context));
        // init only registers the config; the result arrives later through the callback handed to
        // start below.
        TTAdSdk.init(context, builder.build());
        // A final copy, so the anonymous SDK callback can capture it.
        final ResultCallback resultCallback = callbackHolder;
        TTAdSdk.Callback initCallback = new TTAdSdk.Callback() {

            @Override
            public void fail(int code, String msg) {
                long currentTimeMillis = System.currentTimeMillis();
                // Formats the SDK error code and message with Locale.CHINA and passes the same
                // text to the failure log and to every waiting callback.
                String format = String.format(Locale.CHINA, StringDecoder2.decode(new byte[]{}, new byte[]{}), new Object[]{Integer.valueOf(code), msg});
                AppLogger.error(null, format);
                notifyInitResult(false, format, resultCallback);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712557302765L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void success() {
                long currentTimeMillis = System.currentTimeMillis();
                // activate() runs before notifyInitResult, so a loadAd arriving before the queue
                // is drained sees isActive() and answers at once instead of queuing.
                activate();
                AppLogger.debug(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                notifyInitResult(true, null, resultCallback);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712557302765L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        TTAdSdk.start(initCallback);
        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        long j3 = 1712557302783L;
        if (currentTimeMillis4 > j3) {
            System.out.println(currentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 激活广告联盟
     */
    @Override
    public void doLoad(Context context, AdLoaderConfig config) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger.debug(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // With a null callback, the result reaches only callbacks queued by other loadAd calls. A
        // doLoad made while a start is already running has no effect, because null is not queued.
        loadAd(context, config, (ResultCallback) null);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        long j = 1712557302783L;
        if (currentTimeMillis2 > j) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通知所有初始化完成事件
     */
    public final void notifyInitResult(boolean result, String message, ResultCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // Cleared before any callback runs, so from this point a new loadAd call starts a
            // fresh initialization instead of queuing.
            this.initializing.set(false);
            // The direct callback is notified first and outside the lock. Queued callbacks follow
            // in HashSet iteration order while the lock is held.
            if (callback != null) {
                callback.onResult(result, message);
            }

            synchronized (this.pendingCallbacks) {
                if (this.pendingCallbacks.size() > 0) {
                    for (ResultCallback item : this.pendingCallbacks) {
                        item.onResult(result, message);
                    }
                    // Cleared after notifying, so each queued callback hears a given result once.
                    this.pendingCallbacks.clear();
                }
            }
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            long j = 1712557302783L;
            if (currentTimeMillis2 > j) {
                System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    /**
     * On API 23 and above, and only while enabled is true, checks four runtime permissions and
     * requests the missing ones in a single call with request code 1025. The answer goes to the
     * activity's permission-result handler. enabled is cleared in every case, so later calls skip
     * the check unless it is set again elsewhere.
     */
    @Override
    public void attachActivity(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        super.attachActivity(activity);
        if (this.enabled && Build.VERSION.SDK_INT >= 23) {
            ArrayList missingPermissions = new ArrayList();
            // A result other than 0 (PERMISSION_GRANTED) means the permission is missing, so its
            // name is queued for the request.
            if (activity.checkSelfPermission(StringDecoder2.decode(new byte[]{}, new byte[]{})) != 0) {
                missingPermissions.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            if (activity.checkSelfPermission(StringDecoder2.decode(new byte[]{}, new byte[]{})) != 0) {
                missingPermissions.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            if (activity.checkSelfPermission(StringDecoder2.decode(new byte[]{}, new byte[]{})) != 0) {
                missingPermissions.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            if (activity.checkSelfPermission(StringDecoder2.decode(new byte[]{}, new byte[]{})) != 0) {
                missingPermissions.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            if (missingPermissions.size() > 0) {
                // An array sized to the list lets toArray fill it in place instead of allocating a
                // new one.
                String[] permissions = new String[missingPermissions.size()];
                missingPermissions.toArray(permissions);
                activity.requestPermissions(permissions, 1025);
            }
        }
        this.enabled = false;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        long j = 1712557302783L;
        if (currentTimeMillis2 > j) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Always reports ready; the finally block still runs the timing check after the return value
     * is fixed.
     */
    @Override
    public boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            return true;
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            long j2 = 1712557302783L;
            if (currentTimeMillis2 > j2) {
                System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    /**
     * Returns a fixed decoded string whatever the loader's state.
     */
    @Override
    public String getMessage() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            long j = 1712557302783L;
            if (currentTimeMillis2 > j) {
                System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    /**
     * True only for types 2 and 5. For example, isAvailable(4) is false while isCompatible(4) is
     * true, and type 5 is available but not compatible.
     */
    @Override
    public boolean isAvailable(int type) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            return type == 2 || type == 5;
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            long j = 1712557302783L;
            if (currentTimeMillis2 > j) {
                System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    /**
     * True only for types 2, 4, 6, 8 and 12; type 2 is the one value this set shares with
     * isAvailable.
     */
    @Override
    public boolean isCompatible(int type) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            return type == 2 ? true : type == 4 ? true : type == 6 ? true : type == 8 ? true : type == 12;
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            long j = 1712557302783L;
            if (currentTimeMillis2 > j) {
                System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
