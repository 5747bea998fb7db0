package unnamed;

import com.android.volley.DefaultRetryPolicy;

/** Volley retry policy: timeout, retries, backoff multiplier. */
public class RequestRetryPolicy extends DefaultRetryPolicy {

    public RequestRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }
}
