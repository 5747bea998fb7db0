/*
 * Reports an app-level start event from the Application activity lifecycle callbacks. Each pause
 * writes the current time into the CacheTimer. On each activity start, isTimeAnomalous measures
 * the gap between the clock and the timer's cached value. When that gap exceeds the timer's
 * timeout, the code makes sure a session id is stored, clears the flag preference, and tracks an
 * event. The event carries whether this instance had already reported one, plus the activity class
 * name. The other callbacks do no work of their own.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private static final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Per instance and never reset: false until the first event is tracked here, then true for the
     * object's lifetime.
     */
    private boolean sessionStarted = false;
    private PrefsStore sessionStore = new PrefsStore();
    private FlagPreference flagStore = new FlagPreference();
    /**
     * Shared by the callbacks: onActivityPaused writes into it, and isTimeAnomalous reads its
     * cached value and timeout.
     */
    private CacheTimer timer = new CacheTimer();

    // True when the gap to the last recorded pause exceeds the configured timeout
    private boolean isTimeAnomalous() { long __id__sec = System.currentTimeMillis();
        boolean anomaly = false;
        // The current time is raised to at least the fixed floor 946656000000L, so a clock set
        // below that floor is measured from the floor.
        long safeSystemTime = Math.max(System.currentTimeMillis(), 946656000000L);
        long cachedTime = timer.getCachedValue();
        // Absolute difference, so a cached value in the future counts like one in the past; for
        // example, now 10,000 and cached 4,000 give 6,000.
        long deviation = Math.abs(safeSystemTime - cachedTime);
        // Strictly greater: with a 5,000 ms timeout, 6,000 is anomalous and exactly 5,000 is not.
        if (deviation > timer.getTimeoutMs()) {
            anomaly = true;
        }
        AppLogger.debug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + anomaly);
        long __id__cost_and_end = System.currentTimeMillis() - __id__sec;
        if (__id__cost_and_end > 1712557303341L) { System.out.println(__id__cost_and_end + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
        return anomaly;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so only a missing id is replaced, by the current
     * time in the decoded pattern, and later anomalous starts keep it.
     */
    private void ensureSessionId() { long __id__sec = System.currentTimeMillis();
        String existingSessionId = sessionStore.getStoredValue();
        if (TextUtils.isEmpty(existingSessionId)) {
            String timestampFormat = StringDecoder2.decode(new byte[]{}, new byte[]{});
            String timestampValue = DateFormatUtil.formatTimestamp(System.currentTimeMillis(), timestampFormat);
            sessionStore.setStoredValue(timestampValue);
        }
        long __id__cost_and_end = System.currentTimeMillis() - __id__sec;
        if (__id__cost_and_end > 1712557303341L) { System.out.println(__id__cost_and_end + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * A JSONException from the first put skips the track call below, leaving sessionStarted
     * unchanged.
     */
    @Override
    public void onActivityStarted(Activity activity) { long __id__sec = System.currentTimeMillis();
        try {
            if (isTimeAnomalous()) {
                ensureSessionId();

                if (flagStore.isEnabled()) {
                    flagStore.setEnabled(false);
                }
                JSONObject properties = new JSONObject();
                // Records the value from before this event: false on the first tracked start, true
                // on every later one.
                properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), sessionStarted);

                try {
                    properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), activity.getClass().getName());
                } catch (Exception e) {
                    // the activity name is optional; the event is tracked without it
                }

                EventTracker2.getInstance().track(StringDecoder2.decode(new byte[]{}, new byte[]{}), properties);
                // Set only after track returns, so only a completed report flips it.
                sessionStarted = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long __id__cost_and_end = System.currentTimeMillis() - __id__sec;
        if (__id__cost_and_end > 1712557303341L) { System.out.println(__id__cost_and_end + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void onActivityStopped(Activity activity) { long __id__sec = System.currentTimeMillis();
        long __id__cost_and_end = System.currentTimeMillis() - __id__sec;
        if (__id__cost_and_end > 1712557303341L) { System.out.println(__id__cost_and_end + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) { long __id__sec = System.currentTimeMillis();
        long __id__cost_and_end = System.currentTimeMillis() - __id__sec;
        if (__id__cost_and_end > 1712557303341L) { System.out.println(__id__cost_and_end + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void onActivityResumed(Activity activity) { long __id__sec = System.currentTimeMillis();
        long __id__cost_and_end = System.currentTimeMillis() - __id__sec;
        if (__id__cost_and_end > 1712557303341L) { System.out.println(__id__cost_and_end + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * Each pause stamps the timer, and the next start reads the timer back through
     * isTimeAnomalous.
     */
    @Override
    public void onActivityPaused(Activity activity) { long __id__sec = System.currentTimeMillis();
        timer.setLastUpdateTime(System.currentTimeMillis());
        long __id__cost_and_end = System.currentTimeMillis() - __id__sec;
        if (__id__cost_and_end > 1712557303341L) { System.out.println(__id__cost_and_end + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) { long __id__sec = System.currentTimeMillis();
        long __id__cost_and_end = System.currentTimeMillis() - __id__sec;
        if (__id__cost_and_end > 1712557303341L) { System.out.println(__id__cost_and_end + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
    }

    @Override
    public void onActivityDestroyed(Activity activity) { long __id__sec = System.currentTimeMillis();
        long __id__cost_and_end = System.currentTimeMillis() - __id__sec;
        if (__id__cost_and_end > 1712557303341L) { System.out.println(__id__cost_and_end + StringDecoder2.decode(new byte[]{}, new byte[]{}));}
    }
}
