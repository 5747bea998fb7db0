/*
 * Sends a match record to a remote API. postRequest builds a signed URL from the API key and the
 * debug flag, merges the record's three fields into device info, and hands the request to
 * RequestDispatcher. getInstance holds one lazily created shared client.
 */
package unnamed;

import org.json.JSONObject;

public class ApiClient extends BaseApiClient{

    /**
     * Volatile so that a thread which skips the lock in getInstance still sees a fully constructed
     * client.
     */
    private static volatile ApiClient instance = null;

    public ApiClient() {
        super(AppHelper.getApplication());
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    @Override
    public String getApiKey() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public RequestHandle postRequest(MatchRecord data,
                                     Callbacks.SuccessListener<JSONObject> callback,
                                     Callbacks.ErrorListener errListener) throws Exception {
        String url = DeviceInfoBuilder.buildPrefixedRawSignature(StringDecoder2.decode(new byte[]{}, new byte[]{}), getApiKey(), DebugConfig.isDebug());
        JSONObject payload = DeviceInfoBuilder.getWrappedDeviceInfo(context);
        // A JSONException from put leaves through the throws clause before any request is
        // dispatched.
        payload.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), data.isMatch);
        payload.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), data.owner);
        payload.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), data.testName);
        ApiJsonRequest req = new ApiJsonRequest(url, DeviceInfoBuilder.wrapJsonPayload(payload, DebugConfig.isDebug()), callback, errListener);
        req.setUseAltUrl(true);
        RequestDispatcher.dispatch(req);
        return RequestHandle.of(req);
    }

}
