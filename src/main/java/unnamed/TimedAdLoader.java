/*
 * Requests a primary ad and, when a backup id is given, a second ad in parallel, then reports one
 * outcome to an AdCallback: loaded, timed out or both failed. load builds one shared AdListener
 * that both ads' event adapters feed. scheduleTimeouts posts a preload tick and a hard timeout on
 * the main looper, and a shared lock with the finished and timedOut flags lets only the earlier of
 * a load report and the timeout reach the callback. showAd picks the loaded ad with the higher
 * eCPM, shows it and may post a delayed close. Callers set the callback, call load and
 * scheduleTimeouts, then showAd, and finally release.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class TimedAdLoader {

    public final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 广告超时时间缓存（秒）
    private int cachedTimeoutSeconds = -1;

    // 经过的秒数
    private final AtomicInteger elapsedSeconds = new AtomicInteger(-1);

    /**
     * Set only after the callback has received onAdLoaded; onTimeoutExpired checks it under the
     * lock so a timeout cannot follow a reported load.
     */
    private final AtomicBoolean finished = new AtomicBoolean(false);

    // 控制广告加载和显示的布尔标志
    private final AtomicBoolean firstAdLoaded = new AtomicBoolean(false);
    /**
     * Set when the backup ad loads; showAd and the preload tick read it as "second ad ready".
     */
    private final AtomicBoolean secondAdEnabled = new AtomicBoolean(false);

    /**
     * Set by the first ad's failure handler, while firstAdFailed below is set by the second ad's
     * failure handler; the shared onAdFailed rule reads both.
     */
    private final AtomicBoolean secondAdFailed = new AtomicBoolean(false);
    private final AtomicBoolean firstAdFailed = new AtomicBoolean(false);
    /**
     * Once set under the lock, every later onAdLoaded report is dropped.
     */
    private final AtomicBoolean timedOut = new AtomicBoolean(false);
    private final Object lock = new Object();
    /**
     * True only when load received a non-empty backup id; it selects which failure rule the shared
     * listener applies.
     */
    private final AtomicBoolean hasSecondRequest = new AtomicBoolean(false);

    // 广告加载回调接口
    private AdCallback callback;

    /**
     * Ad chosen by the last showAd call, or null if none was loaded; onSecondAdTimeout closes it.
     */
    private AdItem currentAd;

    // 广告对象实例
    private AdItem firstAd;
    private AdItem secondAd;

    /**
     * Created in load; onPreloadTick calls it, so load must run before the tick fires.
     */
    private AdListener adListener;

    /**
     * Carries only the preload tick and the hard timeout, so cancelTimeouts can clear them without
     * touching the display close timer on mainHandler.
     */
    private Handler timeoutHandler = new Handler(Looper.getMainLooper());

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * A null token removes every pending runnable and message on timeoutHandler.
     */
    public void cancelTimeouts() {
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 统一的广告加载监听器
     */
    public interface AdListener {
        void onAdLoaded();

        void onAdFailed(String error);

        void onAdClicked();

        void onAdClosed();

        void onFocusChanged(boolean isReady);

        void onAdOpened();

        void onAdCompleted(boolean finish);

        void onAdVisibilityChanged(boolean visible);
    }


    /**
     * fastjson maps the JSON keys "timeout" and "userGroup" onto these fields.
     */
    public static class AdConfig {

        @JSONField(name = "timeout")
        public int timeoutSeconds;

        @JSONField(name = "userGroup")
        public String userGroup;

        /**
         * Returns null when userGroup is null; otherwise String.split uses the decoded string as a
         * regular expression.
         */
        public String[] splitUserGroups() {
            if (userGroup != null) {
                return userGroup.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * 广告加载回调接口，用于通知广告加载结果和显示事件
     */
    public interface AdCallback {
        void onAdLoaded(); // 广告加载成功回调

        void onTimeout(); // 广告加载超时回调

        void onBothAdsFailed(); // 广告加载失败回调

        void onAdCompleted(boolean b); // 广告播放完成回调

        void onAdOpened(); // 广告开始显示回调

        void onAdClosed(); // 广告被关闭时的回调
    }

    /**
     * 预加载等待结束：记录经过时间，若第二个广告已加载则通知加载完成
     */
    private void onPreloadTick(int preloadMs) {
        String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{})
                + preloadMs + StringDecoder.decode(new byte[]{}, new byte[]{});
        elapsedSeconds.set(preloadMs / 1000);
        // 如果第二个广告已加载，通知加载完成
        if (secondAdEnabled.get()) {
            adListener.onAdLoaded();
        }
    }

    /**
     * 显示广告逻辑：比较两个广告的价格，显示价格较高的广告
     */
    public void showAd(Activity activity) {
        currentAd = null;
        if (firstAdLoaded.get()) {
            currentAd = firstAd;
        }

        if (secondAdEnabled.get()) {
            if (currentAd == null) {
                currentAd = secondAd;
                // Computed here only for the log message.
                int timeoutMs = computeTimeoutMillis();
                String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + timeoutMs + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                // 比较两个广告的价格
                double firstEcpm = currentAd.getAdInfo().getEcpm();
                double secondEcpm = secondAd.getAdInfo().getEcpm();
                String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + firstEcpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondEcpm;
                if (secondEcpm > firstEcpm) {
                    currentAd = secondAd;
                    logMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        }

        if (currentAd != null) {
            currentAd.prepareShow();
            currentAd.show(activity);
            String adType = (currentAd.getAdInfo() != null) ? currentAd.getAdInfo().getSourceId() : "";
            String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + adType;

            // -1 means no display limit; any other value is seconds, so 5 closes the shown ad
            // after 5000 ms. Clearing mainHandler first keeps a single close timer.
            int secondAdTimeout = ConfigCache.getInstance().getCachedValue();
            if (secondAdTimeout != -1) {
                mainHandler.removeCallbacksAndMessages(null);
                mainHandler.postDelayed(() -> onSecondAdTimeout(secondAdTimeout), secondAdTimeout * 1000L);
            } else {
                logMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            // Nothing was loaded, so only a stale close timer is cleared and no ad is shown.
            mainHandler.removeCallbacksAndMessages(null);
            String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Returns the smaller of the whole-second timeout and the raw delay. Because the seconds come
     * from the same delay, 3500 ms gives 3 seconds, so min(3000, 3500) = 3000.
     */
    private int computeTimeoutMillis() {
        int beforeTimeout = getTimeoutSeconds() * 1000;
        int preloadMs = ConfigCache.getInstance().getDelayMs();
        return beforeTimeout >= preloadMs ? preloadMs : beforeTimeout;
    }

    /**
     * 根据配置的固定延时开始倒计时
     */
    public void scheduleTimeouts() {
        // Clearing first keeps repeated calls from stacking duplicate ticks and timeouts.
        cancelTimeouts();
        String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
        int requestTimeoutMs = ConfigCache.getInstance().getDelayMs();
        int timeoutMs = computeTimeoutMillis();

        // The tick is posted 10 ms early so it runs before the hard timeout when both values
        // match. With a 3000 ms delay the tick runs at 2990 ms and the timeout at 3000 ms.
        if (timeoutMs > 0) {
            timeoutHandler.postDelayed(() -> onPreloadTick(timeoutMs), timeoutMs - 10);
        }

        // The hard timeout is posted even when the delay is zero or the tick was skipped.
        timeoutHandler.postDelayed(() -> onTimeoutExpired(requestTimeoutMs), requestTimeoutMs);
    }

    /**
     * 超时处理
     */
    private void onTimeoutExpired(int timeoutMs) {
        elapsedSeconds.set(timeoutMs / 1000);
        String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{})
                + elapsedSeconds.get() + StringDecoder.decode(new byte[]{}, new byte[]{});

        // The lock pairs this check with onAdLoaded, so only the earlier of the two reaches the
        // callback. timedOut is set even when callback is null.
        synchronized (lock) {
            if (!finished.get()) {
                timedOut.set(true);
                logMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (callback != null) callback.onTimeout();
            }
        }
    }

    /**
     * 广告展示超时处理：超时后关闭当前广告
     */
    private void onSecondAdTimeout(int secondAdTimeout) {
        String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + secondAdTimeout + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Closes whichever ad showAd selected, first or second.
        if (currentAd != null) currentAd.close();
    }

    /**
     * Builds a preload request and stores the returned AdItem in firstAd before preloadAd starts
     * it, so the adapter's isReady can read the field.
     */
    private void loadFirstAd(Context context, String firstAdId, ViewGroup parent, @NonNull AdListener listener) {
        AdRequest firstAdRequest = new AdRequest();
        firstAdRequest.setContext(context);
        firstAdRequest.setPositionId(firstAdId);
        firstAdRequest.setContainer(parent);
        firstAdRequest.setPreload(true);
        firstAdRequest.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        firstAd = ComponentManager.Companion.getInstance().getAdProvider().loadAd(firstAdRequest, new AdEventListener() {

            @Override
            public void onAdLoaded() {
                String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                String adSource = StringDecoder.decode(new byte[]{}, new byte[]{});
                firstAdLoaded.set(true);
                listener.onAdLoaded();
            }

            @Override
            public void onAdFailed(String error) {
                // 加载失败，输出日志并停止倒计时
                String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + error; // 失败输出
                // Clears the display close timer and sets secondAdFailed, the flag the shared
                // failure rule treats as the first ad's failure.
                mainHandler.removeCallbacksAndMessages(null);
                secondAdFailed.set(true);
                listener.onAdFailed(error);
            }

            @Override
            public void onFocusChanged() {
                // Focus, visibility, completion and close events from the first ad all cancel the
                // pending close timer before forwarding.
                mainHandler.removeCallbacksAndMessages(null);
                listener.onFocusChanged(isReady());
            }

            // True only when firstAd exists, has ad info and the provider reports its source id as
            // enabled.
            private boolean isReady() {
                return firstAd != null && firstAd.getAdInfo() != null && ComponentManager.Companion.getInstance().getAdProvider()
                        .isSourceEnabled(firstAd.getAdInfo().getSourceId());
            }

            @Override
            public void onAdVisibilityChanged() {
                mainHandler.removeCallbacksAndMessages(null);
                listener.onAdVisibilityChanged(isReady());
            }

            @Override
            public void onAdOpened() {
                AdEventListener.super.onAdOpened();
                String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                String adSource = StringDecoder.decode(new byte[]{}, new byte[]{});
                listener.onAdOpened();
            }

            @Override
            public void onAdClosed(AdSourceInfo adSource) {
                AdEventListener.super.onAdClosed(adSource);
                mainHandler.removeCallbacksAndMessages(null);
                String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + adSource.getName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}); // 广告来源
                listener.onAdClosed();
            }

            @Override
            public void onAdCompleted() {
                mainHandler.removeCallbacksAndMessages(null);
                listener.onAdCompleted(isReady());
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }
        });
        String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + firstAdId + StringDecoder.decode(new byte[]{}, new byte[]{});
        preloadAd(firstAd);
    }

    private void loadSecondAd(final Context context, final String secondAdId, final ViewGroup parent, final AdListener listener) {
        AdRequest secondAdRequest = new AdRequest();
        secondAdRequest.setContext(context);
        secondAdRequest.setPositionId(secondAdId);
        secondAdRequest.setContainer(parent);
        secondAdRequest.setPreload(true);
        secondAdRequest.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        secondAd = ComponentManager.Companion.getInstance().getAdProvider().loadAd(secondAdRequest, new AdEventListener() {

            @Override
            public void onAdLoaded() {
                String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                String adSource = StringDecoder.decode(new byte[]{}, new byte[]{});
                // Before the preload tick, elapsedSeconds is -1, so elapsedMs is -1000 and stays
                // below any non-negative timeout; the tick then reports instead. After a 3000 ms
                // tick, 3000 >= 3000 reports at once.
                secondAdEnabled.set(true);
                int elapsedMs = elapsedSeconds.get() * 1000; // 转换为毫秒
                int timeoutMs = computeTimeoutMillis();
                if (elapsedMs >= timeoutMs) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onAdFailed(String error) {
                // 加载失败，输出日志
                String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + error; // 失败输出
                // The second ad's failure sets firstAdFailed, the counterpart of the first ad's
                // handler.
                firstAdFailed.set(true);
                listener.onAdFailed(error);
            }

            @Override
            public void onFocusChanged() {
                // Unlike the first ad's adapter, these handlers leave mainHandler's close timer in
                // place.
                listener.onFocusChanged(isReady());
            }

            private boolean isReady() {
                return secondAd != null && secondAd.getAdInfo() != null && ComponentManager.Companion.getInstance().getAdProvider()
                        .isSourceEnabled(secondAd.getAdInfo().getSourceId());
            }

            @Override
            public void onAdVisibilityChanged() {
                listener.onAdVisibilityChanged(isReady());
            }

            @Override
            public void onAdOpened() {
                AdEventListener.super.onAdOpened();
                String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                String adSource = StringDecoder.decode(new byte[]{}, new byte[]{});

                listener.onAdOpened();
            }


            @Override
            public void onAdCompleted() {
                listener.onAdCompleted(isReady());
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }
        });
        String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + secondAdId;
        preloadAd(secondAd);
    }

    /**
     * The ad must be non-null; preload runs before load.
     */
    private void preloadAd(AdItem ad) {
        ad.preload();
        ad.load();
    }

    /**
     * Each call replaces adListener and starts new requests with the same flags, which are never
     * reset.
     */
    public void load(@NonNull Context context, @NonNull String firstAdId, @Nullable String backupAdId, @NonNull ViewGroup parent) {
        this.adListener = new AdListener() {

            public boolean clicked = false;

            @Override
            public void onAdLoaded() {
                // Runs under the same lock as onTimeoutExpired. finished is set only when a
                // callback exists, so with no callback a later timeout can still mark timedOut.
                synchronized (lock) {
                    if (timedOut.get()) return;
                    cancelTimeouts();
                    if (callback != null && !finished.get()) {
                        String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                        logMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                        callback.onAdLoaded();
                        finished.set(true);
                    }
                }
            }

            @Override
            public void onAdFailed(String error) {
                // With a backup, both flags mean total failure; otherwise, if either ad has
                // already loaded, the failure is treated as a load. Without a backup, only
                // secondAdFailed, set by the first ad's handler, ends the request.
                if (hasSecondRequest.get()) {
                    if (secondAdFailed.get() &&firstAdFailed.get()) {
                        String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                        logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + error;
                        cancelTimeouts();
                        if (callback != null) callback.onBothAdsFailed();
                    } else if (firstAdLoaded.get() || secondAdEnabled.get()) {
                        // Routing through onAdLoaded keeps the lock and the timedOut and finished
                        // checks in force.
                        onAdLoaded();
                    }
                } else {
                    if (secondAdFailed.get()) {
                        String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                        logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + error;
                        cancelTimeouts();
                        if (callback != null) callback.onBothAdsFailed();
                    }
                }
            }

            @Override
            public void onAdClicked() {
                clicked = true;
            }

            @Override
            public void onAdClosed() {
                String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                logMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (callback != null) callback.onAdClosed();
            }

            // Focus, visibility and completion all reach the callback as onAdCompleted with the
            // adapter's readiness flag.
            @Override
            public void onFocusChanged(boolean finish) {
                notifyAdCompleted(finish);
            }

            @Override
            public void onAdOpened() {
                if (callback != null) callback.onAdOpened();
            }

            @Override
            public void onAdVisibilityChanged(boolean finish) {
                notifyAdCompleted(finish);
            }

            @Override
            public void onAdCompleted(boolean finish) {
                notifyAdCompleted(finish);
            }

            private void notifyAdCompleted(boolean finish) {
                String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                logMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (callback != null) callback.onAdCompleted(finish);
            }
        };

        // TextUtils.isEmpty treats both null and "" as no backup.
        if (!TextUtils.isEmpty(backupAdId)) {
            hasSecondRequest.set(true);
        }

        // Both requests share adListener, and the first is issued before the second.
        loadFirstAd(context, firstAdId, parent, adListener);
        if (hasSecondRequest.get()) {
            loadSecondAd(context, backupAdId, parent, adListener);
        }
    }

    // 获取超时时间（秒）
    public int getTimeoutSeconds() {
        // Integer division truncates: a 3500 ms delay caches 3 seconds.
        if (cachedTimeoutSeconds == -1) {
            cachedTimeoutSeconds = ConfigCache.getInstance().getDelayMs() / 1000;
        }
        return cachedTimeoutSeconds;
    }

    public void release() {
        // Nulling each field after destroy makes a repeated release skip it; currentAd is left as
        // it is.
        if (firstAd != null) {
            firstAd.destroy();
            firstAd = null;
        }

        if (secondAd != null) {
            secondAd.destroy();
            secondAd = null;
        }
    }

    // 设置广告加载回调
    public void setCallback(AdCallback c) {
        callback = c;
    }

    // 获取当前广告对象
    public AdItem getCurrentAd() {
        return currentAd;
    }
}
