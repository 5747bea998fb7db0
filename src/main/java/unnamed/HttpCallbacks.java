/*
 * Lets a class implement the app's Callbacks listeners under Volley's method names. The default
 * onSuccess and onError simply call onResponse and onErrorResponse, so an implementer writes only
 * the Volley-named method.
 */
package unnamed;

import com.android.volley.VolleyError;

/** The app's request listeners in Volley's form: implemented as onResponse / onErrorResponse. */
public class HttpCallbacks {

    public interface SuccessListener<T> extends Callbacks.SuccessListener<T> {
        @Override
        void onResponse(T response);

        @Override
        default void onSuccess(T response) {
            onResponse(response);
        }
    }

    public interface ErrorListener extends Callbacks.ErrorListener {
        @Override
        void onErrorResponse(VolleyError error);

        @Override
        default void onError(VolleyError error) {
            onErrorResponse(error);
        }
    }
}
