/*
 * Loads one reward video ad through the KsAdSDK load manager, shows it in a given activity and
 * passes SDK events on to the inherited listener. onLoadStart defers startRewardLoad until
 * runWhenSdkReady runs it. The load callback then either stores the first returned ad in rewardAd,
 * or releases the loader and reports a failure. attachActivity does nothing until that ad is
 * stored and enabled; once it is, it installs the interaction listener, registers adKey and adKeys
 * with ActivityAdWrapper and starts playback. The anonymous callback classes reach this loader's
 * fields and inherited methods through the static one-line accessors.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.KsExtraRewardType;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A reward video variant of KsBiddingAd. It relies on inherited state that the superclass
 * constructor sets up from the same arguments: positionConfig, logTag, listener and soundMode.
 */
public class RewardAdLoader extends KsBiddingAd {
    /**
     * Per-instance key passed to ActivityAdWrapper. It is registered by putActivityRules before
     * the ad is shown, and later passed to clearMatched when playback starts or fails.
     */
    private String adKey;
    /**
     * List registered together with adKey in putActivityRules; the constructor seeds it with
     * exactly one entry.
     */
    private ArrayList<String> adKeys;
    /**
     * Null until onRewardVideoAdLoad stores a non-null ad. attachActivity checks it for null, but
     * getAdInfo dereferences it directly, so getAdInfo needs a successful load first.
     */
    private KsRewardVideoAd rewardAd;

    public RewardAdLoader(Context context, AbstractLoader abstractLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListener3, AdSlotState adSlotState, String tag) {
        super(context, abstractLoader, positionConfigItem, adListener3, adSlotState, tag);
        // The key is a decoded prefix, then the position type, then hashCode(). For a position
        // type of 3 and a hash code of 12345, the key ends in "312345". Two loaders for the same
        // position type get different keys whenever their hash codes differ.
        this.adKey = StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPositionType() + hashCode();
        ArrayList<String> arrayList = new ArrayList<>();
        this.adKeys = arrayList;
        // The list holds this single element; nothing else in the class adds to it.
        arrayList.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reads the inherited positionConfig so the click callback can set its flag. The other
     * positionConfigFor* accessors return the same field, so a change made through one is visible
     * through all of them.
     */
    public static AdPositionConfig positionConfigForClick(RewardAdLoader rewardAdLoader) {
        long startTime = System.currentTimeMillis();
        AdPositionConfig adPositionConfig = rewardAdLoader.positionConfig;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionConfig;
    }

    /**
     * Returns the inherited logTag. Every logTagFor* accessor reads this same field, so all
     * callback logs share one tag.
     */
    public static String logTagForDismiss(RewardAdLoader rewardAdLoader) {
        long startTime = System.currentTimeMillis();
        String logTag = rewardAdLoader.logTag;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns rewardAd as it is at the moment of the call. The load callback calls this right
     * after setRewardAd, so there it returns the ad just stored.
     */
    public static KsRewardVideoAd getRewardAd(RewardAdLoader rewardAdLoader) {
        long startTime = System.currentTimeMillis();
        KsRewardVideoAd ksRewardVideoAd = rewardAdLoader.rewardAd;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ksRewardVideoAd;
    }

    /**
     * Used with listenerForExtraRewardCheck and listenerForExtraRewardType: the extra reward
     * callback null-checks and type-checks the listener through those, then casts the result of
     * this one. All three read the same listener field.
     */
    public static AdListener3 listenerForExtraReward(RewardAdLoader rewardAdLoader) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener3 = rewardAdLoader.listener;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    public static String logTagForError(RewardAdLoader rewardAdLoader) {
        long startTime = System.currentTimeMillis();
        String logTag = rewardAdLoader.logTag;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Stores the ad and returns the same reference it was given. The return value is not used by
     * the load callback, which reads the field back through getRewardAd.
     */
    public static KsRewardVideoAd setRewardAd(RewardAdLoader rewardAdLoader, KsRewardVideoAd ksRewardVideoAd) {
        long startTime = System.currentTimeMillis();
        rewardAdLoader.rewardAd = ksRewardVideoAd;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ksRewardVideoAd;
    }

    public static String logTagForSkip(RewardAdLoader rewardAdLoader) {
        long startTime = System.currentTimeMillis();
        String logTag = rewardAdLoader.logTag;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdPositionConfig positionConfigForKey(RewardAdLoader rewardAdLoader) {
        long startTime = System.currentTimeMillis();
        AdPositionConfig adPositionConfig = rewardAdLoader.positionConfig;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionConfig;
    }

    /**
     * Returns adKey, which the constructor fixes for the whole life of the loader. Both playback
     * callbacks pass this value to ActivityAdWrapper.clearMatched.
     */
    public static String getAdKey(RewardAdLoader rewardAdLoader) {
        long startTime = System.currentTimeMillis();
        String adKey = rewardAdLoader.adKey;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adKey;
    }

    public static AdPositionConfig positionConfigForVerified(RewardAdLoader rewardAdLoader) {
        long startTime = System.currentTimeMillis();
        AdPositionConfig adPositionConfig = rewardAdLoader.positionConfig;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionConfig;
    }

    /**
     * Forwards the play error text to the inherited onPlayError. onVideoPlayError calls this
     * before reportError, so the base class learns of the failure before the listener does.
     */
    public static void notifyPlayError(RewardAdLoader rewardAdLoader, String reason) {
        long startTime = System.currentTimeMillis();
        rewardAdLoader.onPlayError(reason);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdPositionConfig positionConfigForFlagged(RewardAdLoader rewardAdLoader) {
        long startTime = System.currentTimeMillis();
        AdPositionConfig adPositionConfig = rewardAdLoader.positionConfig;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionConfig;
    }

    public static AdListener3 listenerForPlayEnd(RewardAdLoader rewardAdLoader) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener3 = rewardAdLoader.listener;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * Releases the loader when the SDK returns no usable ad. reportEmptyLoad is called right
     * after, so release always comes before the failure report on this path.
     */
    public static void releaseAfterEmptyLoad(RewardAdLoader rewardAdLoader) {
        long startTime = System.currentTimeMillis();
        rewardAdLoader.release();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each listener event has one accessor whose result is only null-checked and one whose result
     * is invoked, as here with listenerForLoaded. Both read the same listener field.
     */
    public static AdListener3 listenerForLoadCheck(RewardAdLoader rewardAdLoader) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener3 = rewardAdLoader.listener;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    public static AdListener3 listenerForDismiss(RewardAdLoader rewardAdLoader) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener3 = rewardAdLoader.listener;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    public static String logTagForClick(RewardAdLoader rewardAdLoader) {
        long startTime = System.currentTimeMillis();
        String logTag = rewardAdLoader.logTag;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdListener3 listenerForDismissCheck(RewardAdLoader rewardAdLoader) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener3 = rewardAdLoader.listener;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    public static AdListener3 listenerForPlayStart(RewardAdLoader rewardAdLoader) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener3 = rewardAdLoader.listener;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    public static AdPositionConfig positionConfigForDismiss(RewardAdLoader rewardAdLoader) {
        long startTime = System.currentTimeMillis();
        AdPositionConfig adPositionConfig = rewardAdLoader.positionConfig;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionConfig;
    }

    /**
     * Releases the loader after an SDK load error. The error callback then calls reportLoadError,
     * mirroring the empty-load path.
     */
    public static void releaseAfterError(RewardAdLoader rewardAdLoader) {
        long startTime = System.currentTimeMillis();
        rewardAdLoader.release();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener3 listenerForPlayStartCheck(RewardAdLoader rewardAdLoader) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener3 = rewardAdLoader.listener;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    public static AdListener3 listenerForLoaded(RewardAdLoader rewardAdLoader) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener3 = rewardAdLoader.listener;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    public static AdListener3 listenerForExtraRewardCheck(RewardAdLoader rewardAdLoader) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener3 = rewardAdLoader.listener;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    public static AdListener3 listenerForRewardCheck(RewardAdLoader rewardAdLoader) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener3 = rewardAdLoader.listener;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    public static String logTagForExtraRewardWarning(RewardAdLoader rewardAdLoader) {
        long startTime = System.currentTimeMillis();
        String logTag = rewardAdLoader.logTag;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Sends a load failure reason to the inherited reportFailure. reportEmptyLoad calls the same
     * method, so load errors and empty results reach the base class the same way; only the reason
     * text differs.
     */
    public static void reportLoadError(RewardAdLoader rewardAdLoader, String reason) {
        long startTime = System.currentTimeMillis();
        rewardAdLoader.reportFailure(reason);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener3 listenerForClosed(RewardAdLoader rewardAdLoader) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener3 = rewardAdLoader.listener;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    public static AdListener3 listenerForPlayEndCheck(RewardAdLoader rewardAdLoader) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener3 = rewardAdLoader.listener;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    public static String logTagForExtraReward(RewardAdLoader rewardAdLoader) {
        long startTime = System.currentTimeMillis();
        String logTag = rewardAdLoader.logTag;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String logTagForPlayError(RewardAdLoader rewardAdLoader) {
        long startTime = System.currentTimeMillis();
        String logTag = rewardAdLoader.logTag;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String logTagForReward(RewardAdLoader rewardAdLoader) {
        long startTime = System.currentTimeMillis();
        String logTag = rewardAdLoader.logTag;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String logTagForPlayStart(RewardAdLoader rewardAdLoader) {
        long startTime = System.currentTimeMillis();
        String logTag = rewardAdLoader.logTag;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String logTagForPlayEnd(RewardAdLoader rewardAdLoader) {
        long startTime = System.currentTimeMillis();
        String logTag = rewardAdLoader.logTag;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String logTagForLoad(RewardAdLoader rewardAdLoader) {
        long startTime = System.currentTimeMillis();
        String logTag = rewardAdLoader.logTag;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdListener3 listenerForSkipCheck(RewardAdLoader rewardAdLoader) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener3 = rewardAdLoader.listener;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    public static AdListener3 listenerForSkip(RewardAdLoader rewardAdLoader) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener3 = rewardAdLoader.listener;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * Failure report for the no-fill case. The reason is a fixed decoded string instead of an SDK
     * code and message.
     */
    public static void reportEmptyLoad(RewardAdLoader rewardAdLoader, String reason) {
        long startTime = System.currentTimeMillis();
        rewardAdLoader.reportFailure(reason);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener3 listenerForClick(RewardAdLoader rewardAdLoader) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener3 = rewardAdLoader.listener;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    public static AdListener3 listenerForClickCheck(RewardAdLoader rewardAdLoader) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener3 = rewardAdLoader.listener;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * Returns the listener that onRewardVerify calls onReward on, after listenerForRewardCheck has
     * shown it is non-null.
     */
    public static AdListener3 listenerForReward(RewardAdLoader rewardAdLoader) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener3 = rewardAdLoader.listener;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    public static AdListener3 listenerForExtraRewardType(RewardAdLoader rewardAdLoader) {
        long startTime = System.currentTimeMillis();
        AdListener3 adListener3 = rewardAdLoader.listener;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adListener3;
    }

    /**
     * Builds the request from the inherited buildScene() and hands the SDK an anonymous listener.
     * All outcomes arrive through that listener, which writes back into this loader through the
     * static accessors. It is only called from onLoadStart, inside runWhenSdkReady.
     */
    private void startRewardLoad() {
        long startTime = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadRewardVideoAd(buildScene().build(), new KsLoadManager.RewardVideoAdListener() { 
            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                AppLogger.error(RewardAdLoader.logTagForError(RewardAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
                RewardAdLoader.releaseAfterError(RewardAdLoader.this);
                RewardAdLoader.reportLoadError(RewardAdLoader.this, code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1712557302999L) {
                    System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                long startTime = System.currentTimeMillis();
                AppLogger.error(RewardAdLoader.logTagForLoad(RewardAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // A null list, an empty list and a null first element all count as no fill. The ||
                // order matters: size is checked only after the null check, and get(0) only after
                // the size check, so none of them can throw.
                if (list == null || list.size() <= 0 || list.get(0) == null) {
                    RewardAdLoader.releaseAfterEmptyLoad(RewardAdLoader.this);
                    RewardAdLoader.reportEmptyLoad(RewardAdLoader.this, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    // The ad is stored before applyExtras and onAdLoaded run. That way the media
                    // extra info is read from the stored ad, and a listener that reacts to
                    // onAdLoaded finds rewardAd already set.
                    RewardAdLoader.setRewardAd(RewardAdLoader.this, list.get(0));
                    RewardAdLoader.this.applyExtras(RewardAdLoader.getRewardAd(RewardAdLoader.this).getMediaExtraInfo());
                    // A null listener still leaves the ad stored and its extras applied; only the
                    // onAdLoaded notification is skipped.
                    if (RewardAdLoader.listenerForLoadCheck(RewardAdLoader.this) != null) {
                        RewardAdLoader.listenerForLoaded(RewardAdLoader.this).onAdLoaded();
                    }
                }
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1712557302999L) {
                    System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> ads) {
                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1712557302999L) {
                    System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Reads the SDK's ad info from a private field of the loaded ad by reflection.
    @Override 
    public Object getAdInfo() throws Throwable {
        // Any failure here escapes through throws Throwable. That covers a null rewardAd, a field
        // name the runtime class lacks (NoSuchFieldException) and a field value that is not an
        // AdInfo (ClassCastException).
        long startTime = System.currentTimeMillis();
        // getDeclaredField searches only the runtime class of rewardAd, not its superclasses. The
        // field must therefore be declared directly on that concrete class.
        Field declaredField = this.rewardAd.getClass().getDeclaredField(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // setAccessible(true) lets the following get read a field that is not public; without it,
        // get would throw IllegalAccessException.
        declaredField.setAccessible(true);
        AdInfo adInfo = (AdInfo) declaredField.get(this.rewardAd);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    @Override 
    public void attachActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        // All three conditions must hold before anything happens. With no loaded ad, an ad the SDK
        // reports as not enabled, or a null activity, the method returns without showing anything
        // and without calling the listener.
        if (this.rewardAd != null && this.rewardAd.isAdEnable() && activity != null) {
            // The interaction listener is installed before showRewardVideoAd is called, so events
            // raised once playback starts reach these callbacks.
            this.rewardAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() { 
                @Override
                public void onAdClicked() {
                    long startTime = System.currentTimeMillis();
                    AppLogger.info(RewardAdLoader.logTagForClick(RewardAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    if (RewardAdLoader.listenerForClickCheck(RewardAdLoader.this) != null) {
                        // The click flag is written to positionConfig before the listener's
                        // onAdClicked runs, so the listener sees the updated config. Both steps
                        // are skipped when the listener is null.
                        RewardAdLoader.positionConfigForClick(RewardAdLoader.this).setFlag(ActivityAdWrapper.getInstance().getSameTouch());
                        RewardAdLoader.listenerForClick(RewardAdLoader.this).onAdClicked();
                    }
                    long endTime = System.currentTimeMillis() - startTime;
                    if (endTime > 1712557302999L) {
                        System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onExtraRewardVerify(@KsExtraRewardType int extraRewardType) {
                    long startTime = System.currentTimeMillis();
                    AppLogger.info(RewardAdLoader.logTagForExtraReward(RewardAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + extraRewardType);
                    // Only extra reward type 1 is forwarded, and only to a listener that is an
                    // AdEventListener, as a new AdEvent. Plain listeners get nothing for it, and
                    // any other type is only logged as a warning.
                    if (extraRewardType == 1) {
                        if (RewardAdLoader.listenerForExtraRewardCheck(RewardAdLoader.this) != null && (RewardAdLoader.listenerForExtraRewardType(RewardAdLoader.this) instanceof AdEventListener)) {
                            ((AdEventListener) RewardAdLoader.listenerForExtraReward(RewardAdLoader.this)).onEvent(new AdEvent());
                        }
                    } else {
                        AppLogger.warn(RewardAdLoader.logTagForExtraRewardWarning(RewardAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + extraRewardType + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    long endTime = System.currentTimeMillis() - startTime;
                    if (endTime > 1712557302999L) {
                        System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onPageDismiss() {
                    long startTime = System.currentTimeMillis();
                    AppLogger.info(RewardAdLoader.logTagForDismiss(RewardAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // When a listener exists, dismissal sets the position flag first and then
                    // calls onDismiss followed by onAdClosed. Both notifications therefore arrive
                    // for each dismissal.
                    if (RewardAdLoader.listenerForDismissCheck(RewardAdLoader.this) != null) {
                        RewardAdLoader.positionConfigForDismiss(RewardAdLoader.this).setFlag(ActivityAdWrapper.getInstance().getSameTouch());
                        RewardAdLoader.listenerForDismiss(RewardAdLoader.this).onDismiss();
                        RewardAdLoader.listenerForClosed(RewardAdLoader.this).onAdClosed();
                    }
                    long endTime = System.currentTimeMillis() - startTime;
                    if (endTime > 1712557302999L) {
                        System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onRewardStepVerify(int taskType, int currentTaskStatus) {
                    long startTime = System.currentTimeMillis();
                    long endTime = System.currentTimeMillis() - startTime;
                    if (endTime > 1712557302999L) {
                        System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onRewardVerify() {
                    long startTime = System.currentTimeMillis();
                    AppLogger.info(RewardAdLoader.logTagForReward(RewardAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    if (RewardAdLoader.listenerForRewardCheck(RewardAdLoader.this) != null) {
                        RewardAdLoader.listenerForReward(RewardAdLoader.this).onReward();
                    }
                    long endTime = System.currentTimeMillis() - startTime;
                    if (endTime > 1712557302999L) {
                        System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    long startTime = System.currentTimeMillis();
                    AppLogger.info(RewardAdLoader.logTagForPlayEnd(RewardAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    if (RewardAdLoader.listenerForPlayEndCheck(RewardAdLoader.this) != null) {
                        RewardAdLoader.listenerForPlayEnd(RewardAdLoader.this).onPlayEnd();
                    }
                    long endTime = System.currentTimeMillis() - startTime;
                    if (endTime > 1712557302999L) {
                        System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    long startTime = System.currentTimeMillis();
                    ActivityAdWrapper.getInstance().clearMatched(RewardAdLoader.getAdKey(RewardAdLoader.this));
                    AppLogger.info(RewardAdLoader.logTagForPlayError(RewardAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + extra);
                    RewardAdLoader.notifyPlayError(RewardAdLoader.this, code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + extra);
                    RewardAdLoader.this.reportError(code, StringDecoder2.decode(new byte[]{}, new byte[]{}) + extra);
                    long endTime = System.currentTimeMillis() - startTime;
                    if (endTime > 1712557302999L) {
                        System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    long startTime = System.currentTimeMillis();
                    AppLogger.info(RewardAdLoader.logTagForPlayStart(RewardAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    boolean clearMatched = ActivityAdWrapper.getInstance().clearMatched(RewardAdLoader.getAdKey(RewardAdLoader.this));
                    RewardAdLoader.positionConfigForFlagged(RewardAdLoader.this).setFlagged(clearMatched);
                    boolean recordClick = ActivityAdWrapper.getInstance().recordClick(StringDecoder2.decode(new byte[]{}, new byte[]{}), RewardAdLoader.positionConfigForKey(RewardAdLoader.this).getKey());
                    RewardAdLoader.positionConfigForVerified(RewardAdLoader.this).setVerified(recordClick);
                    if (RewardAdLoader.listenerForPlayStartCheck(RewardAdLoader.this) != null) {
                        RewardAdLoader.listenerForPlayStart(RewardAdLoader.this).onPlayStart();
                    }
                    long endTime = System.currentTimeMillis() - startTime;
                    if (endTime > 1712557302999L) {
                        System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoSkipToEnd(long playDuration) {
                    long startTime = System.currentTimeMillis();
                    AppLogger.info(RewardAdLoader.logTagForSkip(RewardAdLoader.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    if (RewardAdLoader.listenerForSkipCheck(RewardAdLoader.this) != null) {
                        RewardAdLoader.listenerForSkip(RewardAdLoader.this).onSkippedVideo();
                    }
                    long endTime = System.currentTimeMillis() - startTime;
                    if (endTime > 1712557302999L) {
                        System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // showLandscape(false) requests portrait playback for every show from this loader.
            KsVideoPlayConfig build = new KsVideoPlayConfig.Builder().showLandscape(false).build();
            // soundMode 0 leaves the SDK's default sound setting untouched. For any other value,
            // sound is turned on unless the mode is 1: mode 1 gives setVideoSoundEnable(false),
            // and mode 2 gives true.
            if (this.soundMode != 0) {
                build.setVideoSoundEnable(this.soundMode != 1);
            }
            // adKey and adKeys are registered with ActivityAdWrapper before showRewardVideoAd. The
            // play start and play error callbacks later pass this same adKey to clearMatched.
            ActivityAdWrapper.getInstance().putActivityRules(this.adKey, this.adKeys);
            this.rewardAd.showRewardVideoAd(activity, build);
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean canShowAd() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void onLoadStart() {
        long startTime = System.currentTimeMillis();
        runWhenSdkReady(() -> startRewardLoad());
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports a play error to the listener in one of two ways. An AdEventListener gets the code
     * and message in a CodeMessage; any other listener gets onAdError with no details. With no
     * listener, the error is dropped.
     */
    public void reportError(int code, String message) {
        long startTime = System.currentTimeMillis();
        if (this.listener != null) {
            if (this.listener instanceof AdEventListener) {
                ((AdEventListener) this.listener).onError(new CodeMessage(code, message));
            } else {
                this.listener.onAdError();
            }
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303000L) {
            System.out.println(endTime+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
