/*
 * Builds and sends signed JSON requests for account operations. Every public request method
 * follows the same steps: it decodes a token and derives a signature, either from the server URL
 * or from a channel prefix plus the API key. It then starts the body from the wrapped device info
 * for the inherited context, adds its own fields, wraps the body with the debug flag, and
 * dispatches an ApiJsonRequest flagged to use the alternate URL. Results reach the caller only
 * through the supplied listeners, while the returned handle refers to the already dispatched
 * request.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账号相关 API 模块
 */
public class AccountApiClient extends BaseApiClient {

    /**
     * Shared instance, created lazily by getInstance; the public constructor still allows separate
     * instances.
     */
    private static AccountApiClient instance;

    /**
     * Binds the client to the application object from AppHelper rather than to any caller's
     * component.
     */
    public AccountApiClient() {
        super(AppHelper.getApplication());
    }

    /**
     * Synchronized so two threads making the first call cannot each create an instance.
     */
    public static synchronized AccountApiClient getInstance() {
        if (instance == null) {
            instance = new AccountApiClient();
        }
        return instance;
    }

    /**
     * Decoded key, read only by the three methods that sign with buildRawSignature.
     */
    @Override
    public String getApiKey() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Any exception while decoding, signing or building the body is thrown to the caller before
     * dispatch, so onError is not called for it.
     */
    public RequestHandle fetchBaseInfo(Callbacks.SuccessListener<JSONObject> onSuccess, Callbacks.ErrorListener onError) throws Exception {
        String token = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String signature = DeviceInfoBuilder.buildPrefixedRawSignature(token, getServerUrl(), DebugConfig.isDebug());
        JSONObject body = DeviceInfoBuilder.getWrappedDeviceInfo(context);
        JSONObject postData = DeviceInfoBuilder.wrapJsonPayload(body, DebugConfig.isDebug());

        ApiJsonRequest request = new ApiJsonRequest(signature, postData, onSuccess, onError);
        // Set before dispatch, as in every method here, so the request is fully configured when
        // the dispatcher receives it.
        request.setUseAltUrl(true);
        RequestDispatcher.dispatch(request);
        return RequestHandle.of(request);
    }

    /**
     * Adds seven AuthResult fields under decoded keys; with org.json a null value removes the key,
     * so missing profile fields are simply left out of the body.
     */
    public RequestHandle submitUserInfo(AuthResult authResult, Callbacks.SuccessListener<JSONObject> onSuccess, Callbacks.ErrorListener onError) throws Exception {
        String token = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String signature = DeviceInfoBuilder.buildPrefixedRawSignature(token, getServerUrl(), DebugConfig.isDebug());
        JSONObject body = DeviceInfoBuilder.getWrappedDeviceInfo(context);
        body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), authResult.userId);
        body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), authResult.nickname);
        body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), authResult.avatarUrl);
        body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), authResult.gender);
        body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), authResult.phone);
        body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), authResult.email);
        body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), authResult.birthday);
        // Wrapping happens only after all fields are added, so the extra fields are inside the
        // wrapped payload.
        JSONObject postData = DeviceInfoBuilder.wrapJsonPayload(body, DebugConfig.isDebug());

        ApiJsonRequest request = new ApiJsonRequest(signature, postData, onSuccess, onError);
        request.setUseAltUrl(true);
        RequestDispatcher.dispatch(request);
        return RequestHandle.of(request);
    }

    /**
     * Adds the Alipay open id and user id from the auth bean to the device info body.
     */
    public RequestHandle bindAlipayAccount(AlipayAuthBean authBean, Callbacks.SuccessListener<JSONObject> onSuccess, Callbacks.ErrorListener onError) throws Exception {
        String token = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String signature = DeviceInfoBuilder.buildPrefixedRawSignature(token, getServerUrl(), DebugConfig.isDebug());
        JSONObject body = DeviceInfoBuilder.getWrappedDeviceInfo(context);
        body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), authBean.aliOpenId);
        body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), authBean.aliUserId);
        JSONObject postData = DeviceInfoBuilder.wrapJsonPayload(body, DebugConfig.isDebug());

        ApiJsonRequest request = new ApiJsonRequest(signature, postData, onSuccess, onError);
        request.setUseAltUrl(true);
        RequestDispatcher.dispatch(request);
        return RequestHandle.of(request);
    }

    /**
     * Of the AuthResult, only the gender field is added to the body.
     */
    public RequestHandle submitUserId(AuthResult authResult, Callbacks.SuccessListener<JSONObject> onSuccess, Callbacks.ErrorListener onError) throws Exception {
        String token = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String signature = DeviceInfoBuilder.buildPrefixedRawSignature(token, getServerUrl(), DebugConfig.isDebug());
        JSONObject body = DeviceInfoBuilder.getWrappedDeviceInfo(context);
        body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), authResult.gender);
        JSONObject postData = DeviceInfoBuilder.wrapJsonPayload(body, DebugConfig.isDebug());

        ApiJsonRequest request = new ApiJsonRequest(signature, postData, onSuccess, onError);
        request.setUseAltUrl(true);
        RequestDispatcher.dispatch(request);
        return RequestHandle.of(request);
    }

    /**
     * Built exactly like fetchBaseInfo; only the decoded token differs.
     */
    public RequestHandle fetchConfig(Callbacks.SuccessListener<JSONObject> onSuccess, Callbacks.ErrorListener onError) throws Exception {
        String token = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String signature = DeviceInfoBuilder.buildPrefixedRawSignature(token, getServerUrl(), DebugConfig.isDebug());
        JSONObject body = DeviceInfoBuilder.getWrappedDeviceInfo(context);
        JSONObject postData = DeviceInfoBuilder.wrapJsonPayload(body, DebugConfig.isDebug());

        ApiJsonRequest request = new ApiJsonRequest(signature, postData, onSuccess, onError);
        request.setUseAltUrl(true);
        RequestDispatcher.dispatch(request);
        return RequestHandle.of(request);
    }

    /**
     * Uses the second signing scheme: a channel prefix chosen by the debug flag, the decoded token
     * and getApiKey.
     */
    public RequestHandle fetchServerTime(Callbacks.SuccessListener<JSONObject> onSuccess, Callbacks.ErrorListener onError) throws Exception {
        String prefix = DeviceInfoBuilder.getChannelPrefix(DebugConfig.isDebug());
        String token = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String signature = DeviceInfoBuilder.buildRawSignature(prefix, token, getApiKey(), DebugConfig.isDebug());
        JSONObject body = DeviceInfoBuilder.getWrappedDeviceInfo(context);
        JSONObject postData = DeviceInfoBuilder.wrapJsonPayload(body, DebugConfig.isDebug());

        ApiJsonRequest request = new ApiJsonRequest(signature, postData, onSuccess, onError);
        request.setUseAltUrl(true);
        RequestDispatcher.dispatch(request);
        return RequestHandle.of(request);
    }

    /**
     * Signs like fetchServerTime and adds up to three fields before sending.
     */
    public RequestHandle reportDeviceInfo(Callbacks.SuccessListener<JSONObject> onSuccess, Callbacks.ErrorListener onError) throws Exception {
        String prefix = DeviceInfoBuilder.getChannelPrefix(DebugConfig.isDebug());
        String token = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String signature = DeviceInfoBuilder.buildRawSignature(prefix, token, getApiKey(), DebugConfig.isDebug());
        JSONObject body = DeviceInfoBuilder.getWrappedDeviceInfo(context);
        // The stored id is sent only when positive; for example 0 or -1 leaves the key out
        // entirely.
        int id = AppPrefs.getInstance().getIntValue();
        if (id > 0) {
            body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), id);
        }
        // The channel comes from the account provider and is added only when neither null nor
        // empty.
        String channel = ComponentManager.Companion.getInstance().getAccountProvider().getChannel();
        if (!TextUtils.isEmpty(channel)) {
            body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), channel);
        }
        // The stored flag is added unconditionally, unlike the two fields above.
        body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppPrefs.getInstance().getStoredFlag());
        JSONObject postData = DeviceInfoBuilder.wrapJsonPayload(body, DebugConfig.isDebug());

        // The success listener is wrapped so the caller receives the response with the signing
        // prefix added to it.
        ApiJsonRequest request = new ApiJsonRequest(
                signature,
                postData,
                object -> {
                    // A failure to add the prefix is swallowed, so the caller's listener still
                    // runs with the unmodified response.
                    try {
                        object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), prefix);
                    } catch (JSONException e) {
                        // ignore
                    }
                    onSuccess.onSuccess(object);
                },
                onError
        );
        request.setUseAltUrl(true);
        RequestDispatcher.dispatch(request);
        return RequestHandle.of(request);
    }

    /**
     * Sends the given status value in the body; no range check is made here.
     */
    public RequestHandle updateStatus(int status, Callbacks.SuccessListener<JSONObject> onSuccess, Callbacks.ErrorListener onError) throws Exception {
        String prefix = DeviceInfoBuilder.getChannelPrefix(DebugConfig.isDebug());
        String token = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String signature = DeviceInfoBuilder.buildRawSignature(prefix, token, getApiKey(), DebugConfig.isDebug());
        JSONObject body = DeviceInfoBuilder.getWrappedDeviceInfo(context);
        body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), status);
        JSONObject postData = DeviceInfoBuilder.wrapJsonPayload(body, DebugConfig.isDebug());

        ApiJsonRequest request = new ApiJsonRequest(signature, postData, onSuccess, onError);
        request.setUseAltUrl(true);
        RequestDispatcher.dispatch(request);
        return RequestHandle.of(request);
    }

    /**
     * Used as input to buildPrefixedRawSignature by the five methods that do not use the channel
     * prefix.
     */
    public String getServerUrl() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
