/*
 * Volley's default backoff retry policy, extended to write a debug log line with the retry count
 * after each granted retry.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;

public class LoggingRetryPolicy extends DefaultRetryPolicy {

    public LoggingRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        // The parent throws once retries run out, so logging happens only after a granted retry,
        // with the count already increased.
        super.retry(error);
        AppLogger.debug(StringDecoder4.decode(new byte[]{}, new byte[]{}),
                StringDecoder4.decode(new byte[]{}, new byte[]{}) + getCurrentRetryCount());
    }
}
