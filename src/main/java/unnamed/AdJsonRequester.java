/*
 * Sends JSON ad requests through one shared AdRequestSender, which is built from
 * AppSdk.getAppContext() the first time getInstance creates the singleton. After that, each
 * posting method hands a JSON body to one of the sender's calls: postAcknowledged, postJson or
 * postWithTag. postJson and postJsonAsync put listeners that do nothing in place of any null
 * listener, so the sender always receives two callback objects from them. sendRequest passes
 * listeners of its own, so its caller never sees the response or the error.
 */
package unnamed;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public class AdJsonRequester {
    /**
     * The one sender that every posting method delegates to; it is set only in the private
     * constructor.
     */
    private AdRequestSender requestClient;
    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees a fully built
     * object, which the double-checked locking below relies on.
     */
    private volatile static AdJsonRequester instance;

    /**
     * Private, so instances come only from getInstance; the app context is read once here and kept
     * inside the sender for later requests.
     */
    private AdJsonRequester() {
        requestClient = new AdRequestSender(AppSdk.getAppContext());
    }

    /**
     * The first null check skips the lock once the instance exists. The second, inside the
     * synchronized block, stops two threads that both saw null from each building a sender. If
     * construction throws, the Throwable is rethrown and instance stays null, so a later call
     * tries again.
     */
    public static AdJsonRequester getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AdJsonRequester.class) {
                try {
                    if (instance == null) {
                        instance = new AdJsonRequester();
                    }
                } catch (Throwable th) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303342L) {
                        System.out.println(elapsed
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    throw th;
                }
            }
        }
        // Reads the volatile field once into a local, so the object returned is the one read here.
        AdJsonRequester adJsonRequester = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303342L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adJsonRequester;
    }


    /**
     * Posts via the sender's postAcknowledged. A null listener is replaced by an anonymous one
     * whose callback only runs a timing check; for example, postJson(body, null, null) still gives
     * the sender two listener objects.
     */
    public void postJson(JSONObject jsonObject, final Callbacks.SuccessListener<JSONObject> successListener, final Callbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        Callbacks.SuccessListener<JSONObject> listener = successListener == null
                ? new Callbacks.SuccessListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        long startTime = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557303342L) {
                            System.out.println(elapsed
                                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                } : successListener;
        // Chosen independently of the success listener, so a caller may pass only one of the two
        // and still get it called.
        Callbacks.ErrorListener errorHandler = errorListener == null
                ? new Callbacks.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                        long startTime = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557303342L) {
                            System.out.println(elapsed
                                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                } : errorListener;
        this.requestClient.postAcknowledged(jsonObject, listener, errorHandler);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303342L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same null substitution as postJson, but it delegates to the sender's postJson instead of
     * postAcknowledged; the threading of that call is decided inside AdRequestSender.
     */
    public void postJsonAsync(JSONObject jsonObject, final Callbacks.SuccessListener<JSONObject> successListener, final Callbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        Callbacks.SuccessListener<JSONObject> listener = successListener == null
                ? new Callbacks.SuccessListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        long startTime = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557303342L) {
                            System.out.println(elapsed
                                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                } : successListener;
        Callbacks.ErrorListener errorHandler = errorListener == null
                ? new Callbacks.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                        long startTime = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557303342L) {
                            System.out.println(elapsed
                                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                } : errorListener;
        this.requestClient.postJson(jsonObject, listener, errorHandler);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303342L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts params under route with postWithTag. The listeners are fixed here, so results and
     * errors never reach the caller and a failed request ends quietly in onError.
     */
    public void sendRequest(String route, JSONObject params) {
        long startTime = System.currentTimeMillis();
        this.requestClient.postWithTag(route, params, new Callbacks.SuccessListener<JSONObject>() {
                @Override
                public void onSuccess(JSONObject response) {
                    long startTime = System.currentTimeMillis();
                    handleSuccess(response);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303342L) {
                        System.out.println(elapsed
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Called from onSuccess; its body holds only the timing check, so a successful
                // response is dropped.
                public void handleSuccess(JSONObject response) {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303342L) {
                        System.out.println(elapsed
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }, new Callbacks.ErrorListener() {
                @Override
                public void onError(VolleyError error) {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303342L) {
                        System.out.println(elapsed
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303342L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
