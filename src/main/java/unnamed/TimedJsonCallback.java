/*
 * Wraps another AdBidder and forwards intercept calls to it. It times each call and prints the
 * elapsed milliseconds only when they pass a fixed threshold.
 */
package unnamed;

import org.json.JSONObject;

public class TimedJsonCallback implements AdBidder {

    private final AdBidder delegate;

    public TimedJsonCallback(AdBidder delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean intercept(String name, JSONObject json) {
        long startTime = System.currentTimeMillis();
        // A null delegate makes the call return false without any call, and short-circuit
        // evaluation skips the delegate call entirely.
        boolean result = delegate != null && delegate.intercept(name, json);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712557303627L) {
            System.out.println(costTime+ StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }
}
