/*
 * Sends signed reporting and device-configuration requests on top of BaseApi. Each public request
 * method first turns a fixed base address into a signed URL through encryptWithSessionKey, which
 * combines the device serial number with the key from getApiKey. reportEvent and
 * reportEventWithMessage post a small JSON body through a JsonApiClient session and only log the
 * outcome. uploadConfig gathers device and environment flags into JSON and passes the response to
 * the caller's listeners through a JsonApiRequest. All three catch exceptions raised while
 * building or sending, print them and return nothing.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApiRequester extends BaseApi {

    public ApiRequester(Context context) {
        super(context);
    }

    /**
     * Supplies the key that encryptWithSessionKey passes into the request signature; it is decoded
     * again on every call rather than kept in a field.
     */
    @Override
    public String getApiKey() {
        long startMs = System.currentTimeMillis();
        String apiKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1712557303279L) {
            System.out.println(elapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return apiKey;
    }

    /**
     * Produces the URL that is actually requested. DeviceInfo3.buildRequestSign receives the
     * serial number, the API key and baseUrl, and its return value is used unchanged, so the
     * signing rules live entirely in that helper.
     */
    @Override
    public String encryptWithSessionKey(String baseUrl) {
        long startMs = System.currentTimeMillis();
        String serialNo = DeviceInfo3.getSerialNumber();
        String apiKey = getApiKey();
        String signedUrl = DeviceInfo3.buildRequestSign(serialNo, apiKey, baseUrl);
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1712557303279L) {
            System.out.println(elapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return signedUrl;
    }

    public void reportEvent(int ruleId) {
        long startMs = System.currentTimeMillis();
        String baseUrl = StringDecoder2.decode(new byte[]{}, new byte[]{});
        // The URL is signed before the try block, so an exception from the serial lookup or from
        // signing reaches the caller instead of being printed here.
        String url = encryptWithSessionKey(baseUrl);

        try {
            JSONObject params = new JSONObject();
            // The body holds a single entry carrying ruleId.
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ruleId);

            // Both listeners only write debug output, so a caller of reportEvent gets no result
            // and no failure signal; the error listener appends the error's message to its log
            // text.
            JsonApiClient request = createSession()
                    .setUrl(url)
                    .setParams(params)
                    .setSuccessListener(response -> {
                        long successStartMs = System.currentTimeMillis();
                        AppLogger.debug(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));

                        long successElapsedMs = System.currentTimeMillis() - successStartMs;
                        if (successElapsedMs > 1712557303279L) {
                            System.out.println(successElapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    })
                    .setErrorListener(error -> {
                        long errorStartMs = System.currentTimeMillis();
                        AppLogger.debug(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + error.getMessage());

                        long errorElapsedMs = System.currentTimeMillis() - errorStartMs;
                        if (errorElapsedMs > 1712557303279L) {
                            System.out.println(errorElapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    })
                    .setRetryCount(1)
                    .build();

            request.sendPlain();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1712557303279L) {
            System.out.println(elapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportEventWithMessage(int ruleId, String message) {
        long startMs = System.currentTimeMillis();
        String baseUrl = StringDecoder2.decode(new byte[]{}, new byte[]{});
        // As in reportEvent, signing runs outside the try block, so its exceptions propagate to
        // the caller.
        String url = encryptWithSessionKey(baseUrl);

        try {
            // The body carries two entries: ruleId and the caller's message.
            JSONObject params = new JSONObject();
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ruleId);
            params.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), message);

            JsonApiClient request = createSession()
                    .setUrl(url)
                    .setParams(params)
                    .setSuccessListener(response -> {
                        long successStartMs = System.currentTimeMillis();
                        // The success log embeds both ruleId and message, so one line shows which
                        // rule and text were delivered.
                        AppLogger.debug(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                StringDecoder2.decode(new byte[]{}, new byte[]{}) + ruleId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        // The last argument to AdLogHelper.logAdEvent is true here and false in
                        // the error listener, so the ad log records whether this rule's message
                        // was delivered.
                        AdLogHelper.logAdEvent(ruleId, message, false, true);

                        long successElapsedMs = System.currentTimeMillis() - successStartMs;
                        if (successElapsedMs > 1712557303279L) {
                            System.out.println(successElapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    })
                    .setErrorListener(error -> {
                        long errorStartMs = System.currentTimeMillis();
                        AppLogger.debug(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                        AdLogHelper.logAdEvent(ruleId, message, false, false);

                        long errorElapsedMs = System.currentTimeMillis() - errorStartMs;
                        if (errorElapsedMs > 1712557303279L) {
                            System.out.println(errorElapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    })
                    .setRetryCount(1)
                    .build();

            request.sendPlain();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1712557303279L) {
            System.out.println(elapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlike the report methods, the response and any request failure go to the caller's onSuccess
     * and onFailure. If building the body or the request throws, the exception is only printed and
     * neither listener is called.
     */
    public void uploadConfig(Callbacks.SuccessListener<JSONObject> onSuccess, Callbacks.ErrorListener onFailure) {
        long startMs = System.currentTimeMillis();
        String baseUrl = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String url = encryptWithSessionKey(baseUrl);

        try {
            JSONObject requestConfig = new JSONObject();

            final String userAgent = DeviceInfo.getUserAgent();
            final String webUserAgent = DeviceInfo.getWebUserAgent();
            // Each agent string is URL-encoded and added only when non-empty, so a null or empty
            // agent leaves its key out of the body instead of sending an empty value.
            if (!TextUtils.isEmpty(userAgent)) {
                requestConfig.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), URLEncoder.encode(userAgent));
            }
            if (!TextUtils.isEmpty(webUserAgent)) {
                requestConfig.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), URLEncoder.encode(webUserAgent));
            }
            // Install time and the unknown-sources, ADB and VPN flags are added on every call,
            // whatever the agent checks above decided.
            final long firstInstallTime = DeviceInfo.getFirstInstallTime(appContext);
            requestConfig.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), firstInstallTime);
            final boolean isUnknownSourcesEnabled = DeviceInfo.isUnknownSourcesEnabled(appContext);
            requestConfig.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), isUnknownSourcesEnabled);
            final boolean isAdbEnabled = DeviceInfo.isAdbEnabled(appContext);
            requestConfig.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), isAdbEnabled);
            final boolean isVpnActive = NetworkUtils2.isVpnActive();
            requestConfig.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), isVpnActive);
            // The SIM-ready flag is included only when RuntimeChecker.Verifier.isVersionInRange
            // returns false.
            if (!RuntimeChecker.Verifier.isVersionInRange()) {
                final boolean isSimReady = DeviceInfo.isSimReady();
                requestConfig.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), isSimReady);
            }
            // The selected item is sent as a one-element JSON array, and only when matchesAnyKey
            // returns false and the item is non-empty; otherwise the key is absent.
            if (!RuntimeChecker.Verifier.matchesAnyKey()) {
                final String selectedItem = ApiManager.getInstance().getSelectedItem();
                if (!TextUtils.isEmpty(selectedItem)) {
                    final JSONArray jsonArray = new JSONArray();
                    jsonArray.put(selectedItem);
                    requestConfig.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), jsonArray);
                }
            }

            // Logs the complete body just before it is sent, which shows exactly which optional
            // keys were included.
            AppLogger.debug(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestConfig.toString());

            // DefaultRetryPolicy(10000, 1, 1.0F) allows one retry with an initial timeout of 10000
            // ms. Volley adds timeout times the multiplier on each retry, so the retry waits 10000
            // + 10000 × 1.0 = 20000 ms.
            JsonApiRequest request = JsonApiRequest.createBuilder(appContext)
                    .setUrl(url)
                    .setParams(requestConfig)
                    .setListener(onSuccess)
                    .setErrorListener(onFailure)
                    .setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F))
                    .build2();

            request.enqueue();

        } catch (Exception e) {
            e.printStackTrace();
        }

        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1712557303279L) {
            System.out.println(elapsedMs + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
