/*
 * Sends device reports and user actions as POST requests through RequestBuilder2. Each request
 * goes to a URL that encryptWithSessionKey builds from a fixed path. collectAndUpload gathers
 * install time, user agents, optional location and device flags, waits for a token from
 * TokenManager, then hands everything to sendLog, which adds the token and an id list, posts, and
 * records the install time through updateTimestamp. updateTimestamp stores the last reported
 * timestamp in preferences and fires a tracker event only when the value changes.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;

import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdReporter extends BaseApi {

    /**
     * Preferences store built with the SDK-wide context from AppSdk, not the constructor's
     * context; lastTimestamp is read from it once, when the instance is created.
     */
    private SpPrefsHelper lastCache = new SpPrefsHelper(AppSdk.getAppContext(),
            StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
    private long lastTimestamp = lastCache.getLong(StringDecoder2.decode(new byte[]{},
            new byte[]{}));

    public AdReporter(Context context) {
        super(context);
    }

    /**
     * Compares against the in-memory copy only, so later writes to the preference by other code
     * are not seen. The value is saved before the event is built, so a JSONException here loses
     * that event instead of retrying it on the next call with the same value.
     */
    private void updateTimestamp(long statsTimestamp) {
        long startNs = System.currentTimeMillis();
        if (statsTimestamp != this.lastTimestamp) {
            this.lastTimestamp = statsTimestamp;
            lastCache.saveLong(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), statsTimestamp);
            JSONObject attach = new JSONObject();
            try {
                attach.put(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), AppSdk.getAppId());
                attach.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), DateFormatUtil.formatTimestamp(this.lastTimestamp, null));
                EventTracker2.getInstance()
                        .track(StringDecoder2.decode(new byte[]{}, new byte[]{}), attach);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        // Elapsed wall-clock milliseconds; the print runs only when this exceeds the fixed
        // constant, a pattern repeated in every method here.
        long elapsed = System.currentTimeMillis() - startNs;
        if (elapsed > 1712557303278L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Runs from the token callback in collectAndUpload; payload is changed in place, and each
     * idSet element is cast to String.
     */
    private void sendLog(JSONObject payload, Set idSet,
                         String endpoint, Callbacks.SuccessListener<JSONObject> successListener,
                         Callbacks.ErrorListener errorListener,
                         long statsTimestamp, String deviceIdentifier) {
        long startNs = System.currentTimeMillis();
        try {
            // A null or empty identifier leaves the key out rather than sending an empty value.
            if (!TextUtils.isEmpty(deviceIdentifier)) {
                payload.put(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), deviceIdentifier);
            }
            JSONArray idArray = new JSONArray();
            int counter = 0;
            // counter gives each id an explicit index in iteration order; a HashSet's order is
            // unspecified, so array order can differ between runs.
            for (Iterator it = idSet.iterator(); it.hasNext(); counter++) {
                String id = (String) it.next();
                idArray.put(counter, id);
            }
            payload.put(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), idArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (AppSdk.isDebug()) {
            AppLogger.debug(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + payload.toString());
        }
        // The listeners passed in report the outcome of this POST to the caller of
        // collectAndUpload.
        RequestBuilder2.newBuilder(this.appContext)
                .url(endpoint).requestData(payload).success(
                        successListener).fail(errorListener).method(Request.Method.POST).build().request();
        // Runs right after the request is queued, without waiting for its result, so the timestamp
        // is stored even if the upload later fails.
        updateTimestamp(statsTimestamp);
        long elapsed = System.currentTimeMillis() - startNs;
        if (elapsed > 1712557303278L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public String encryptWithSessionKey(String rawInput) {
        long startNs = System.currentTimeMillis();
        String signed = DeviceInfo3.buildRequestSign(DeviceInfo3.getSerialNumber(),
                getApiKey(), rawInput);
        long elapsed = System.currentTimeMillis() - startNs;
        if (elapsed > 1712557303278L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return signed;
    }

    @Override
    public String getApiKey() {
        long startNs = System.currentTimeMillis();
        String key = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startNs;
        if (elapsed > 1712557303278L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return key;
    }

    /**
     * Fire-and-forget: the POST has no listeners, so failures never reach the caller. The payload
     * holds a constant true flag and the action type, which is then also tracked with the app id.
     */
    public void reportAction(String actionType) {
        long startNs = System.currentTimeMillis();
        String endpoint = encryptWithSessionKey(StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        try {
            JSONObject payload = new JSONObject();
            payload.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
            payload.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), actionType);
            // Unlike sendLog, this log call is not guarded by AppSdk.isDebug.
            AppLogger.debug(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + actionType);
            RequestBuilder2.newBuilder(this.appContext)
                    .url(endpoint).requestData(payload).method(Request.Method.POST).build().request();
            // Tracked as soon as the request is queued, not after it succeeds.
            JSONObject attach = new JSONObject();
            try {
                attach.put(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), AppSdk.getAppId());
                attach.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), actionType);
                EventTracker2.getInstance()
                        .track(StringDecoder2.decode(new byte[]{},
                                new byte[]{}), attach);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startNs;
        if (elapsed > 1712557303278L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Builds the payload synchronously, but the upload happens later inside the TokenManager
     * callback; an exception while building is printed and nothing is sent.
     */
    public void collectAndUpload(Callbacks.SuccessListener<JSONObject> successListener,
                                 Callbacks.ErrorListener errorListener) {
        long startNs = System.currentTimeMillis();
        String endpoint = encryptWithSessionKey(StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        try {
            JSONObject payload = new JSONObject();
            // Kept in a local because it is both sent and passed on as the value updateTimestamp
            // compares and stores.
            long firstInstallTime = DeviceInfo.getFirstInstallTime(this.appContext);
            payload.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    firstInstallTime);
            String nativeUserAgent = DeviceInfo.getUserAgent();
            String webUserAgent = DeviceInfo.getWebUserAgent();
            // Each user agent is URL-encoded and sent only when non-empty; one-argument
            // URLEncoder.encode uses the platform default charset.
            if (!TextUtils.isEmpty(nativeUserAgent)) {
                payload.put(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), URLEncoder.encode(nativeUserAgent));
            }
            if (!TextUtils.isEmpty(webUserAgent)) {
                payload.put(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), URLEncoder.encode(webUserAgent));
            }
            // Read only when the current config allows it; both coordinates, index 0 and index 1,
            // are added only when the array is non-null.
            if (AppSdk.getCurrentConfig().isLocationEnabled()) {
                double[] geoPoint = DeviceInfo.getLocation(this.appContext);
                if (geoPoint != null) {
                    payload.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), geoPoint[0]);
                    payload.put(StringDecoder2.decode(new byte[]{},
                            new byte[]{}), geoPoint[1]);
                }
            }
            payload.put(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), DeviceInfo.isUnknownSourcesEnabled(this.appContext));
            payload.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    DeviceInfo.isAdbEnabled(this.appContext));
            payload.put(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), NetworkUtils2.isVpnActive());
            payload.put(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), DeviceInfo.isSimReady());
            // A non-empty selection is sent as a one-element JSON array; an empty one omits the
            // key.
            String apiMode = ApiManager.getInstance().getSelectedItem();
            if (!TextUtils.isEmpty(apiMode)) {
                JSONArray modeArray = new JSONArray();
                modeArray.put(apiMode);
                payload.put(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), modeArray);
            }
            payload.put(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), 1);
            // Shared by reference with both callbacks: sendLog sees whatever valid items the
            // ApiManager callback has added by the time the token arrives.
            Set referrerSet = new HashSet();
            ApiManager.getInstance().addCallback(this.appContext, userRef -> {
                long callbackStartNs = System.currentTimeMillis();
                referrerSet.addAll(ApiManager.getInstance().getValidItems());
                long callbackElapsed = System.currentTimeMillis() - callbackStartNs;
                if (callbackElapsed > 1712557303278L) {
                    System.out.println(callbackElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            });
            // The upload is started only from this callback, so if it never fires nothing is sent.
            TokenManager.fetchToken(deviceToken -> sendLog(payload, referrerSet, endpoint, successListener, errorListener, firstInstallTime, deviceToken));
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startNs;
        if (elapsed > 1712557303278L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

}
