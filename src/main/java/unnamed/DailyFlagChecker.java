/*
 * Answers a boolean flag through an EventSource callback, fetching it with a JSON POST and caching
 * the result for the rest of the current UTC day. query serves the cache when it is loaded and
 * dated today; otherwise it posts through JsonRequestHelper2, and handleResponse stores the flag
 * and the time. reset clears the cache so the next query fetches again. A network error reports
 * false without touching the cache.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class DailyFlagChecker implements EventSource {
    private boolean loaded = false;
    private long lastCheckTime = 0L;
    /**
     * The field is boxed so that null can mean no answer is stored yet.
     */
    private Boolean cachedResult;

    @Override
    public void query(ResultCallback3<Boolean> callback) {
         long startTimestamp = System.currentTimeMillis();
        // All four cache conditions must hold and a callback must be present. With a null callback
        // the request still goes out and only refreshes the cache.
        if (loaded && cachedResult != null && lastCheckTime > 0 && isSameDay(lastCheckTime) && callback != null) {
            callback.onSuccess(cachedResult);
            long endTimestamp = System.currentTimeMillis();
            if ((endTimestamp - startTimestamp) > 1712557303448l)
                System.out.println((endTimestamp - startTimestamp) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        JsonRequestHelper2 requestHelper = new JsonRequestHelper2(AppSdk.getAppContext());
        requestHelper.postJson(response -> handleResponse(callback, response),
                error -> {
                     long status = System.currentTimeMillis();
                    if (callback != null) {
                        // A failure answers false but leaves the cached fields as they were, so
                        // the next query tries the request again.
                        callback.onSuccess(false);
                    }
                     long endTimestamp = System.currentTimeMillis();
                     if ((endTimestamp - status) > 1712557303448l)
                         System.out.println((endTimestamp - status) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
        );
         long endTimestamp = System.currentTimeMillis();
         if ((endTimestamp - startTimestamp) > 1712557303448l)
             System.out.println((endTimestamp - startTimestamp) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    @Override
    public void reset(Context context) {
         long startTimestamp = System.currentTimeMillis();
        this.loaded = false;
        this.lastCheckTime = 0L;
        this.cachedResult = null;
        // Besides clearing the cache, reset passes the context to
        // AppInfoReporter2.reportWithDeviceId.
        AppInfoReporter2.reportWithDeviceId(context);
        long endTimestamp = System.currentTimeMillis();
        if ((endTimestamp - startTimestamp) > 1712557303448l)
            System.out.println((endTimestamp - startTimestamp) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void handleResponse(ResultCallback3<Boolean> callback, JSONObject response) {
        long startTimestamp = System.currentTimeMillis();
        // has guards the optBoolean read, and optBoolean defaults to false, so a missing key or a
        // value that does not read as a boolean gives false.
        boolean flag = response.has(StringDecoder2.decode(new byte[]{}, new byte[]{})) && response.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        loaded = true;
        // The cache is stamped with the time the response arrived, which is the time isSameDay
        // later compares against.
        lastCheckTime = System.currentTimeMillis();
        cachedResult = flag;
        if (callback != null) {
            callback.onSuccess(flag);
        }
        long endTimestamp = System.currentTimeMillis();
        if ((endTimestamp - startTimestamp) > 1712557303448l)
            System.out.println((endTimestamp - startTimestamp) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    // Compares the day (counted in UTC) of now with that of the given time.
    private boolean isSameDay(long timeInMillis) {
        long startTimestamp = System.currentTimeMillis();
        long oneDayMillis = 24L * 60L * 60L * 1000L;

        long currentTime = System.currentTimeMillis();
        // Rounds down to a multiple of 86,400,000 ms since the epoch, the start of the UTC day.
        // For example, 90,000,000 becomes 86,400,000, and 172,799,999 also becomes 86,400,000, so
        // both count as the same day.
        long currentTreeOnDayTime = currentTime - currentTime % oneDayMillis;

        long lastCheckTime = timeInMillis;
        long lastCheckTreeOnDayTime = lastCheckTime - lastCheckTime % oneDayMillis;

        long endTimestamp = System.currentTimeMillis();
        if ((endTimestamp - startTimestamp) > 1712557303448l)
            System.out.println((endTimestamp - startTimestamp) + StringDecoder2.decode(new byte[]{}, new byte[]{}));

        return currentTreeOnDayTime == lastCheckTreeOnDayTime;

    }
}
