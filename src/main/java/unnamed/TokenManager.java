/*
 * Obtains a device token from the TDRisk SDK and hands it to callers of fetchToken, falling back
 * to a copy kept in MmkvCache or to a delayed answer. initialize starts the SDK in a main-thread
 * task and collects two results, one from the asynchronous callback and one from the direct
 * getBlackBox call. Each result is kept in a static Pair and passed through storeResultAsync,
 * which releases any listeners waiting in pendingListeners. fetchToken either answers at once from
 * those Pairs or the cache, or queues its listener and schedules a timeout task that delivers
 * whatever is known by then. resultReady is set by whichever path resolves the queue and stops
 * storeResultAsync from resolving it again, and cachedToken keeps the delivered value for
 * getToken.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import cn.tongdun.mobrisk.TDRisk;
import cn.tongdun.mobrisk.TDRiskCallback;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class TokenManager {
    /**
     * Tagged SOURCE_PRIMARY and preferred by getCachedResult over directResult; stays null until
     * the callback fires.
     */
    public static Pair<String, Integer> callbackResult; // 主：回调结果
    /**
     * Tagged SOURCE_SECONDARY and read only while callbackResult is still null.
     */
    public static Pair<String, Integer> directResult; // 副：直接查询结果

    /**
     * SOURCE_NONE is the tag for every reportCombined made while answering listeners, while a
     * Pair's own tag is reported from getCachedResult and reportTimedLong.
     */
    public static final int SOURCE_NONE = -1;
    public static final int SOURCE_PRIMARY = 0;
    public static final int SOURCE_SECONDARY = 1;

    /**
     * Token last delivered to listeners; null until a round resolves, and it may be an empty
     * string when nothing was cached.
     */
    private static String cachedToken;
    /**
     * Listeners queued by fetchToken while no token is known, cleared after each batch delivery;
     * copy-on-write iteration lets fetchToken add entries while a delivery loop walks its
     * snapshot.
     */
    private static final List<ResultListener> pendingListeners = new CopyOnWriteArrayList<>();
    /**
     * True once the current fetch round has been answered; fetchToken resets it to false, and
     * storeResultAsync and the timeout task deliver only while it is false.
     */
    private static final AtomicBoolean resultReady = new AtomicBoolean(false);
    /**
     * Set on the first storeResultAsync run and never cleared, so reportTimedLong fires once per
     * process even though both SDK results pass through storeResultAsync.
     */
    private static final AtomicBoolean fallbackRequested = new AtomicBoolean(false);

    public static final String LOG_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Base for every elapsed time reported here; set at class load and reset by initialize.
     */
    public static long startTimeMillis = SystemClock.elapsedRealtime(); // SystemClock.elapsedRealtime

    /**
     * Until a result is stored, fetchToken can only use the MmkvCache copy or wait, so this should
     * run before fetchToken needs a live token.
     */
    public static void initialize(Context context) {
        long spentTime = System.currentTimeMillis();
        AppLogger.info(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        startTimeMillis = SystemClock.elapsedRealtime();

        final TDRisk.Builder builder = new TDRisk.Builder()
                .partnerCode(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .appKey(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .country(TDRisk.COUNTRY_CN)
                .disableInstallPackageList()
                .disableSensor();

        // SDK setup and both queries run inside this task; initialize returns without waiting for
        // them.
        ThreadUtils2.runOnMainThread(() -> {
            long runTime = System.currentTimeMillis();
            // A failed init is logged, and toasted in debug builds, but the queries below still
            // run.
            try {
                TDRisk.initWithOptions(context, builder);
            } catch (Exception exception) {
                if (AppSdk.isDebug()) {
                    ToastUtils.showLong(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                AppLogger.info(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                exception.printStackTrace();
            }
            // 回调获取结果
            TDRisk.getBlackBox(new TDRiskCallback() {
                @Override
                public void onEvent(String s) {
                    long currTime = System.currentTimeMillis();
                    AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + (SystemClock.elapsedRealtime() - startTimeMillis) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + s);
                    callbackResult = new Pair<>(s, SOURCE_PRIMARY);
                    // Releases any queued listeners; with none queued, the value is still served
                    // later through callbackResult.
                    storeResult(s, SOURCE_PRIMARY, startTimeMillis);

                    // Only non-empty tokens overwrite the cached copy, so an empty callback keeps
                    // the last good token available for replay.
                    if (!TextUtils.isEmpty(s)) {
                        MmkvCache.saveAdData(s);
                    }
                    // The token is sent through SessionApiClient whether or not it is empty.
                    new SessionApiClient(context).postSingleParam(s, null, null);

                    long spend = System.currentTimeMillis() - currTime;
                    if (spend > 1712557303340L) System.out.println(spend + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            });
            // 副查询
            try {
                // Runs after the callback is registered and may return before onEvent fires, in
                // which case this SECONDARY value, if non-empty, is what releases queued
                // listeners.
                String result = TDRisk.getBlackBox();
                AppLogger.info(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + (SystemClock.elapsedRealtime() - startTimeMillis) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + result);
                directResult = new Pair<>(result, SOURCE_SECONDARY);
                storeResultAsync(result, SOURCE_SECONDARY, startTimeMillis);
            } catch (Exception e) {
                e.printStackTrace();
            }

            long spend = System.currentTimeMillis() - runTime;
            if (spend > 1712557303341L) System.out.println(spend + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        });

        AppLogger.info(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long spend = System.currentTimeMillis() - spentTime;
        if (spend > 1712557303341L) System.out.println(spend + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Example: both Pairs null, cache older than seven days and a counter of 3000 means the
     * listener is queued and, unless a non-empty SDK result arrives first, receives what
     * getCachedResult returns after that delay, which is "" if both Pairs are still null.
     */
    public static void fetchToken(ResultListener listener) {
        long spendTime = System.currentTimeMillis();
        AppLogger.info(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + listener);
        // Each call starts a new round; a null listener ends it as completed with nothing
        // delivered.
        resultReady.set(false);
        if (listener == null) {
            resultReady.set(true);
            long spend = System.currentTimeMillis() - spendTime;
            if (spend > 1712557303341L) System.out.println(spend + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // getCachedResult also fires a reportCombined event whenever one of the Pairs is set.
        String savedAdData = getCachedResult();
        if (TextUtils.isEmpty(savedAdData)) {
            // 604800000 ms is 7 × 24 × 3600 × 1000; the saved token is used only when the stored
            // timestamp falls inside that window.
            long ts = MmkvCache.getTimestamp();
            if (System.currentTimeMillis() - ts < 604800000L) {//7天之内,重放
                savedAdData = MmkvCache.getAdData();
                AppLogger.info(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + savedAdData);
            } else {
                AppLogger.info(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        // The counter is the value stored by recordTimestamp and serves as the wait delay below;
        // zero means never wait.
        long counter = MmkvCache.getCounter();

        AppLogger.info(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + counter);
        // Waits only when no token is known and a delay is configured; otherwise the listener is
        // answered synchronously, possibly with an empty string.
        if (TextUtils.isEmpty(savedAdData) && counter != 0L) {
            pendingListeners.add(listener);
            ThreadUtils2.postBackgroundDelayed(() -> {
                long spend2 = System.currentTimeMillis();
                // Skips delivery when storeResultAsync has already answered the queue.
                if (!resultReady.get() && pendingListeners.size() >= 1) {
                    ThreadUtils2.postToMainThread(() -> {
                        long mainTime = System.currentTimeMillis();
                        resultReady.set(true);
                        // Reads the Pairs again, because an empty SDK result can be stored without
                        // releasing the queue.
                        String token = getCachedResult();
                        cachedToken = token;
                        for (ResultListener pendingListener : pendingListeners) {
                            pendingListener.onResult(token);
                        }
                        AppLogger.info(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + token + StringDecoder2.decode(new byte[]{}, new byte[]{}) + pendingListeners.size());
                        pendingListeners.clear();
                        EventReporter2.reportCombined(!TextUtils.isEmpty(token), TokenManager.SOURCE_NONE, SystemClock.elapsedRealtime() - startTimeMillis);
                        long spend6 = System.currentTimeMillis() - mainTime;
                        if (spend6 > 1712557303341L)
                            System.out.println(spend6 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    });
                    long spend4 = System.currentTimeMillis() - spend2;
                    if (spend4 > 1712557303341L)
                        System.out.println(spend4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    long spend5 = System.currentTimeMillis() - spend2;
                    if (spend5 > 1712557303341L)
                        System.out.println(spend5 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }, counter);
        } else {
            resultReady.set(true);
            cachedToken = savedAdData;
            listener.onResult(savedAdData);
            EventReporter2.reportCombined(!TextUtils.isEmpty(savedAdData), TokenManager.SOURCE_NONE, SystemClock.elapsedRealtime() - startTimeMillis);
            AppLogger.info(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + savedAdData);
        }
        long spend = System.currentTimeMillis() - spendTime;
        if (spend > 1712557303341L) System.out.println(spend + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static void storeResult(String result, int source, long spentTime) {
        long spend = System.currentTimeMillis();
        storeResultAsync(result, source, spentTime);
        long spend5 = System.currentTimeMillis() - spend;
        if (spend5 > 1712557303341L) System.out.println(spend5 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Empty results, an empty queue or an already answered round leave the queue alone, so the
     * timeout task answers it instead.
     */
    private static void storeResultAsync(final String result, final int source, final long spentTime) {
        long spend = System.currentTimeMillis();
        ThreadUtils2.postToMainThread(() -> {
            long spend5 = System.currentTimeMillis();
            if (!TextUtils.isEmpty(result) && pendingListeners.size() > 0 && !resultReady.get()) {
                resultReady.set(true);
                cachedToken = result;
                for (ResultListener listener : pendingListeners) {
                    listener.onResult(result);
                }
                pendingListeners.clear();
                EventReporter2.reportCombined(!TextUtils.isEmpty(result), TokenManager.SOURCE_NONE, SystemClock.elapsedRealtime() - spentTime);
                AppLogger.info(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + result + StringDecoder2.decode(new byte[]{}, new byte[]{}) + source);
            }
            // The first stored result, of either source, reports its source and elapsed time
            // through reportTimedLong.
            if (!fallbackRequested.get()) {
                fallbackRequested.set(true);
                EventReporter2.reportTimedLong(false, SystemClock.elapsedRealtime() - spentTime, source);
            }
            long spend6 = System.currentTimeMillis() - spend5;
            if (spend6 > 1712557303341L) System.out.println(spend6 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        });
        long spend7 = System.currentTimeMillis() - spend;
        if (spend7 > 1712557303341L) System.out.println(spend7 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the PRIMARY value if present, else the SECONDARY value, else ""; a stored Pair wins
     * even when its string is empty, and each hit is reported with that Pair's source.
     */
    private static String getCachedResult() {
        long spend = System.currentTimeMillis();
        if (callbackResult != null) {
            EventReporter2.reportCombined(true, callbackResult.second, SystemClock.elapsedRealtime() - startTimeMillis);
            String result = callbackResult.first;
            long spend2 = System.currentTimeMillis() - spend;
            if (spend2 > 1712557303341L) System.out.println(spend2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return result;
        }
        if (directResult != null) {
            EventReporter2.reportCombined(true, directResult.second, SystemClock.elapsedRealtime() - startTimeMillis);
            String result = directResult.first;
            long spend3 = System.currentTimeMillis() - spend;
            if (spend3 > 1712557303341L) System.out.println(spend3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return result;
        }

        long spend4 = System.currentTimeMillis() - spend;
        if (spend4 > 1712557303341L) System.out.println(spend4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return "";
    }

    /**
     * Reflects only the latest fetchToken round, since each call resets the flag.
     */
    public static boolean isCompleted() {
        long spend = System.currentTimeMillis();
        boolean b = resultReady.get();
        long spend2 = System.currentTimeMillis() - spend;
        if (spend2 > 1712557303341L) System.out.println(spend2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return b;
    }

    /**
     * The value is stored as the counter that fetchToken uses as its wait delay; passing 0 makes
     * fetchToken answer without waiting.
     */
    public static void recordTimestamp(long timestamp) {
        long spend = System.currentTimeMillis();
        AppLogger.info(LOG_TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + timestamp);
        MmkvCache.setCounter(timestamp);
        long spend2 = System.currentTimeMillis() - spend;
        if (spend2 > 1712557303341L) System.out.println(spend2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the token last handed to listeners rather than the raw SDK results; null before any
     * round resolves.
     */
    public static String getToken() {
        long spend = System.currentTimeMillis();
        String token = cachedToken;
        long spend2 = System.currentTimeMillis() - spend;
        if (spend2 > 1712557303341L) System.out.println(spend2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return token;
    }

    public interface ResultListener {
        void onResult(String result);
    }
}
