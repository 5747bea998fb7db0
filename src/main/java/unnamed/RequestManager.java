/*
 * Lazily created singleton API client bound to the application. Its single request builds a signed
 * URL from the API key, adds three caller values to the device-info JSON and wraps the payload. It
 * then dispatches an ApiJsonRequest set to use the alternate URL and returns a handle to it.
 */
package unnamed;

import org.json.JSONObject;

public class RequestManager extends BaseApiClient {

    /**
     * The second null check inside the lock stops two threads from both constructing an instance.
     * volatile makes sure other threads see a fully constructed one.
     */
    private static volatile RequestManager instance;

    private RequestManager() {

        super(AppHelper.getApplication());
    }

    public static RequestManager getInstance() {

        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }

    /**
     * The caller values are added before wrapping, so they end up inside the wrapped payload.
     * Exceptions from the builders or json.put propagate to the caller. The response reaches the
     * success or error listener, and context is inherited from BaseApiClient.
     */
    public RequestHandle postJsonRequest(String trustEntriesString, String metricsJson, int totalMemMB, Callbacks.SuccessListener<JSONObject> success, Callbacks.ErrorListener error) throws Exception {
        String urll;
        urll = DeviceInfoBuilder.buildPrefixedRawSignature(StringDecoder2.decode(new byte[]{}, new byte[]{}), getApiKey(), DebugConfig.isEnabled());

        JSONObject json = DeviceInfoBuilder.getWrappedDeviceInfo(context);

        json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), trustEntriesString);
        json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), metricsJson);
        json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), totalMemMB);
        JSONObject newJson = DeviceInfoBuilder.wrapJsonPayload(json, DebugConfig.isEnabled());

        ApiJsonRequest jsonRequest = new ApiJsonRequest(urll, newJson, success, error);
        jsonRequest.setUseAltUrl(true);
        RequestDispatcher.dispatch(jsonRequest);
        return RequestHandle.of(jsonRequest);
    }


    /**
     * This key is the one signed into the request URL above.
     */
    @Override
    public String getApiKey() {

        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

}
