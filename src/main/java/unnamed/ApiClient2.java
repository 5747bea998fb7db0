/*
 * Lazily creates one Volley request queue on the app context and sends JSON GET requests through
 * it. Each result comes back through the success or error listener passed in.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

/** Fetches a JSON document from a full URL (the privacy policy's version notice). */
public final class ApiClient2 {
    private static ApiClient2 instance;
    private final RequestQueue queue;

    private ApiClient2() {
        queue = Volley.newRequestQueue(AppSdk.getAppContext());
    }

    /**
     * Synchronized, so concurrent first calls still create only one client and one queue.
     */
    public static synchronized ApiClient2 obtain() {
        if (instance == null) {
            instance = new ApiClient2();
        }
        return instance;
    }

    public void fetchJson(String url, Callbacks.SuccessListener<org.json.JSONObject> onSuccess, Callbacks.ErrorListener onError) {
        // A null request body makes this a plain GET with no JSON payload.
        queue.add(new JsonObjectRequest(Request.Method.GET, url, null, onSuccess, onError));
    }
}
