/*
 * Drives Alipay payment and account authorization through the Alipay SDK's PayTask and AuthTask,
 * and reports each outcome both to a caller callback and as a custom analytics event. Payment runs
 * payV2 on a background task, then moves the result map to the main thread, where its status picks
 * success or an error code; a failed result is also parsed and may be forwarded to the server.
 * Authorization returns the stored user id at once when the user service reports a login.
 * Otherwise it throttles, fetches auth info from the server, runs authV2 in the background, and
 * exchanges the returned auth code with the server before storing the open id. Both flows share
 * the requester built in initialize, so initialize must run before pay or authorize.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Module that implements AuthService on top of BaseAppModule, whose inherited appContext feeds the
 * shared requester.
 */
public class AlipayManager extends BaseAppModule implements AuthService {

    /**
     * Tag used only for the log line written when an authorization request is dropped by the
     * throttle.
     */
    private static final String logTag = StringDecoder2.decode(new byte[] {}, new byte[] {});

    /**
     * Null until initialize runs; used by the throttled auth-info fetch (postEmpty), the auth-code
     * exchange (postJson) and the failed-payment report (postFields).
     */
    private JsonRequester requestHandler;
    /**
     * Zero means no authorization request has been sent yet; it is set when a request is sent and
     * never cleared, so the one-second window counts from the last send, whatever its outcome.
     */
    private long lastRequestTime;

    @Override
    public void initialize(Application app) {
        long startTime = System.currentTimeMillis();
        // The base module is initialized first, before the requester is built from the inherited
        // appContext.
        super.initialize(app);
        requestHandler = new JsonRequester(appContext);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1712557303441L) System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    @Override
    public void pay(Activity activity, String orderStr, String orderInfo, FailListener callback) {
        long startTime = System.currentTimeMillis();
        // payV2 waits for the payment to finish, so it runs on the posted task; pay returns before
        // any callback fires.
        TaskExecutor2.post(() -> runPayTask(activity, orderStr, callback, orderInfo));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1712557303441L) System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    @Override
    public void authorize(Activity activity, boolean isLogin, AuthCallback callback) {
        long startTime = System.currentTimeMillis();
        // A logged-in user skips Alipay and the server entirely: a success result event is sent
        // and the stored Ali user id comes back as the Label text.
        UserService uc = ClassRegistry.getInstance(UserService.class);
        if (uc.isLoggedIn()) {
            // User already logged
            sendResultEvent(true, StringDecoder2.decode(new byte[] {}, new byte[] {}), uc.getUserInfo().getAliUserId(), null);
            Label result = new Label();
            result.setText(uc.getUserInfo().getAliUserId());
            callback.onSuccess(result);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed>1712557303441L) System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            return;
        }
        // Not logged in, so the request goes through the throttle; the callback fires later, or
        // never if this call is dropped.
        requestAuthWithThrottle(activity, isLogin, callback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1712557303441L) System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    private void runPayTask(Activity activity, String orderStr, FailListener callback, String orderInfo) {
        long startTime = System.currentTimeMillis();
        try {
            // Checks at runtime that an SDK class is present; if it is absent, the 501 error below
            // is reported on this background thread, not the main thread.
            Class.forName(StringDecoder2.decode(new byte[] {}, new byte[] {}));
            PayTask payTask = new PayTask(activity);
            // The second argument asks the SDK to show its loading view while payV2 blocks for the
            // result map.
            final Map<String, String> payResult = payTask.payV2(orderStr, true);
            // Every outcome after payV2 returns reaches the callback on the main thread.
            ThreadUtils2.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    long postStartTime = System.currentTimeMillis();
                    if (payResult != null) {
                        String resultStatus = payResult.get(StringDecoder2.decode(new byte[] {}, new byte[] {}));
                        String resultMsg = payResult.get(StringDecoder2.decode(new byte[] {}, new byte[] {}));
                        // Only a status equal to this decoded value counts as success, and a
                        // successful result is never parsed or forwarded.
                        if (StringDecoder2.decode(new byte[] {}, new byte[] {}).equals(resultStatus)) {
                            callback.onSuccess();
                        } else {
                            try {
                                // A numeric status becomes the error code, so a status of "4000"
                                // yields onError(4000, msg); a null or non-numeric status makes
                                // parseInt throw and produces 500 instead.
                                int statusCode = Integer.parseInt(resultStatus);
                                callback.onError(statusCode, resultMsg);
                            } catch (Exception ex) {
                                callback.onError(500, StringDecoder2.decode(new byte[] {}, new byte[] {}));
                            }
                            try {
                                // The error callback has already fired, so any exception from
                                // parsing or forwarding the result is swallowed and cannot change
                                // the outcome the caller sees.
                                callParsePayResponse(AlipayManager.this, payResult.get(StringDecoder2.decode(new byte[] {}, new byte[] {})), orderInfo);
                            } catch (Exception ex) {
                                // Ignore
                            }
                        }
                    } else {
                        // A null result map is reported as 502.
                        callback.onError(502, StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    }
                    long postElapsed = System.currentTimeMillis() - postStartTime;
                    if (postElapsed>1712557303440L) System.out.println(postElapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }
            });
        } catch (ClassNotFoundException e) {
            callback.onError(501, StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1712557303441L) System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Runs runAuthTask on the background executor, because authV2 blocks until the Alipay flow
     * ends.
     */
    private void runAuthAsync(Activity activity, final String authInfo, final AuthCallback callback) {
        long startTime = System.currentTimeMillis();
        Runnable task = () -> {
            runAuthTask(activity, authInfo, callback);
        };
        TaskExecutor2.post(task);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1712557303441L) System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    private void runAuthTask(Activity activity, final String authInfo, final AuthCallback callback) {
        long startTime = System.currentTimeMillis();
        try {
            // Same SDK presence probe as in payment; here the failure is posted to the main thread
            // and also sent as event code 3.
            Class.forName(StringDecoder2.decode(new byte[] {}, new byte[] {}));
            // Both branches send event code 1 and differ only in the decoded message, picked by
            // whether canResolveFixedUri succeeds.
            if (AppUtils3.canResolveFixedUri(activity.getApplicationContext())) {
                sendEventWithCode(1, StringDecoder2.decode(new byte[] {}, new byte[] {}), null, null);
            } else {
                sendEventWithCode(1, StringDecoder2.decode(new byte[] {}, new byte[] {}), null, null);
            }
            AuthTask authTask = new AuthTask(activity);
            // Blocks until the user finishes or leaves the Alipay authorization; the raw map is
            // wrapped in AuthResult2 on the main thread.
            Map<String, String> authResultMap = authTask.authV2(authInfo, true);
            ThreadUtils2.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    long postStartTime = System.currentTimeMillis();
                    AuthResult2 authResult = new AuthResult2(authResultMap, true);
                    String resultStatus = authResult.getResultStatus();
                    AppLogger.info(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}) + resultStatus);
                    // On a success status the caller is not answered yet: event code 2 carries the
                    // open id and auth code, and the callback fires only when the server exchange
                    // succeeds or fails.
                    if (StringDecoder2.decode(new byte[] {}, new byte[] {}).equals(resultStatus)) {
                        String authCode = authResult.getAuthCode();
                        String openId = authResult.getOpenId();
                        postEventWithCode(AlipayManager.this, 2, StringDecoder2.decode(new byte[] {}, new byte[] {}), openId, authCode);
                        getRequestHandler(AlipayManager.this).postJson(authCode, openId,
                                (JSONObject resolve) -> onSuccess(openId, callback, authCode, resolve),
                                (VolleyError reject) -> onError(callback, openId, authCode, reject));
                    } else {
                        // This local authInfo shadows the parameter and holds a message formatted
                        // from the status and memo; it goes only into the event, while the
                        // callback gets a fixed prefix plus the status.
                        String authInfo = String.format(StringDecoder2.decode(new byte[] {}, new byte[] {}), resultStatus, authResult.getResultMemo());
                        callback.onError(StringDecoder2.decode(new byte[] {}, new byte[] {}) + resultStatus);
                        postEventWithCode(AlipayManager.this, 3, authInfo, null, null);
                    }
                    long postElapsed = System.currentTimeMillis() - postStartTime;
                    if (postElapsed>1712557303440L) System.out.println(postElapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }
            });
        } catch (ClassNotFoundException e) {
            ThreadUtils2.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    long postStartTime = System.currentTimeMillis();
                    String errorMsg = StringDecoder2.decode(new byte[] {}, new byte[] {});
                    callback.onError(errorMsg);
                    postEventWithCode(AlipayManager.this, 3, errorMsg, null, null);
                    long postElapsed = System.currentTimeMillis() - postStartTime;
                    if (postElapsed>1712557303441L) System.out.println(postElapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1712557303441L) System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * The auth-info fetch failed; the VolleyError is not inspected and a fixed message goes
     * through notifyError.
     */
    private void onAuthError(AuthCallback callback, VolleyError error) {
        long startTime = System.currentTimeMillis();
        notifyError(StringDecoder2.decode(new byte[] {}, new byte[] {}), callback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1712557303441L) System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * The server rejected the auth-code exchange; the error's text is appended to the message,
     * which goes to the log, the callback and a failed result event.
     */
    private void onError(final AuthCallback callback, final String openId, final String authCode, VolleyError e) {
        long startTime = System.currentTimeMillis();
        String errorMsg = StringDecoder2.decode(new byte[] {}, new byte[] {}) + e.toString();
        AppLogger.info(StringDecoder2.decode(new byte[] {}, new byte[] {}), errorMsg);
        callback.onError(errorMsg);
        postResultEvent(this, false, errorMsg, openId, authCode);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1712557303441L) System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * The server response body is not read; a successful exchange alone causes the open id to be
     * stored as the user id before the callback receives it.
     */
    private void onSuccess(final String openId, final AuthCallback callback, String authCode, JSONObject response) {
        long startTime = System.currentTimeMillis();
        UserService uc = ClassRegistry.getInstance(UserService.class);
        uc.setUserId(openId);
        Label result = new Label();
        result.setText(openId);
        callback.onSuccess(result);
        String step = StringDecoder2.decode(new byte[] {}, new byte[] {});
        AppLogger.info(StringDecoder2.decode(new byte[] {}, new byte[] {}), step);
        postResultEvent(this, true, step, openId, authCode);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1712557303441L) System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Handles the raw result string of a failed payment; a null or empty string does nothing.
     */
    private void parsePayResponse(String payResult, String orderInfo) {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(payResult)) {
            try {
                JSONObject jsonObject = new JSONObject(payResult);
                // getJSONObject and getString throw JSONException when the key is missing, so a
                // malformed or incomplete result is only printed and nothing is posted.
                JSONObject responseObj = jsonObject.getJSONObject(StringDecoder2.decode(new byte[] {}, new byte[] {}));
                String code = responseObj.getString(StringDecoder2.decode(new byte[] {}, new byte[] {}));
                // When the nested code differs from the decoded value, the whole raw result string
                // and the order info are sent to the server.
                if (!StringDecoder2.decode(new byte[] {}, new byte[] {}).equals(code)) {
                    requestHandler.postFields(payResult, orderInfo);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1712557303441L) System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Shared failure path: the callback is answered first, then event code 3 carries the same
     * message.
     */
    private void notifyError(String errorMsg, AuthCallback callback) {
        long startTime = System.currentTimeMillis();
        callback.onError(errorMsg);
        sendEventWithCode(3, errorMsg, null, null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1712557303441L) System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Drops authorization requests that arrive within one second of the last one sent. Example:
     * last send at t=10000 ms; a call at 10600 gives 600 < 1000 and is dropped with no callback,
     * while a call at 11000 gives 1000 and passes.
     */
    private void requestAuthWithThrottle(Activity activity, final boolean isLogin, final AuthCallback callback) {
        long startTime = System.currentTimeMillis();
        // Ignore requests that come within one second of the previous one
        if (lastRequestTime != 0 && System.currentTimeMillis() - lastRequestTime < 1000) {
            AppLogger.info(logTag, StringDecoder2.decode(new byte[] {}, new byte[] {}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed>1712557303441L) System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            return;
        }
        // The time is recorded before the request goes out, so a second tap while the first is
        // still pending is also dropped inside the window.
        lastRequestTime = System.currentTimeMillis();
        // An empty request fetches the auth info; success continues in handleAuthInfo and failure
        // ends in onAuthError.
        requestHandler.postEmpty(
                (JSONObject successData) -> handleAuthInfo(isLogin, activity, callback, successData),
                error -> onAuthError(callback, error)
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1712557303441L) System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    private void handleAuthInfo(boolean isLogin, Activity activity, AuthCallback callback, JSONObject data) {
        long startTime = System.currentTimeMillis();
        try {
            // A null response or one lacking the expected key fails early with event code 3
            // instead of reaching getString.
            if (data == null || !data.has(StringDecoder2.decode(new byte[] {}, new byte[] {}))) {
                notifyError(StringDecoder2.decode(new byte[] {}, new byte[] {}), callback);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed>1712557303441L) System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                return;
            }
            // The server value is passed through TextCodec.decodeText before use as the authV2
            // info string.
            String authInfo = TextCodec.decodeText(data.getString(StringDecoder2.decode(new byte[] {}, new byte[] {})));
            // A suffix is appended only when the info lacks the marker, and which suffix depends
            // on isLogin; info that already has the marker is passed on unchanged.
            if (!authInfo.contains(StringDecoder2.decode(new byte[] {}, new byte[] {}))) {
                if (isLogin) {
                    authInfo += StringDecoder2.decode(new byte[] {}, new byte[] {});
                } else {
                    authInfo += StringDecoder2.decode(new byte[] {}, new byte[] {});
                }
            }
            // Hands the finished info string to the background authorization task; this method
            // returns at once.
            runAuthAsync(activity, authInfo, callback);
        } catch (JSONException e) {
            e.printStackTrace();
            notifyError(StringDecoder2.decode(new byte[] {}, new byte[] {}), callback);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1712557303441L) System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Opens the URI with an intent whose action is decoded here; FLAG_ACTIVITY_NEW_TASK lets the
     * context be a non-Activity context such as the application.
     */
    @Override
    public void openUri(Context context, String uriStr) {
        long startTime = System.currentTimeMillis();
        Uri uri = Uri.parse(uriStr);
        Intent intent = new Intent(StringDecoder2.decode(new byte[] {}, new byte[] {}), uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1712557303441L) System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Builds and sends a coded event: 1 before the SDK flow starts, 2 after the SDK reports
     * success, 3 on any failure before the server exchange.
     */
    private void sendEventWithCode(int code, String message, String openId, String authCode) {
        long startTime = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), code);
            json.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), message);
            json.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}));
            // The open id and auth code are added only when non-empty, so early events carry just
            // the code, the message and the fixed field.
            if (!TextUtils.isEmpty(openId)) {
                json.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), openId);
            }
            if (!TextUtils.isEmpty(authCode)) {
                json.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), authCode);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppSdk.sendCustomEvent(StringDecoder2.decode(new byte[] {}, new byte[] {}), json);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1712557303441L) System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Builds and sends the final outcome event, with a success flag and a step message plus the
     * same optional open id and auth code.
     */
    private void sendResultEvent(boolean success, String step, String openId, String aliAuthCode) {
        long startTime = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), success);
            json.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), step);
            if (!TextUtils.isEmpty(openId)) {
                json.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), openId);
            }
            if (!TextUtils.isEmpty(aliAuthCode)) {
                json.put(StringDecoder2.decode(new byte[] {}, new byte[] {}), aliAuthCode);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppSdk.sendCustomEvent(StringDecoder2.decode(new byte[] {}, new byte[] {}), json);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1712557303441L) System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Forwards to parsePayResponse on the given manager; called from the main-thread runnable in
     * runPayTask.
     */
    public static void callParsePayResponse(AlipayManager manager, String payResult, String orderInfo) {
        long startTime = System.currentTimeMillis();
        manager.parsePayResponse(payResult, orderInfo);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1712557303441L) System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Forwards to sendEventWithCode on the given manager; used from the runnables in runAuthTask.
     */
    public static void postEventWithCode(AlipayManager manager, int code, String message, String openId, String authCode) {
        long startTime = System.currentTimeMillis();
        manager.sendEventWithCode(code, message, openId, authCode);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1712557303441L) System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Returns the manager's shared requester, which is null if initialize has not run.
     */
    public static JsonRequester getRequestHandler(AlipayManager manager) {
        long startTime = System.currentTimeMillis();
        JsonRequester handler = manager.requestHandler;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1712557303441L) System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        return handler;
    }

    /**
     * Forwards to sendResultEvent on the given manager; used by onError and onSuccess with this
     * instance.
     */
    public static void postResultEvent(AlipayManager manager, boolean success, String step, String openId, String aliAuthCode) {
        long startTime = System.currentTimeMillis();
        manager.sendResultEvent(success, step, openId, aliAuthCode);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1712557303441L) System.out.println(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }
}
