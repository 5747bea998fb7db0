/*
 * Adapts a rewarded-video ad from the com.qq.e SDK to the host loader's lifecycle. onLoadStart
 * builds a RewardVideoADListener, creates the RewardVideoAD through createRewardVideoAd and calls
 * loadAD. The SDK callbacks then set the adLoaded and ready flags, hand on price and extras, and
 * pass load, show, click, close, reward and completion events to the inherited AdListener3. showAd
 * belongs after a successful load: it sets adShown, registers adKey with reportTags in
 * ActivityAdWrapper and calls showAD at most once per adapter. The bidding result reaches the SDK
 * through onFillSuccess (win) or notifyStatus (loss), and the static helpers read or write
 * inherited fields for the anonymous listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

/**
 * 广点通激励视频广告适配器
 *
 * <p>管理广点通激励视频广告的加载、展示、回调等逻辑。</p>
 */
public class RewardVideoAdapter3 extends GdtRewardVideoSource {

    /** GDT 激励视频广告对象 */
    private RewardVideoAD rewardVideoAd;
    /** 广告是否已加载标记 */
    private boolean adLoaded = false;
    /** 广告是否已展示标记 */
    private boolean adShown = false;
    /** 广告唯一标识 */
    private String adKey;
    /** 展示时登记的标签列表 */
    private ArrayList<String> reportTags;

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param loader 广告加载器
     * @param configItem 广告位配置
     * @param adListener 广告监听器
     * @param adPositionConfig 广告位状态
     * @param appId 应用 ID
     */
    public RewardVideoAdapter3(Context context, AbstractLoader loader, PositionConfigBean.PositionConfigItem configItem, AdListener3 adListener, AdSlotState adPositionConfig, String appId) {
        super(context, loader, configItem, adListener, adPositionConfig, appId);
        // adKey is a decoded prefix, the slot's ad position type and this object's hashCode joined
        // as a string. For example, a position type of 4 and a hashCode of 123456 give the prefix
        // followed by 4123456. Adapters on the same position type therefore get distinct keys when
        // their hashCode values differ. showAd registers the key with ActivityAdWrapper, and
        // onADShow and onError clear it with that same key.
        adKey = StringDecoder2.decode((new byte[]{}), (new byte[]{})) + configItem.getAdPositionType() + hashCode();
        // reportTags gets four decoded entries here and is not changed afterwards in this class.
        // It is handed to ActivityAdWrapper.putActivityRules together with adKey when showAd
        // reaches showAD.
        reportTags = new ArrayList<>();
        reportTags.add(StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        reportTags.add(StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        reportTags.add(StringDecoder2.decode((new byte[]{}),
                (new byte[]{})));
        reportTags.add(StringDecoder2.decode((new byte[]{}),
                (new byte[]{})));
    }

    /**
     * Returns the inherited listener as it is at call time. onADLoad calls it to deliver
     * onAdLoaded, but only after listenerForLoadedCheck has found the listener non-null.
     */
    public static AdListener3 listenerForLoaded(RewardVideoAdapter3 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = adapter.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return listener;
    }

    /**
     * Supplies the listener that onADShow notifies with onAdShow. By then the reporter's flagged
     * and verified values have already been set.
     */
    public static AdListener3 listenerForShow(RewardVideoAdapter3 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = adapter.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return listener;
    }

    /**
     * Log tag for the debug line that onError writes before it branches on the error.
     */
    public static String logTagForError(RewardVideoAdapter3 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return logTag;
    }

    /**
     * Log tag for the debug line at the start of onADClose.
     */
    public static String logTagForClose(RewardVideoAdapter3 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return logTag;
    }

    /**
     * Listener that receives onAdClicked in onADClick, after the reporter's flag has been set from
     * the same-touch state.
     */
    public static AdListener3 listenerForClick(RewardVideoAdapter3 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = adapter.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return listener;
    }

    /**
     * Reads adLoaded. onADLoad tests it to drop repeated load callbacks, and onError tests it to
     * tell a failure after loading apart from a failure during loading.
     */
    public static boolean isAdLoaded(RewardVideoAdapter3 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean adLoaded = adapter.adLoaded;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return adLoaded;
    }

    /**
     * In onADClose this helper serves only the null test. The two notifications that follow fetch
     * the listener again through their own helpers.
     */
    public static AdListener3 listenerForCloseCheck(RewardVideoAdapter3 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = adapter.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return listener;
    }

    /**
     * Exposes adKey so the listener can clear the matching ActivityAdWrapper entry in onADShow and
     * in the loaded branch of onError.
     */
    public static String adKeyOf(RewardVideoAdapter3 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String adKey = adapter.adKey;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return adKey;
    }

    /**
     * Log tag for onADExpose, which only writes a debug line.
     */
    public static String logTagForExpose(RewardVideoAdapter3 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return logTag;
    }

    /**
     * Log tag for onVideoCached, which only writes a debug line.
     */
    public static String logTagForCached(RewardVideoAdapter3 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return logTag;
    }

    /**
     * Runs the inherited release. onError calls it only in the load-failure branch, after the fail
     * reason is stored and before notifyFailure.
     */
    public static void callRelease(RewardVideoAdapter3 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.release();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
    }

    /**
     * Inherited message text that onADExpose puts into its log line between decoded separators.
     */
    public static String messageForExpose(RewardVideoAdapter3 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String message = adapter.message;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return message;
    }

    /**
     * Log tag for onADLoad. The log line is written before the repeat-load check, so duplicate
     * callbacks still show up in the log.
     */
    public static String logTagForLoad(RewardVideoAdapter3 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return logTag;
    }

    /**
     * Null test for the listener in onADShow. The show notification that follows it reads the
     * listener again.
     */
    public static AdListener3 listenerForShowCheck(RewardVideoAdapter3 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = adapter.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return listener;
    }

    /**
     * Placement id appended to the onADShow log line.
     */
    public static String placementIdForShow(RewardVideoAdapter3 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String placementId = adapter.placementId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return placementId;
    }

    /**
     * Listener that receives onAdClosed, the last step of onADClose after onCloseNotify and the
     * flag update.
     */
    public static AdListener3 listenerForClosed(RewardVideoAdapter3 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = adapter.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return listener;
    }

    /**
     * Log tag for onADShow.
     */
    public static String logTagForShow(RewardVideoAdapter3 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return logTag;
    }

    /**
     * Listener that receives onCloseNotify, the first notification in onADClose.
     */
    public static AdListener3 listenerForCloseNotify(RewardVideoAdapter3 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = adapter.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return listener;
    }

    /**
     * Passes show-time error text to the inherited setErrorMessage. onError builds that text as
     * the error code, a decoded separator and the SDK message.
     */
    public static void callSetErrorMessage(RewardVideoAdapter3 adapter, String errorMessage) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.setErrorMessage(errorMessage);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
    }

    /**
     * Placement id appended to the onError log line.
     */
    public static String placementIdForError(RewardVideoAdapter3 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String placementId = adapter.placementId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return placementId;
    }

    /**
     * Placement id appended to the onADExpose log line.
     */
    public static String placementIdForExpose(RewardVideoAdapter3 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String placementId = adapter.placementId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return placementId;
    }

    /**
     * Returns the SDK object that onLoadStart stores. onLoadStart assigns it before calling
     * loadAD, so the load callbacks that read its ECPM and extra info find it set.
     */
    public static RewardVideoAD rewardVideoAdOf(RewardVideoAdapter3 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        RewardVideoAD rewardVideoAD = adapter.rewardVideoAd;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return rewardVideoAD;
    }

    /**
     * Null test before onVideoComplete is passed on.
     */
    public static AdListener3 listenerForVideoCompleteCheck(RewardVideoAdapter3 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = adapter.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return listener;
    }

    /**
     * Placement id appended to the onADLoad log line.
     */
    public static String placementIdForLoad(RewardVideoAdapter3 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String placementId = adapter.placementId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return placementId;
    }

    /**
     * Reporter whose flag onADClose sets from ActivityAdWrapper's same-touch value, between the
     * two close notifications.
     */
    public static AdPositionConfig reporterForClose(RewardVideoAdapter3 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionConfig reporter = adapter.reporter;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return reporter;
    }

    /**
     * Log tag for onADClick.
     */
    public static String logTagForClick(RewardVideoAdapter3 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return logTag;
    }

    /**
     * Log tag for the second onReward log line, which adds one value read from the SDK's reward
     * map.
     */
    public static String logTagForRewardValue(RewardVideoAdapter3 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return logTag;
    }

    /**
     * Log tag for onVideoComplete.
     */
    public static String logTagForVideoComplete(RewardVideoAdapter3 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return logTag;
    }

    /**
     * Writes adLoaded and returns the value it wrote. onADLoad sets it to true before any other
     * work, so a second onADLoad for the same adapter returns at the repeat check.
     */
    public static boolean setAdLoaded(RewardVideoAdapter3 adapter, boolean adLoaded) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.adLoaded = adLoaded;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return adLoaded;
    }

    /**
     * Passes load-failure text, the error code and message joined by a decoded separator, to the
     * inherited setFailReason.
     */
    public static void callSetFailReason(RewardVideoAdapter3 adapter, String failReason) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.setFailReason(failReason);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
    }

    /**
     * Sets the inherited ready flag and returns the value. onADLoad raises it after price and
     * extras are handed on and before onAdLoaded is delivered.
     */
    public static boolean setReady(RewardVideoAdapter3 adapter, boolean ready) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.ready = ready;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return ready;
    }

    /**
     * Message text for the onADShow log line.
     */
    public static String messageForShow(RewardVideoAdapter3 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String message = adapter.message;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return message;
    }

    /**
     * Listener that receives onReward after the null test in the SDK's reward callback.
     */
    public static AdListener3 listenerForReward(RewardVideoAdapter3 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = adapter.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return listener;
    }

    /**
     * Log tag for the first onReward log line.
     */
    public static String logTagForReward(RewardVideoAdapter3 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = adapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return logTag;
    }

    /**
     * Reporter that records, through setVerified, whether ActivityAdWrapper.recordClick accepted
     * this ad's key in onADShow.
     */
    public static AdPositionConfig reporterForVerified(RewardVideoAdapter3 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionConfig reporter = adapter.reporter;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return reporter;
    }

    /**
     * Message text for the onADLoad log line.
     */
    public static String messageForLoad(RewardVideoAdapter3 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String message = adapter.message;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return message;
    }

    /**
     * Listener that receives onVideoComplete.
     */
    public static AdListener3 listenerForVideoComplete(RewardVideoAdapter3 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = adapter.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return listener;
    }

    /**
     * Reporter that records, through setFlagged, whether clearMatched found an entry under adKey
     * in onADShow.
     */
    public static AdPositionConfig reporterForFlagged(RewardVideoAdapter3 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionConfig reporter = adapter.reporter;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return reporter;
    }

    /**
     * Reporter whose getKey is passed, together with a decoded label, to
     * ActivityAdWrapper.recordClick in onADShow.
     */
    public static AdPositionConfig reporterForKey(RewardVideoAdapter3 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionConfig reporter = adapter.reporter;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return reporter;
    }

    /**
     * Message text for the onError log line.
     */
    public static String messageForError(RewardVideoAdapter3 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String message = adapter.message;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return message;
    }

    /**
     * Reporter whose flag onADClick sets from getSameTouch before onAdClicked is delivered.
     */
    public static AdPositionConfig reporterForClick(RewardVideoAdapter3 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionConfig reporter = adapter.reporter;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return reporter;
    }

    /**
     * Null test before onReward is passed on.
     */
    public static AdListener3 listenerForRewardCheck(RewardVideoAdapter3 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = adapter.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return listener;
    }

    /**
     * Null test in onADClick. When the listener is null, neither the reporter flag nor the click
     * notification is updated.
     */
    public static AdListener3 listenerForClickCheck(RewardVideoAdapter3 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = adapter.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return listener;
    }

    /**
     * Null test in onADLoad. The flags and the price report still happen when no listener is set;
     * only onAdLoaded is skipped.
     */
    public static AdListener3 listenerForLoadedCheck(RewardVideoAdapter3 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener3 listener = adapter.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return listener;
    }

    /**
     * Builds the SDK callback object first, then creates the ad with context, placementId, the
     * listener and appId, stores it and starts loading. It is stored before loadAD so that
     * callbacks, showAd, onFillSuccess and notifyStatus all act on the same instance.
     */
    @Override
    public void onLoadStart() {
        long currentTimeMillis = System.currentTimeMillis();
        RewardVideoADListener adListener = new RewardVideoADListener() {
            // A click is forwarded only when a listener exists. The reporter's flag is set from
            // ActivityAdWrapper's current same-touch value before onAdClicked, so the flag is in
            // place when the listener runs.
            @Override
            public void onADClick() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.debug(RewardVideoAdapter3.logTagForClick(RewardVideoAdapter3.this), StringDecoder2.decode((new byte[]{}), (new byte[]{})));
                if (RewardVideoAdapter3.listenerForClickCheck(RewardVideoAdapter3.this) != null) {
                    RewardVideoAdapter3.reporterForClick(RewardVideoAdapter3.this).setFlag(ActivityAdWrapper.getInstance().getSameTouch());
                    RewardVideoAdapter3.listenerForClick(RewardVideoAdapter3.this).onAdClicked();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712557302852L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
                }
            }

            // Close handling runs in a fixed order: onCloseNotify, then the reporter flag from the
            // same-touch value, then onAdClosed. With no listener, only the log line is written.
            @Override
            public void onADClose() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.debug(RewardVideoAdapter3.logTagForClose(RewardVideoAdapter3.this), RewardVideoAdapter3.this.toString() + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
                if (RewardVideoAdapter3.listenerForCloseCheck(RewardVideoAdapter3.this) != null) {
                    RewardVideoAdapter3.listenerForCloseNotify(RewardVideoAdapter3.this).onCloseNotify();
                    RewardVideoAdapter3.reporterForClose(RewardVideoAdapter3.this).setFlag(ActivityAdWrapper.getInstance().getSameTouch());
                    RewardVideoAdapter3.listenerForClosed(RewardVideoAdapter3.this).onAdClosed();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712557302852L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
                }
            }

            // Exposure only produces a debug line. No listener event or reporter change happens
            // here.
            @Override
            public void onADExpose() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.debug(RewardVideoAdapter3.logTagForExpose(RewardVideoAdapter3.this), RewardVideoAdapter3.this.toString() + StringDecoder2.decode((new byte[]{}), (new byte[]{})) + RewardVideoAdapter3.messageForExpose(RewardVideoAdapter3.this) + StringDecoder2.decode((new byte[]{}), (new byte[]{})) + RewardVideoAdapter3.placementIdForExpose(RewardVideoAdapter3.this));
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712557302852L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
                }
            }

            // Load success is handled once per adapter. The log line comes first, then the
            // adLoaded check, then price, extras, the ready flag and the listener.
            @Override
            public void onADLoad() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.debug(RewardVideoAdapter3.logTagForLoad(RewardVideoAdapter3.this), RewardVideoAdapter3.this.toString() + StringDecoder2.decode((new byte[]{}), (new byte[]{})) + RewardVideoAdapter3.messageForLoad(RewardVideoAdapter3.this) + StringDecoder2.decode((new byte[]{}), (new byte[]{})) + RewardVideoAdapter3.placementIdForLoad(RewardVideoAdapter3.this));
                // Only the first load callback is handled
                if (RewardVideoAdapter3.isAdLoaded(RewardVideoAdapter3.this)) {
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1712557302852L) {
                        System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
                    }
                    return;
                }
                // adLoaded is set before reportPrice and handleExtras. A second onADLoad arriving
                // later therefore returns early, even if one of those calls throws partway.
                RewardVideoAdapter3.setAdLoaded(RewardVideoAdapter3.this, true);
                RewardVideoAdapter3 loadedAdapter = RewardVideoAdapter3.this;
                // Hands the SDK's ECPM and ECPM level to the inherited reportPrice, both read from
                // the stored RewardVideoAD.
                loadedAdapter.reportPrice(RewardVideoAdapter3.rewardVideoAdOf(loadedAdapter).getECPM(), RewardVideoAdapter3.rewardVideoAdOf(RewardVideoAdapter3.this).getECPMLevel());
                RewardVideoAdapter3 infoAdapter = RewardVideoAdapter3.this;
                // The SDK's extra-info map goes to the inherited handleExtras before ready is
                // raised. Whatever handleExtras stores is therefore set before onAdLoaded fires.
                infoAdapter.handleExtras(RewardVideoAdapter3.rewardVideoAdOf(infoAdapter).getExtraInfo());
                RewardVideoAdapter3.setReady(RewardVideoAdapter3.this, true);
                // The price and ready state are kept even without a listener; only the loaded
                // event depends on the null test.
                if (RewardVideoAdapter3.listenerForLoadedCheck(RewardVideoAdapter3.this) != null) {
                    RewardVideoAdapter3.listenerForLoaded(RewardVideoAdapter3.this).onAdLoaded();
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1712557302852L) {
                    System.out.println(currentTimeMillis3 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
                }
            }

            @Override
            public void onADShow() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.debug(RewardVideoAdapter3.logTagForShow(RewardVideoAdapter3.this), RewardVideoAdapter3.this.toString() + StringDecoder2.decode((new byte[]{}), (new byte[]{})) + RewardVideoAdapter3.messageForShow(RewardVideoAdapter3.this) + StringDecoder2.decode((new byte[]{}), (new byte[]{})) + RewardVideoAdapter3.placementIdForShow(RewardVideoAdapter3.this));
                // clearMatched removes the rules registered under adKey in showAd. Its boolean
                // result becomes the reporter's flagged value, so showing this ad closes the entry
                // its own showAd opened.
                boolean clearMatched = ActivityAdWrapper.getInstance().clearMatched(RewardVideoAdapter3.adKeyOf(RewardVideoAdapter3.this));
                RewardVideoAdapter3.reporterForFlagged(RewardVideoAdapter3.this).setFlagged(clearMatched);
                // recordClick receives a decoded label and the reporter's key. Its result becomes
                // the reporter's verified value before onAdShow is delivered.
                boolean recordClick = ActivityAdWrapper.getInstance().recordClick(StringDecoder2.decode((new byte[]{}), (new byte[]{})), RewardVideoAdapter3.reporterForKey(RewardVideoAdapter3.this).getKey());
                RewardVideoAdapter3.reporterForVerified(RewardVideoAdapter3.this).setVerified(recordClick);
                // The reporter updates above happen even when no listener is set; only onAdShow
                // depends on the null test.
                if (RewardVideoAdapter3.listenerForShowCheck(RewardVideoAdapter3.this) != null) {
                    RewardVideoAdapter3.listenerForShow(RewardVideoAdapter3.this).onAdShow();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712557302852L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
                }
            }

            // Errors are split by adLoaded. A loaded ad reports through notifyAdError, and a
            // failed load reports through the tracking call, release and notifyFailure.
            @Override
            public void onError(AdError adError) {
                long currentTimeMillis = System.currentTimeMillis();
                int errorCode;
                String errorMsg;
                // For a null error the code 500 and an empty message are filled in, but the branch
                // below is skipped. A null error therefore ends after the log line.
                if (adError != null) {
                    errorCode = adError.getErrorCode();
                    errorMsg = adError.getErrorMsg();
                } else {
                    errorCode = 500;
                    errorMsg = "";
                }
                // The log line appends the SDK message, or an empty string when the error object
                // is null.
                AppLogger.debug(RewardVideoAdapter3.logTagForError(RewardVideoAdapter3.this), RewardVideoAdapter3.this.toString() + StringDecoder2.decode((new byte[]{}), (new byte[]{})) + RewardVideoAdapter3.messageForError(RewardVideoAdapter3.this) + StringDecoder2.decode((new byte[]{}), (new byte[]{})) + RewardVideoAdapter3.placementIdForError(RewardVideoAdapter3.this) + StringDecoder2.decode((new byte[]{}), (new byte[]{})) + (adError != null ? adError.getErrorMsg() : ""));
                if (adError != null) {
                    // Already loaded: the failure happened while showing
                    if (RewardVideoAdapter3.isAdLoaded(RewardVideoAdapter3.this)) {
                        ActivityAdWrapper.getInstance().clearMatched(RewardVideoAdapter3.adKeyOf(RewardVideoAdapter3.this));
                        RewardVideoAdapter3.callSetErrorMessage(RewardVideoAdapter3.this, adError.getErrorCode() + StringDecoder2.decode((new byte[]{}), (new byte[]{})) + adError.getErrorMsg());
                        RewardVideoAdapter3.this.notifyAdError(errorCode, errorMsg);
                    } else {
                        // Load-failure path: the tracking call runs first, then the fail reason is
                        // stored, then release, then notifyFailure. The listener is told last,
                        // after the adapter has been released.
                        RewardVideoAdapter3.this.fireTrackingUrl("", 0, 3);
                        RewardVideoAdapter3.callSetFailReason(RewardVideoAdapter3.this, adError.getErrorCode() + StringDecoder2.decode((new byte[]{}), (new byte[]{})) + adError.getErrorMsg());
                        RewardVideoAdapter3.callRelease(RewardVideoAdapter3.this);
                        RewardVideoAdapter3.this.notifyFailure();
                    }
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712557302852L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
                }
            }

            // Logs twice, the second time with one value read from the SDK's map under a decoded
            // key. onReward is then passed to the listener when one is set.
            @Override
            public void onReward(Map<String, Object> map) {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.debug(RewardVideoAdapter3.logTagForReward(RewardVideoAdapter3.this), RewardVideoAdapter3.this.toString() + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
                AppLogger.debug(RewardVideoAdapter3.logTagForRewardValue(RewardVideoAdapter3.this), RewardVideoAdapter3.this.toString() + map.get(StringDecoder2.decode((new byte[]{}), (new byte[]{}))));
                if (RewardVideoAdapter3.listenerForRewardCheck(RewardVideoAdapter3.this) != null) {
                    RewardVideoAdapter3.listenerForReward(RewardVideoAdapter3.this).onReward();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712557302852L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
                }
            }

            // Caching only produces a debug line. Load completion is signalled by onADLoad, not
            // here.
            @Override
            public void onVideoCached() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.debug(RewardVideoAdapter3.logTagForCached(RewardVideoAdapter3.this), RewardVideoAdapter3.this.toString() + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712557302852L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
                }
            }

            // Completion is forwarded to the listener's onVideoComplete when a listener is set.
            @Override
            public void onVideoComplete() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.debug(RewardVideoAdapter3.logTagForVideoComplete(RewardVideoAdapter3.this), RewardVideoAdapter3.this.toString() + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
                if (RewardVideoAdapter3.listenerForVideoCompleteCheck(RewardVideoAdapter3.this) != null) {
                    RewardVideoAdapter3.listenerForVideoComplete(RewardVideoAdapter3.this).onVideoComplete();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712557302852L) {
                    System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
                }
            }
        };
        // createRewardVideoAd receives this adapter's context, placementId and appId together with
        // the listener built above.
        RewardVideoAD videoAd = createRewardVideoAd(this.context, this.placementId, adListener, this.appId);
        this.rewardVideoAd = videoAd;
        // loadAD starts the request. Its outcome arrives later through onADLoad or onError on the
        // listener.
        videoAd.loadAD();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
    }

    /**
     * Walks the SDK's internal objects by reflection to reach the raw response JSON.
     */
    public JSONObject getRawJson() throws Throwable {
        // The chain starts at a field declared two superclasses above the runtime class of
        // rewardVideoAd. It then reads two fields declared on each value's own class, and finally
        // a field declared on the superclass of the third value, cast to JSONObject. A null
        // rewardVideoAd, or a null value at any step, makes the next getClass call throw
        // NullPointerException. A value of another type throws ClassCastException. Either
        // exception reaches the caller through the throws clause.
        long currentTimeMillis = System.currentTimeMillis();
        Object fieldValue = ReflectUtils2.getFieldValue(this.rewardVideoAd, this.rewardVideoAd.getClass().getSuperclass().getSuperclass(), StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        Object fieldValue2 = ReflectUtils2.getFieldValue(fieldValue, fieldValue.getClass(), StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        Object fieldValue3 = ReflectUtils2.getFieldValue(fieldValue2, fieldValue2.getClass(), StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        JSONObject jsonObject = (JSONObject) ReflectUtils2.getFieldValue(fieldValue3, fieldValue3.getClass().getSuperclass(), StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return jsonObject;
    }

    /**
     * On a won bid, the SDK is told the final price through sendWinNotification with
     * finalPriceCents. If onLoadStart has not run and no ad object exists, nothing is sent.
     */
    @Override
    public void onFillSuccess() {
        long currentTimeMillis = System.currentTimeMillis();
        LiteAbstractAD rewardVideoAD = this.rewardVideoAd;
        if (rewardVideoAD != null) {
            rewardVideoAD.sendWinNotification(this.finalPriceCents);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
    }

    /**
     * Returns whether the ad has been shown, by this adapter's flag or by the SDK's hasShown. For
     * example, it returns false before showAd and true once showAd has reached showAD, and an ad
     * that was never created reports false.
     */
    @Override
    public boolean isAdReady() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean shown = this.adShown || (this.rewardVideoAd != null && this.rewardVideoAd.hasShown());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return shown;
    }

    /**
     * Delegates to getRawJson, so any exception from the reflection chain propagates to the caller
     * unchanged.
     */
    @Override
    public Object getResponseObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject rawJson = getRawJson();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return rawJson;
    }

    /**
     * Shows the loaded ad at most once. A repeated call is stopped by adShown, and an ad the SDK
     * already reports as shown only gets a warning.
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.adShown) {
            AppLogger.warn(null, StringDecoder2.decode((new byte[]{}), (new byte[]{})));
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712557302853L) {
                System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
            }
            return;
        }
        // With no ad object, showAd does nothing and logs nothing. adShown stays false, so a later
        // call can still show once an ad exists.
        if (this.rewardVideoAd != null) {
            if (!this.rewardVideoAd.hasShown()) {
                // adShown is set and the rules are registered with ActivityAdWrapper before
                // showAD. The adKey entry therefore exists when onADShow runs clearMatched for it.
                this.adShown = true;
                ActivityAdWrapper.getInstance().putActivityRules(this.adKey, this.reportTags);
                this.rewardVideoAd.showAD();
            } else {
                AppLogger.warn(null, StringDecoder2.decode((new byte[]{}), (new byte[]{})));
            }
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712557302853L) {
            System.out.println(currentTimeMillis3 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
    }

    /**
     * Always returns true, whatever the load state.
     */
    @Override
    public boolean hasActivity() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return true;
    }

    /**
     * Always returns true. showAd applies its own checks on adShown and hasShown.
     */
    @Override
    public boolean canShowAd() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return true;
    }

    /**
     * Reports a lost bid: it logs the loader message, placementId, reason and loseReason, then
     * sends them to the SDK through sendLossNotification. When no ad object exists, neither the
     * log nor the notification happens.
     */
    @Override
    public void notifyStatus(String reason, int loseReason) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.rewardVideoAd != null) {
            AppLogger.debug(this.logTag, StringDecoder2.decode((new byte[]{}), (new byte[]{})) + getLoader().getMessage() + StringDecoder2.decode((new byte[]{}), (new byte[]{})) + this.placementId + StringDecoder2.decode((new byte[]{}), (new byte[]{})) + reason + StringDecoder2.decode((new byte[]{}), (new byte[]{})) + loseReason);
            this.rewardVideoAd.sendLossNotification(loseReason, 1, reason);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
    }

    /**
     * Always returns true.
     */
    @Override
    public boolean supportsCache() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302853L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode((new byte[]{}), (new byte[]{})));
        }
        return true;
    }
}
