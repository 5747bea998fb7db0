/*
 * Adapts Volley's two listener types so that app code implements only onSuccess and onError; the
 * default onResponse and onErrorResponse just forward each callback to them.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** The app's request listeners: Volley listeners whose app-side methods are onSuccess / onError. */
public class Callbacks {

    public interface SuccessListener<T> extends Response.Listener<T> {
        void onSuccess(T response);

        @Override
        default void onResponse(T response) {
            onSuccess(response);
        }
    }

    public interface ErrorListener extends Response.ErrorListener {
        void onError(VolleyError error);

        @Override
        default void onErrorResponse(VolleyError error) {
            onError(error);
        }
    }
}
