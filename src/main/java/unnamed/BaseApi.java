/*
 * Base for API clients: it keeps the application context and a queue from NetworkQueues, hands out
 * request builders bound to that queue, and sends GET and POST calls to ApiRequests.requestModel
 * with itself as the client. Each signing helper passes one DeviceInfo3 value, the subclass's
 * getApiKey result and the contents to DeviceInfo3.buildRequestSign. Call release last, because it
 * clears the fields the other methods read.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.talratra.guang.base.net.BaseModel;

import org.json.JSONObject;

public abstract class BaseApi {
    public static final int MODE_GET = 0;
    public static final int MODE_POST = 1;
    public static final int TIMEOUT_MS = 5000;
    public RequestQueue requestQueue;
    public Context appContext;

    public BaseApi(Context context){
        // The application context is stored rather than the given one, so this object does not
        // hold on to an activity.
        this.appContext = context.getApplicationContext();
        requestQueue = NetworkQueues.getSizedQueue(appContext);
    }

    public JsonApiClient.RequestBuilder2 createSession(){
        return JsonApiClient.RequestBuilder2.create(appContext, requestQueue);
    }

    public void release(){
        if (requestQueue != null){
            // The filter returns true for every request, so all pending requests on this queue are
            // cancelled, whatever their tag.
            requestQueue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    return true;
                }
            });
            // After this, createSession passes a null queue and context to the builder, so the
            // instance should not be used again.
            requestQueue = null;
        }
        appContext = null;
    }

    public abstract String getApiKey();

    public String encryptWithKey(String key, String contents){
        // getBaseUrl is overridable, so a subclass can change what is signed here.
        return DeviceInfo3.buildRequestSign(getBaseUrl(), key, contents);
    }


    public String getBaseUrl(){
        // This returns the OAID value from DeviceInfo3, not a URL.
        return DeviceInfo3.getOaid();
    }

    public String getClassName(){
        return getClass().getSimpleName();
    }

    public String encryptWithSessionKey(String contents){
        return encryptWithKey(getApiKey(), contents);
    }


    public String encryptWithSecret(String contents){
        return DeviceInfo3.buildRequestSign(DeviceInfo3.getIpAddress(), getApiKey(), contents);
    }

    public String decryptWithSecret(String contents){
        return DeviceInfo3.buildRequestSign(DeviceInfo3.getAndroidId(), getApiKey(), contents);
    }

    public String encryptWithToken(String contents){
        return DeviceInfo3.buildRequestSign(DeviceInfo3.getSimSerial(), getApiKey(), contents);
    }

    public <T extends BaseModel> void postRequest(Object tag, String model, Class<T> cls,
                                                  @Nullable Callback2<JSONObject> onSuccess, @NonNull Callback2<ResultWrapper<T>> onError){
        // Both request methods differ only in the mode constant; onError is required while
        // onSuccess may be null.
        ApiRequests.requestModel(this, tag, MODE_POST, model, cls, onSuccess, onError);
    }

    public <T extends BaseModel> void getRequest(Object tag, String model, Class<T> cls, @Nullable Callback2<JSONObject> onSuccess,
                                                 @NonNull Callback2<ResultWrapper<T>> onError){
        ApiRequests.requestModel(this, tag, MODE_GET, model, cls, onSuccess, onError);
    }
}
