/*
 * Sends signed JSON requests to a backend through a lazily created singleton. Most methods follow
 * one pattern: a decoded path and getApiKey() go into DeviceInfoBuilder to form the signed request
 * URL, a device-info JSONObject gets call-specific fields, wrapJsonPayload wraps it, and the
 * resulting ApiJsonRequest is flagged with setUseAltUrl(true) and passed to RequestDispatcher.
 * postSwitchState instead sends through createCall and HttpApiClient.postCompressed and returns
 * nothing. Every builder call receives DebugConfig.isEnabled(), and all methods read the context
 * inherited from BaseApiClient.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import com.syvetor.basis.componentprovider.ComponentManager;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * HTTP客户端
 */
public class ApiClient3 extends BaseApiClient {

    /**
     * volatile makes the write in getInstance visible to threads that read the field outside the
     * synchronized block.
     */
    private static volatile ApiClient3 instance;

    /**
     * Private, so instances come only from getInstance; it passes the application object rather
     * than any caller's context.
     */
    private ApiClient3() {
        super(AppHelper.getApplication());
    }

    /**
     * Decoded again on every call; the result is the secret passed to each signature builder
     * below.
     */
    @Override
    public String getApiKey() {
        return StringDecoder2.decode(new byte[] {}, new byte[] {});
    }

    /**
     * Used only by postSwitchState; it bypasses ApiJsonRequest and RequestDispatcher and posts
     * through HttpApiClient.postCompressed.
     */
    private Call createCall(String url, JSONObject param, Callbacks.SuccessListener<JSONObject> success,
                            Callbacks.ErrorListener error) {
        return HttpApiClient.postCompressed(url, param, success, error);
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating an instance.
     */
    public static ApiClient3 getInstance() {
        if (instance == null) {
            synchronized (ApiClient3.class) {
                if (instance == null) {
                    instance = new ApiClient3();
                }
            }
        }
        return instance;
    }

    /**
     * The caller's path is not part of the signature; the signature covers the decoded uri, and
     * path travels in the body under a decoded key.
     */
    public RequestHandle postSignedRequest(String path, Callbacks.SuccessListener<JSONObject> success,
                                           Callbacks.ErrorListener error) throws Exception {
        String uri = StringDecoder2.decode(new byte[] {}, new byte[] {});
        String rawSign = DeviceInfoBuilder.buildPrefixedRawSignature(uri, getApiKey(), DebugConfig.isEnabled());
        JSONObject extra = DeviceInfoBuilder.getWrappedDeviceInfo(context);
        String pathKey = StringDecoder2.decode(new byte[] {}, new byte[] {});
        extra.put(pathKey, path);
        JSONObject requestBody = DeviceInfoBuilder.wrapJsonPayload(extra, DebugConfig.isEnabled());
        ApiJsonRequest request = new ApiJsonRequest(rawSign, requestBody, success, error);
        request.setUseAltUrl(true);
        RequestDispatcher.dispatch(request);
        return RequestHandle.of(request);
    }

    /** 设备信息上报 */
    public RequestHandle postDeviceInfo(Callbacks.SuccessListener<JSONObject> success,
                                        Callbacks.ErrorListener error) throws Exception {
        String signPath = StringDecoder2.decode(new byte[] {}, new byte[] {});
        String rawSign = DeviceInfoBuilder.buildPrefixedRawSignature(signPath, getApiKey(), DebugConfig.isEnabled());
        JSONObject extra = DeviceInfoBuilder.getWrappedDeviceInfo(context);
        // Any exception while gathering these optional fields is printed and swallowed, so the
        // request is still sent, carrying whatever fields were added before the failure.
        try {
            String imei = DeviceInfo2.getImei(context);
            // With no IMEI the key is left out of the body instead of being sent empty.
            if (!TextUtils.isEmpty(imei)) {
                // The IMEI bytes are compressed with a level argument of 3, then Base64-encoded
                // with NO_WRAP so the JSON value holds no line breaks.
                byte[] compressed = ByteCompressor.compress(imei.getBytes(), 3);
                String encoded = new String(Base64.encode(compressed, Base64.NO_WRAP),
                        StringDecoder2.decode(new byte[] {}, new byte[] {}));
                String imeiKey = StringDecoder2.decode(new byte[] {},
                        new byte[] {});
                extra.put(imeiKey, encoded);
            }
            ComponentManager.Companion cm = ComponentManager.Companion;
            String componentValue = cm.getInstance().getInfoProvider().getValue();
            String componentKey = StringDecoder2.decode(new byte[] {}, new byte[] {});
            extra.put(componentKey, componentValue);
            String flagKey = StringDecoder2.decode(new byte[] {}, new byte[] {});
            extra.put(flagKey, AppPrefs.getInstance().getStoredFlag());
            // refresh runs after getValue has been read at the line above, so the body carries the
            // value from before the refresh.
            cm.getInstance().getStateProvider().refresh();
            String mmkvTextKey = StringDecoder2.decode(new byte[] {},
                    new byte[] {});
            extra.put(mmkvTextKey, AppPrefs.getInstance().readMmkvText());
            String storedKey = StringDecoder2.decode(new byte[] {}, new byte[] {});
            extra.put(storedKey, AppPrefs.getInstance().readStoredString());
            String mmkvValueKey = StringDecoder2.decode(new byte[] {}, new byte[] {});
            extra.put(mmkvValueKey, AppPrefs.getInstance().readMmkvValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside the try block, so wrapping and dispatch happen even when field collection failed
        // part way.
        JSONObject requestBody = DeviceInfoBuilder.wrapJsonPayload(extra, DebugConfig.isEnabled());
        ApiJsonRequest request = new ApiJsonRequest(rawSign, requestBody, success, error);
        request.setUseAltUrl(true);
        RequestDispatcher.dispatch(request);
        return RequestHandle.of(request);
    }

    public RequestHandle postWithStatus(int type, Callbacks.SuccessListener<JSONObject> success,
                                        Callbacks.ErrorListener error) throws Exception {
        // The id is fetched before signing and sent in the body, not in the signature.
        String uuid = AppHelper.getOrCreateUniqueId();
        String signPath = StringDecoder2.decode(new byte[] {}, new byte[] {});
        String rawSign = DeviceInfoBuilder.buildPrefixedRawSignature(signPath, getApiKey(), DebugConfig.isEnabled());
        // Uses wrapDeviceInfo with false instead of getWrappedDeviceInfo, as postCommon does.
        JSONObject extra = DeviceInfoBuilder.wrapDeviceInfo(context, false);
        String uuidKey = StringDecoder2.decode(new byte[] {}, new byte[] {});
        extra.put(uuidKey, uuid);
        String typeKey = StringDecoder2.decode(new byte[] {}, new byte[] {});
        extra.put(typeKey, type);
        JSONObject requestBody = DeviceInfoBuilder.wrapJsonPayload(extra, DebugConfig.isEnabled());
        ApiJsonRequest request = new ApiJsonRequest(rawSign, requestBody, success, error);
        request.setUseAltUrl(true);
        RequestDispatcher.dispatch(request);
        return RequestHandle.of(request);
    }

    public void postSwitchState(boolean enabled, int type, Callbacks.SuccessListener<JSONObject> success,
                                Callbacks.ErrorListener error) throws Exception {
        // The channel prefix is passed to buildRawSignature as its own argument rather than
        // through the prefixed variant used by the other methods.
        String channelName = DeviceInfoBuilder.getChannelPrefix(DebugConfig.isEnabled());
        String signPath = StringDecoder2.decode(new byte[] {}, new byte[] {});
        String rawSign = DeviceInfoBuilder.buildRawSignature(channelName, signPath, getApiKey(),
                DebugConfig.isEnabled());
        JSONObject extra = DeviceInfoBuilder.getWrappedDeviceInfo(context);
        String statusKey = StringDecoder2.decode(new byte[] {}, new byte[] {});
        // The boolean goes over the wire as an integer: true becomes 1, false becomes 0.
        extra.put(statusKey, enabled ? 1 : 0);
        String typeKey = StringDecoder2.decode(new byte[] {}, new byte[] {});
        extra.put(typeKey, type);
        JSONObject requestBody = DeviceInfoBuilder.wrapJsonPayload(extra, DebugConfig.isEnabled());
        // The returned Call is not kept, so callers learn the outcome only through the listeners.
        createCall(rawSign, requestBody, success, error);
    }

    /** 无请求体的签名请求 */
    public RequestHandle getRequest(Callbacks.SuccessListener<JSONObject> success,
                                    Callbacks.ErrorListener error) throws Exception {
        String prefix = StringDecoder2.decode(new byte[] {}, new byte[] {});
        String deviceId = DeviceInfoBuilder.getDeviceIdentifier(AppHelper.getApplication());
        String suffix = StringDecoder2.decode(new byte[] {}, new byte[] {});
        // The signed string is the decoded prefix, the device identifier and the decoded suffix
        // joined in that order.
        String st = prefix + deviceId + suffix;
        String rawSign = DeviceInfoBuilder.buildPrefixedRawSignature(st, getApiKey(), DebugConfig.isEnabled());
        // A null body: this request carries only what the signed URL holds.
        ApiJsonRequest request = new ApiJsonRequest(rawSign, null, success, error);
        request.setUseAltUrl(true);
        RequestDispatcher.dispatch(request);
        return RequestHandle.of(request);
    }

    public RequestHandle postCommon(Callbacks.SuccessListener<JSONObject> success,
                                    Callbacks.ErrorListener error) throws Exception {
        String path = StringDecoder2.decode(new byte[] {}, new byte[] {});
        String rawSign = DeviceInfoBuilder.buildPrefixedRawSignature(path, getApiKey(), DebugConfig.isEnabled());
        // Sends the wrapped device info with no extra fields.
        JSONObject extra = DeviceInfoBuilder.wrapDeviceInfo(context, false);
        JSONObject requestBody = DeviceInfoBuilder.wrapJsonPayload(extra, DebugConfig.isEnabled());
        ApiJsonRequest request = new ApiJsonRequest(rawSign, requestBody, success, error);
        request.setUseAltUrl(true);
        RequestDispatcher.dispatch(request);
        return RequestHandle.of(request);
    }
}
