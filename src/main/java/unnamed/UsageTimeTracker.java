/*
 * Accumulates usage seconds and reports them through ApiClient3. Each flush or timer run adds the
 * seconds since startTime to pendingSeconds and restarts a one-minute timer, while stop adds them
 * and clears startTime. An upload is sent once about a minute is pending or on stop, and only when
 * AppPrefs contains its key. A successful upload subtracts the seconds it sent.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.text.format.DateUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONObject;

public class UsageTimeTracker {

    private static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * In seconds: the timer waits 60000 ms, and periodic uploads need at least 59 pending seconds.
     */
    private static final int REPORT_INTERVAL = 60;

    /**
     * Bound to the looper of the thread that first calls getInstance, since that call creates the
     * instance.
     */
    private final Handler handler = new Handler();

    private long startTime = 0;      // 开始计时时刻
    private long pendingSeconds = 0;         // 未上报使用时长

    private final Runnable flushTask = () -> runFlushTask();


    public static UsageTimeTracker getInstance() {
        return Holder.getInstance();
    }

    /**
     * The holder class is initialized on the first getInstance call, so the instance is created
     * lazily and once.
     */
    public static class Holder {
        private static final UsageTimeTracker INSTANCE = new UsageTimeTracker();

        private Holder() {
        }

        public static UsageTimeTracker getInstance() {
            return INSTANCE;
        }
    }

    // 对外接口
   
    public void flush() {
        // Removing all callbacks cancels the pending timer before recordUsage schedules a new one.
        handler.removeCallbacksAndMessages(null);
        recordUsage(false);
    }


  
    public void stop() {
        // After this no timer is pending, and the next flush starts the clock again from zero.
        handler.removeCallbacksAndMessages(null);
        recordUsage(true);
    }

    

    private void runFlushTask() {
        recordUsage(false);
    }


    private void recordUsage(boolean isFinish) {
        // The first call only starts the clock and the timer, and counts nothing.
        if (startTime == 0) {
            StringDecoder2.decode(
          new byte[]{}, new byte[]{});
            startTime = SystemClock.elapsedRealtime();
            scheduleFlush(); // 初始化定时器
            return;
        }

        long now = SystemClock.elapsedRealtime();
        // The cast applies to the millisecond difference before dividing, so 61500 ms becomes 61
        // seconds. The leftover 500 ms is lost when startTime is reset.
        int usageTime = (int) (now - startTime) / 1000 ;

        // Negative gaps and gaps over five minutes are discarded and only the clock restarts. No
        // timer is scheduled here, so counting resumes on the next flush or stop.
        if (usageTime < 0 || usageTime > 5 * 60) {
            startTime = SystemClock.elapsedRealtime();
            StringDecoder2.decode(
   new byte[]{}, new byte[]{});
            return;
        }

        pendingSeconds += usageTime;
        String message = StringDecoder2.decode(
  new byte[]{}, new byte[]{}) + pendingSeconds;

        if(isFinish){
            startTime = 0;
        }else{
            startTime = SystemClock.elapsedRealtime();
            scheduleFlush();
        }

        // Without the key the seconds stay in pendingSeconds and go out with a later upload.
        if (!AppPrefs.getInstance().containsKey()) {
            
            return;
        }

        upload(isFinish);

    }

  
 
    private void upload(boolean isFinish) {
        // Periodic calls wait for 59 pending seconds, while stop sends whatever is pending, even
        // zero.
        if (!isFinish && pendingSeconds < (REPORT_INTERVAL - 1)) {
            return;
        }
        try {
            // The sent count is captured so a success subtracts only it, keeping seconds added
            // while the request was in flight.
            int currentSeconds = (int) pendingSeconds;
            ApiClient3.getInstance().postSwitchState(hasUsageToday(),currentSeconds,
                    (JSONObject response) -> {
                        onUploadSuccess(currentSeconds, response);
                    },
                    (VolleyError error) -> {
                        onUploadError(currentSeconds, error);
                    }
            );
        } catch (Exception e) {
        }
    }

    /**
     * True when the user's createTime falls on today according to DateUtils, and false when there
     * is no user info.
     */
    private boolean hasUsageToday() {
        UserInfo2 userInfo = ComponentManager.Companion.getInstance()
                .getUserProvider().getUserInfo();
        if (userInfo != null) {
            return DateUtils.isToday(userInfo.createTime);
        } else {
            return false;
        }
    }

    private void onUploadSuccess(int currentSeconds, JSONObject response) {
        pendingSeconds -= currentSeconds;
        String message = StringDecoder2.decode(
  new byte[]{}, new byte[]{}) + currentSeconds + StringDecoder2.decode(
  new byte[]{}, new byte[]{}) + pendingSeconds;
    }

    /**
     * pendingSeconds is left unchanged, so the same seconds are retried with the next upload.
     */
    private void onUploadError(int currentSeconds, VolleyError error) {
        String message = StringDecoder2.decode(
    new byte[]{}, new byte[]{}) + currentSeconds + StringDecoder2.decode(
    new byte[]{}, new byte[]{}) + pendingSeconds;
    }

    /**
     * Only one timer is pending at a time, because earlier callbacks are removed first.
     */
    private void scheduleFlush() {
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(flushTask, REPORT_INTERVAL * 1000);
    }

    private UsageTimeTracker() {
    }

}
