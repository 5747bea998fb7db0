/*
 * Subclasses BaseServiceHolder and overrides its onEvent hook. The override ignores the context,
 * event name and parameters.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class EventLogHandler extends BaseServiceHolder {
    /**
     * Only reads the clock twice and prints the difference, with a decoded suffix, when it exceeds
     * a fixed limit.
     */
    @Override
    public void onEvent(Context context, String eventName, JSONObject params) {
        long startTime = System.currentTimeMillis();
        
        
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303630L) {
            System.out.println(elapsed +  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
