/*
 * Decides whether a reward may be offered, gets a numeric value for it, loads an ad with that
 * value and posts the ad's data to a server. The value comes in through onRewardValue. If
 * processPending is not waiting, the value is stored in pendingValue. If processPending is already
 * waiting (loading is true), the value is used at once, and a five-second timer ends the wait if
 * none arrives. Each outcome reaches the component reward callback, and a sticky TimerEvent
 * carries the state.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;
import com.syvetor.main.debug.InformationEdit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class RewardManager {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile RewardManager instance;
    /**
     * Replaced on each real request and read later by the listener, so a request destroyed by
     * cancelRequest leaves null here.
     */
    public AdItem rewardRequest;
    /**
     * Starts at 0, which processPending treats as no value yet. NO_VALUE means none is available,
     * and any other number is passed on as the request value.
     */
    private final AtomicLong pendingValue = new AtomicLong(0L);
    public static final long NO_VALUE = -1L;
    /**
     * True only while processPending waits for onRewardValue. The timer and onRewardValue both
     * clear it, so only one of them acts on a wait.
     */
    private AtomicBoolean loading = new AtomicBoolean(false);
    private Disposable timerSubscription;
    /**
     * Null until canShowReward first runs; afterwards that call returns this cached answer without
     * reading the preferences again.
     */
    private Boolean rewardAllowed;

    /**
     * Timeout path: the state is posted as false before the callback hears onTimeout.
     */
    private void reportFailure() {
        postRewardState(false);
        ComponentManager.Companion.getInstance().getRewardCallback().onTimeout();
    }

    private void notifyResult(boolean success, boolean retry) {
        // The posted state is the retry flag, so it is true only after onUploadSuccess reports
        // (true, true).
        postRewardState(retry);
        ComponentManager.Companion.getInstance().getRewardCallback().onResult(success, retry);
    }

    // In debug builds a value entered in the debug screen replaces the real ad request.
    private boolean tryCachedReward() {
        // Outside debug builds requestReward always goes on to load a real ad.
        if (!DebugConfig.isDebug()) {
            return false;
        }
        String cachedPrice = InformationEdit.getDebugEcpm();
        // An empty value, or one equal to a fixed marker string, means no debug override.
        if (TextUtils.isEmpty(cachedPrice)
                || StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(cachedPrice)) {
            return false;
        }
        AdInfo3 cached = new AdInfo3();
        cached.setAdId(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        cached.setPlacementId(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        cached.setSourceType(AInfoAdSourceType.REWARD_VIDEO);
        cached.setSessionId(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        try {
            cached.setEcpm(Double.parseDouble(cachedPrice));
        } catch (NumberFormatException e) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            return false;
        }
        // The built ad is uploaded like a loaded one; an entry of "12.5" is sent with an ecpm of
        // 12.5.
        uploadReward(cached);
        return true;
    }

    private void postRewardState(boolean state) {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String logMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + state;
        ComponentManager.Companion.getInstance().getStateProvider().onRewardStateChanged();
        // Being sticky, the event also reaches subscribers that register after it was posted.
        EventBus.getDefault().postSticky(new TimerEvent(state));
    }

    private void onTimerTick(Long tick) throws Exception {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Clearing loading first means a late onRewardValue is stored as pending instead of
        // starting a request.
        loading.set(false);
        reportFailure();
    }

    private void uploadReward(AdInfo3 info) {
        try {
            JSONObject payload = new JSONObject();
            payload.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), info.getAdId());
            payload.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), info.getEcpm());
            payload.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), info.getPlacementId());
            payload.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), info.getSourceType());

            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String logMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + payload.toString();

            // The server reply goes to onUploadSuccess and a network failure to onUploadError; the
            // catch below reports a failure building the payload the same way as onUploadError.
            SignedRequestClient.getInstance().postReward(payload,
                    response -> onUploadSuccess(info, response), error -> onUploadError(error));
        } catch (Exception e) {
            e.printStackTrace();
            notifyResult(true, false);
        }
    }

    private void onUploadError(VolleyError error) {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        notifyResult(true, false);
    }

    private void onUploadSuccess(AdInfo3 info, JSONObject payload) {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Stores a flag and the ecpm as text (12.5 becomes "12.5") before reporting success with
        // retry.
        AppPrefs.getInstance().saveBooleanSetting(true);
        AppPrefs.getInstance().putString(String.valueOf(info.getEcpm()));
        notifyResult(true, true);
    }

    private RewardManager() {
    }

    public static RewardManager getInstance() {
        if (instance == null) {
            synchronized (RewardManager.class) {
                if (instance == null) {
                    instance = new RewardManager();
                }
            }
        }
        return instance;
    }

    // Gives up waiting for a value after five seconds.
    private void startTimer() {
        // Emits once after 5000 ms on the io scheduler, running onTimerTick unless cancelTimer
        // disposes it first.
        timerSubscription = Observable.timer(5000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe(tick -> onTimerTick(tick));
    }

    private void requestReward(long value) {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // The debug override, when present, replaces the ad load entirely.
        if (tryCachedReward()) {
            return;
        }
        // Destroys any earlier request so only one ad is loaded at a time.
        cancelRequest();
        AdRequest newRequest = new AdRequest();
        newRequest.setPosition(AppHelper.getPosition());
        // The value is sent as text, so 300 becomes "300".
        newRequest.setValue(String.valueOf(value));

        rewardRequest = ComponentManager.Companion.getInstance().getAdProvider().createAd(newRequest);
        rewardRequest.setListener(new AdListener4() {
            @Override
            public void onSuccess() {
                super.onSuccess();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                // The field is read when the callback fires, so a request cancelled meanwhile ends
                // with a plain result and no upload.
                AdItem request = rewardRequest;
                if (request == null) {
                    notifyResult(true, false);
                    return;
                }
                AdInfo3 adData = request.getAdInfo();
                if (adData == null) {
                    notifyResult(true, false);
                    return;
                }
                uploadReward(adData);
            }

            @Override
            public void onFail(String errInfo) {
                super.onFail(errInfo);
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                notifyResult(true, false);
            }
        });
        // Called after setListener so the load's callbacks reach this listener.
        rewardRequest.load();
    }

    private void cancelRequest() {
        if (rewardRequest != null) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            rewardRequest.destroy();
            // Nulling after destroy lets a callback still pending from the old request see null in
            // onSuccess.
            rewardRequest = null;
        }
    }

    public void processPending() {
        if (canShowReward()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String logMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + pendingValue.get();
            // pendingValue is not cleared here, so a later call sees the same value.
            long value = pendingValue.get();
            // No value yet: mark the wait and start the timer so onRewardValue or the timeout
            // finishes it.
            if (0 == value) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                loading.set(true);
                startTimer();
            } else if (-1 == value) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                loading.set(false);
                notifyResult(false, false);
            } else {
                loading.set(false);
                requestReward(value);
            }
        } else {
            loading.set(false);
            notifyResult(false, false);
        }
    }

    public boolean canShowReward() {
        // Checks run in order: a disabled feature refuses, a stale date allows even with an
        // account, then a non-empty account id or the setting refuses, and otherwise the reward is
        // allowed.
        if (rewardAllowed != null) {
            return rewardAllowed;
        }
        if (!AppPrefs.getInstance().canUseFeature()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            rewardAllowed = false;
            return false;
        }
        if (AppPrefs.getInstance().isDateStale()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            rewardAllowed = true;
            return true;
        }
        if (!TextUtils.isEmpty(ComponentManager.Companion.getInstance().getAccountProvider().getAccountId())
                || AppPrefs.getInstance().isSettingOn()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            rewardAllowed = false;
            return false;
        }
        rewardAllowed = true;
        return rewardAllowed;
    }

    public void onRewardValue(long value) {
        // While processPending waits, the value is used now and the timeout is cancelled.
        // Otherwise it is kept for the next processPending, so onRewardValue(500) followed by
        // processPending requests with 500.
        if (loading.get()) {
            loading.set(false);
            cancelTimer();
            if (NO_VALUE != value) {
                requestReward(value);
            } else {
                notifyResult(false, false);
            }
        } else {
            pendingValue.set(value);
        }
    }

    public void cancelTimer() {
        // Disposing stops a pending onTimerTick; the field keeps the disposed handle.
        if (timerSubscription != null) {
            timerSubscription.dispose();
        }
    }

}
