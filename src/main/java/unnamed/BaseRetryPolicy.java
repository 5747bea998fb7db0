package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;

/** Volley retry policy whose retry step subclasses extend as onError. */
public class BaseRetryPolicy extends DefaultRetryPolicy {

    public BaseRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }

    public void onError(VolleyError error) throws VolleyError {
        super.retry(error);
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        onError(error);
    }
}
