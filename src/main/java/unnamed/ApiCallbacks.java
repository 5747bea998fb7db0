package unnamed;

import org.json.JSONObject;

/** Verification-code service: send a code, verify it, and the token it yields. */
public interface ApiCallbacks {

    void preload(String phoneNumber, LoadCallback callback);

    void loadAd(String phoneNumber, String code, LoadCallback callback);

    String getCacheKey();

    long getCacheSize();

    boolean isCached();

    interface LoadCallback {
        void onLoad(boolean success, String code, String message, JSONObject response);
    }
}
