package unnamed;

import com.android.volley.VolleyError;

public class LoggingRetryPolicy extends BaseRetryPolicy {

    public LoggingRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }

    @Override
    public void onError(VolleyError error) throws VolleyError {
        super.onError(error);
        AppLogger.debug(StringDecoder4.decode(new byte[]{}, new byte[]{}),
                StringDecoder4.decode(new byte[]{}, new byte[]{}) + getCurrentRetryCount());
    }
}
