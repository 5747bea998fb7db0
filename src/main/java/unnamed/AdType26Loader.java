/*
 * Loads and shows a full-screen video ad through the ad SDK's TTAdNative interface, acting as one
 * bidding source under an aggregate loader. onLoadStart asks for an ad using the slot built by the
 * parent class. On success it stores the ad in fullScreenAd, builds interactionListener and
 * reports the load to the shared AdListener3. On failure it closes the load, then reports the
 * error code and message. show has effect only after a successful load, and the static helpers at
 * the bottom are the only way the anonymous callbacks read the loader's inherited fields or call
 * its inherited methods.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * A full-screen video source whose state is the two public fields below plus the log tag, slot
 * tag, listener, application, slot state and ad type inherited from CsjBiddingSource.
 */
public class AdType26Loader extends CsjBiddingSource {

   /**
    * Built in the load callback just after fullScreenAd is stored, and reattached by show. release
    * clears only fullScreenAd, so this reference stays until the next successful load replaces it.
    */
   public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;
   /**
    * The loaded ad. It is null before any successful load and after release, and show,
    * getExtraInfo and the load callback all work on it.
    */
   public TTFullScreenVideoAd fullScreenAd;

   /**
    * Every argument goes straight to the parent and nothing else is set up here, so both public
    * fields start as null.
    */
   public AdType26Loader(Context context, AbstractLoader aggregateLoader, PositionConfigBean.PositionConfigItem config, AdListener3 listener, AdSlotState state, String slotTag) {
      super(context, aggregateLoader, config, listener,state,slotTag);
   }



   /**
    * Returns INTERACTION for every instance, whatever ad was loaded.
    */
   @Override
   public AdSourceType getAdSourceType() {
      long currentTimeMillis = System.currentTimeMillis();
      AdSourceType type = AdSourceType.INTERACTION;
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1712557302776L) {
         System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }
      return type;
   }

   @Override
   public void onLoadStart() {
      long currentTimeMillis = System.currentTimeMillis();
      // The request is asynchronous. This method returns once loadFullScreenVideoAd is issued, and
      // the result comes later through the listener's callbacks. The slot comes from buildAdSlot,
      // the same builder getBidRequestToken uses, so the bid token and the load describe the same
      // slot.
      createAdNative2().loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
         @Override
         public void onError(int code, String message) {
            long currentTimeMillis = System.currentTimeMillis();
            // Logs this listener's toString with the ad type, slot tag, SDK error code and
            // message, read through the static helpers.
            AppLogger.error(AdType26Loader.getLogTagOnError(AdType26Loader.this),
               toString() + StringDecoder2.decode(new byte[]{}, new byte[]{})
                  + AdType26Loader.getAdTypeOnError(AdType26Loader.this)
                  + StringDecoder2.decode(new byte[]{}, new byte[]{})
                  + AdType26Loader.getSlotTagOnError(AdType26Loader.this)
                  + StringDecoder2.decode(new byte[]{}, new byte[]{}) + code
                  + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
            // The load is marked finished before the error is passed on, so the parent already
            // sees the attempt as closed when onLoadError runs.
            AdType26Loader.dispatchFinishLoad(AdType26Loader.this);
            // The reported error text is the numeric code and the message joined by a separator
            // string.
            AdType26Loader.dispatchLoadError(AdType26Loader.this,
               code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712557302808L) {
               System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
         }

         @Override
         public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            long currentTimeMillis1 = System.currentTimeMillis();
            AppLogger.info(AdType26Loader.getLogTagOnLoad(AdType26Loader.this),
               toString() + StringDecoder2.decode(new byte[]{}, new byte[]{})
                  + AdType26Loader.getAdTypeOnLoad(AdType26Loader.this)
                  + StringDecoder2.decode(new byte[]{}, new byte[]{})
                  + AdType26Loader.getSlotTagOnLoad(AdType26Loader.this));
            // The ad is stored before anything else, because the extras, download listener and
            // interaction listener below are all applied through this field.
            fullScreenAd = ad;
            // The ad's media extra info goes to the parent's handleExtras as soon as the ad
            // arrives, before listeners attach or success is reported.
            handleExtras(fullScreenAd.getMediaExtraInfo());
            // A new AppDownloadListener is attached here and another in show, so the ad has one
            // whether or not show runs.
            fullScreenAd.setDownloadListener(new AppDownloadListener());
            // Each callback below logs, then forwards the event to the loader's AdListener3 only
            // when that listener is non-null, so a source built without a listener still plays the
            // ad.
            interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
               @Override
               public void onAdShow() {
                  long currentTimeMillis = System.currentTimeMillis();
                  AppLogger.info(AdType26Loader.getLogTagOnShow(AdType26Loader.this),
                     StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + AdType26Loader.getAdTypeOnShow(AdType26Loader.this)
                        + StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + AdType26Loader.getSlotTagOnShow(AdType26Loader.this));
                  // The null check and the call read the same listener field through two separate
                  // helpers, so they see the same value unless the field changes in between.
                  if(AdType26Loader.getListenerOnShowCheck(AdType26Loader.this) != null) {
                     AdType26Loader.getListenerOnShow(AdType26Loader.this).onAdShow();
                  }
                  // Records a timing in TimedSingleton under the slot state's label. It falls back
                  // to an empty string when no slot state was given, so a missing state does not
                  // throw here.
                  TimedSingleton.getInstance(AdType26Loader.getApplicationOnShow(AdType26Loader.this))
                     .logTiming(AdType26Loader.getSlotStateOnShow(AdType26Loader.this) != null
                        ? AdType26Loader.getSlotStateForLabel(AdType26Loader.this).getLabel() : "");
                  long elapsed = System.currentTimeMillis() - currentTimeMillis;
                  if (elapsed > 1712557302782L) {
                     System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                  }
               }

               @Override
               public void onAdVideoBarClick() {
                  long currentTimeMillis = System.currentTimeMillis();
                  AppLogger.info(AdType26Loader.getLogTagOnClick(AdType26Loader.this),
                     StringDecoder2.decode(new byte[]{}, new byte[]{}));
                  if(AdType26Loader.getListenerOnClickCheck(AdType26Loader.this) != null) {
                     AdType26Loader.getListenerOnClick(AdType26Loader.this).onAdClicked();
                  }
                  long elapsed = System.currentTimeMillis() - currentTimeMillis;
                  if (elapsed > 1712557302782L) {
                     System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                  }
               }

               @Override
               public void onAdClose() {
                  long currentTimeMillis = System.currentTimeMillis();
                  AppLogger.info(AdType26Loader.getLogTagOnClose(AdType26Loader.this),
                     StringDecoder2.decode(new byte[]{}, new byte[]{}));
                  // A close forwards two events to the same listener, onAdClose and then
                  // onAdClosed, behind a single null check.
                  if(AdType26Loader.getListenerOnClose(AdType26Loader.this) != null) {
                     AdType26Loader.getListenerOnCloseNotify(AdType26Loader.this).onAdClose();
                     AdType26Loader.getListenerOnCloseCallback(AdType26Loader.this).onAdClosed();
                  }
                  long elapsed = System.currentTimeMillis() - currentTimeMillis;
                  if (elapsed > 1712557302782L) {
                     System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                  }
               }

               @Override
               public void onVideoComplete() {
                  long currentTimeMillis = System.currentTimeMillis();
                  AppLogger.info(AdType26Loader.getLogTagOnComplete(AdType26Loader.this),
                     StringDecoder2.decode(new byte[]{}, new byte[]{}));
                  if(AdType26Loader.getListenerOnCompleteCheck(AdType26Loader.this) != null) {
                     AdType26Loader.getListenerOnComplete(AdType26Loader.this).onVideoComplete();
                  }
                  // Calls checkTiming on the same application-scoped singleton that onAdShow fed
                  // with logTiming, pairing the show record with completion.
                  TimedSingleton.getInstance(AdType26Loader.getApplicationOnComplete(AdType26Loader.this)).checkTiming();
                  long elapsed = System.currentTimeMillis() - currentTimeMillis;
                  if (elapsed > 1712557302782L) {
                     System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                  }
               }

               @Override
               public void onSkippedVideo() {
                  long currentTimeMillis = System.currentTimeMillis();
                  AppLogger.info(AdType26Loader.getLogTagOnSkip(AdType26Loader.this),
                     StringDecoder2.decode(new byte[]{}, new byte[]{}));
                  if(AdType26Loader.getListenerOnSkipCheck(AdType26Loader.this) != null) {
                     AdType26Loader.getListenerOnSkip(AdType26Loader.this).onSkippedVideo();
                  }
                  long elapsed = System.currentTimeMillis() - currentTimeMillis;
                  if (elapsed > 1712557302782L) {
                     System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                  }
               }
            };
            // Callbacks are wired before onAdLoaded fires, so a caller that shows the ad from
            // inside onAdLoaded already has them attached.
            fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
            // Success is reported only after the ad, extras and listeners are all set up.
            if (AdType26Loader.getListenerOnLoadCheck(AdType26Loader.this) != null) {
               AdType26Loader.getListenerOnLoad(AdType26Loader.this).onAdLoaded();
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis1;
            if (elapsed > 1712557302808L) {
               System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
         }

         @Override
         public void onFullScreenVideoCached() {
            long currentTimeMillis = System.currentTimeMillis();
            // The no-argument cache callback only writes a log line and changes no state.
            AppLogger.info(AdType26Loader.getLogTagOnCached(AdType26Loader.this),
               toString() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712557302808L) {
               System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
         }

         @Override
         public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            long currentTimeMillis = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712557302808L) {
               System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
         }
      });
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1712557302775L) {
         System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }
   }

   // Reads the ad's extra info by reflecting into the SDK's internal objects
   @Override
   public Object getExtraInfo() throws Throwable {
      long currentTimeMillis = System.currentTimeMillis();
      // Follows two nested fields starting from fullScreenAd, then invokes a no-argument method on
      // the second object and casts the result to JSONObject. A missing field or method, or a
      // result of another type, ends in an exception that the throws Throwable clause passes to
      // the caller.
      JSONObject object = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(fullScreenAd)
         .field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get())
         .field(StringDecoder2.decode(new byte[]{}, new byte[]{})).get())
         .method(StringDecoder2.decode(new byte[]{}, new byte[]{})).get();
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1712557302776L) {
         System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }
      return object;
   }


   @Override
   public void release() {
      long currentTimeMillis = System.currentTimeMillis();
      // The parent releases its share first, then the ad reference is dropped, which makes show do
      // nothing until another load succeeds.
      super.release();
      if (fullScreenAd != null) {
         fullScreenAd = null;
      }
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1712557302776L) {
         System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }
   }

   @Override
   public void show(Activity activity) {
      long currentTimeMillis = System.currentTimeMillis();
      // Without a loaded ad or an activity, show does nothing and gives no signal.
      if (fullScreenAd != null && activity != null) {
         // The download listener and the stored interaction listener are attached again right
         // before display, so the ad shows with the callbacks built at load time.
         fullScreenAd.setDownloadListener(new AppDownloadListener());
         fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
         // Shows the ad under the GAME_GIFT_BONUS scene constant with a null scene description.
         fullScreenAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
      }
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1712557302776L) {
         System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }
   }

   @Override
   public String getBidRequestToken() {
      long currentTimeMillis = System.currentTimeMillis();
      // Asks the SDK for a bidding token over the same slot that onLoadStart loads. The boolean
      // and the 8 are passed through to getBiddingToken as given.
      String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1712557302775L) {
         System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }
      return biddingToken;
   }

   @Override
   public boolean isReady() {
      long currentTimeMillis = System.currentTimeMillis();
      long elapsed = System.currentTimeMillis() - currentTimeMillis;
      if (elapsed > 1712557302775L) {
         System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }
      return false;
   }




/**
 * Supplies the log tag for the no-argument cache callback.
 */
public static String getLogTagOnCached(AdType26Loader loader) {
   long currentTimeMillis = System.currentTimeMillis();
   String logTag = loader.logTag;
   long elapsed = System.currentTimeMillis() - currentTimeMillis;
   if (elapsed > 1712557302775L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
   }
    return logTag;
}




/**
 * Reads the slot tag that the error log line includes.
 */
public static String getSlotTagOnError(AdType26Loader loader) {
   long currentTimeMillis = System.currentTimeMillis();
   String slotTag = loader.slotTag;
   long elapsed = System.currentTimeMillis() - currentTimeMillis;
   if (elapsed > 1712557302775L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
   }
    return slotTag;
}




/**
 * Reads the slot tag that the success log line includes.
 */
public static String getSlotTagOnLoad(AdType26Loader loader) {
   long currentTimeMillis = System.currentTimeMillis();
   String slotTag = loader.slotTag;
   long elapsed = System.currentTimeMillis() - currentTimeMillis;
   if (elapsed > 1712557302775L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
   }
    return slotTag;
}




/**
 * Supplies the log tag for the skip callback.
 */
public static String getLogTagOnSkip(AdType26Loader loader) {
   long currentTimeMillis = System.currentTimeMillis();
   String logTag = loader.logTag;
   long elapsed = System.currentTimeMillis() - currentTimeMillis;
   if (elapsed > 1712557302775L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
   }
    return logTag;
}




/**
 * Supplies the application used to obtain TimedSingleton on completion, the same field
 * getApplicationOnShow reads.
 */
public static Application getApplicationOnComplete(AdType26Loader loader) {
   long currentTimeMillis = System.currentTimeMillis();
   Application application = loader.application;
   long elapsed = System.currentTimeMillis() - currentTimeMillis;
   if (elapsed > 1712557302775L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
   }
    return application;
}




/**
 * Supplies the log tag for the show callback.
 */
public static String getLogTagOnShow(AdType26Loader loader) {
   long currentTimeMillis = System.currentTimeMillis();
   String logTag = loader.logTag;
   long elapsed = System.currentTimeMillis() - currentTimeMillis;
   if (elapsed > 1712557302775L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
   }
    return logTag;
}




/**
 * Returns the listener for the second close event, onAdClosed, which runs only after the null
 * check done through getListenerOnClose.
 */
public static AdListener3 getListenerOnCloseCallback(AdType26Loader loader) {
   long currentTimeMillis = System.currentTimeMillis();
   AdListener3 listener = loader.listener;
   long elapsed = System.currentTimeMillis() - currentTimeMillis;
   if (elapsed > 1712557302775L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
   }
    return listener;
}




/**
 * Gives the completion callback the listener for its null check, before getListenerOnComplete
 * reads it again for the call.
 */
public static AdListener3 getListenerOnCompleteCheck(AdType26Loader loader) {
   long currentTimeMillis = System.currentTimeMillis();
   AdListener3 listener = loader.listener;
   long elapsed = System.currentTimeMillis() - currentTimeMillis;
   if (elapsed > 1712557302775L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
   }
    return listener;
}




/**
 * Returns the listener for the first close event, onAdClose.
 */
public static AdListener3 getListenerOnCloseNotify(AdType26Loader loader) {
   long currentTimeMillis = System.currentTimeMillis();
   AdListener3 listener = loader.listener;
   long elapsed = System.currentTimeMillis() - currentTimeMillis;
   if (elapsed > 1712557302775L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
   }
    return listener;
}




/**
 * Gives the load-success path the listener for its null check; getListenerOnLoad then reads it
 * again for the onAdLoaded call.
 */
public static AdListener3 getListenerOnLoadCheck(AdType26Loader loader) {
   long currentTimeMillis = System.currentTimeMillis();
   AdListener3 listener = loader.listener;
   long elapsed = System.currentTimeMillis() - currentTimeMillis;
   if (elapsed > 1712557302775L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
   }
    return listener;
}




/**
 * Returns the listener that receives onAdClicked.
 */
public static AdListener3 getListenerOnClick(AdType26Loader loader) {
   long currentTimeMillis = System.currentTimeMillis();
   AdListener3 listener = loader.listener;
   long elapsed = System.currentTimeMillis() - currentTimeMillis;
   if (elapsed > 1712557302775L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
   }
    return listener;
}




/**
 * Gives the click callback the listener for its null check.
 */
public static AdListener3 getListenerOnClickCheck(AdType26Loader loader) {
   long currentTimeMillis = System.currentTimeMillis();
   AdListener3 listener = loader.listener;
   long elapsed = System.currentTimeMillis() - currentTimeMillis;
   if (elapsed > 1712557302775L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
   }
    return listener;
}




/**
 * Returns the listener that receives onAdLoaded.
 */
public static AdListener3 getListenerOnLoad(AdType26Loader loader) {
   long currentTimeMillis = System.currentTimeMillis();
   AdListener3 listener = loader.listener;
   long elapsed = System.currentTimeMillis() - currentTimeMillis;
   if (elapsed > 1712557302775L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
   }
    return listener;
}




/**
 * Reads the slot tag that the show log line includes.
 */
public static String getSlotTagOnShow(AdType26Loader loader) {
   long currentTimeMillis = System.currentTimeMillis();
   String slotTag = loader.slotTag;
   long elapsed = System.currentTimeMillis() - currentTimeMillis;
   if (elapsed > 1712557302775L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
   }
    return slotTag;
}




/**
 * Returns the listener that receives onSkippedVideo.
 */
public static AdListener3 getListenerOnSkip(AdType26Loader loader) {
   long currentTimeMillis = System.currentTimeMillis();
   AdListener3 listener = loader.listener;
   long elapsed = System.currentTimeMillis() - currentTimeMillis;
   if (elapsed > 1712557302775L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
   }
    return listener;
}




/**
 * Reads the slot state for its label only after getSlotStateOnShow has shown it is non-null, so
 * getLabel is not called on null here.
 */
public static AdSlotState getSlotStateForLabel(AdType26Loader loader) {
   long currentTimeMillis = System.currentTimeMillis();
   AdSlotState slotState = loader.slotState;
   long elapsed = System.currentTimeMillis() - currentTimeMillis;
   if (elapsed > 1712557302775L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
   }
    return slotState;
}




/**
 * Gives the show callback the slot state for its null check, which picks between the label and an
 * empty string.
 */
public static AdSlotState getSlotStateOnShow(AdType26Loader loader) {
   long currentTimeMillis = System.currentTimeMillis();
   AdSlotState slotState = loader.slotState;
   long elapsed = System.currentTimeMillis() - currentTimeMillis;
   if (elapsed > 1712557302775L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
   }
    return slotState;
}




/**
 * Converts adType with String.valueOf so it can be joined into the show log line. A null object
 * reference becomes the text "null" rather than throwing.
 */
public static String getAdTypeOnShow(AdType26Loader loader) {
   long currentTimeMillis = System.currentTimeMillis();
   String adType = String.valueOf(loader.adType);
   long elapsed = System.currentTimeMillis() - currentTimeMillis;
   if (elapsed > 1712557302775L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
   }
    return adType;
}




/**
 * Gives the close callback the listener for its single null check, which guards both close events.
 */
public static AdListener3 getListenerOnClose(AdType26Loader loader) {
   long currentTimeMillis = System.currentTimeMillis();
   AdListener3 listener = loader.listener;
   long elapsed = System.currentTimeMillis() - currentTimeMillis;
   if (elapsed > 1712557302775L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
   }
    return listener;
}




/**
 * Gives the show callback the listener for its null check before onAdShow is forwarded.
 */
public static AdListener3 getListenerOnShowCheck(AdType26Loader loader) {
   long currentTimeMillis = System.currentTimeMillis();
   AdListener3 listener = loader.listener;
   long elapsed = System.currentTimeMillis() - currentTimeMillis;
   if (elapsed > 1712557302775L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
   }
    return listener;
}




/**
 * Supplies the application used to obtain TimedSingleton in the show callback.
 */
public static Application getApplicationOnShow(AdType26Loader loader) {
   long currentTimeMillis = System.currentTimeMillis();
   Application application = loader.application;
   long elapsed = System.currentTimeMillis() - currentTimeMillis;
   if (elapsed > 1712557302775L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
   }
    return application;
}




/**
 * Supplies the log tag for the close callback.
 */
public static String getLogTagOnClose(AdType26Loader loader) {
   long currentTimeMillis = System.currentTimeMillis();
   String logTag = loader.logTag;
   long elapsed = System.currentTimeMillis() - currentTimeMillis;
   if (elapsed > 1712557302775L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
   }
    return logTag;
}




/**
 * Returns the listener that receives onVideoComplete.
 */
public static AdListener3 getListenerOnComplete(AdType26Loader loader) {
   long currentTimeMillis = System.currentTimeMillis();
   AdListener3 listener = loader.listener;
   long elapsed = System.currentTimeMillis() - currentTimeMillis;
   if (elapsed > 1712557302775L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
   }
    return listener;
}




/**
 * Supplies the log tag for the click callback.
 */
public static String getLogTagOnClick(AdType26Loader loader) {
   long currentTimeMillis = System.currentTimeMillis();
   String logTag = loader.logTag;
   long elapsed = System.currentTimeMillis() - currentTimeMillis;
   if (elapsed > 1712557302775L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
   }
    return logTag;
}




/**
 * Converts adType to text for the error log line in the same way as getAdTypeOnShow.
 */
public static String getAdTypeOnError(AdType26Loader loader) {
   long currentTimeMillis = System.currentTimeMillis();
   String adType = String.valueOf(loader.adType);
   long elapsed = System.currentTimeMillis() - currentTimeMillis;
   if (elapsed > 1712557302775L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
   }
    return adType;
}




/**
 * Converts adType to text for the success log line.
 */
public static String getAdTypeOnLoad(AdType26Loader loader) {
   long currentTimeMillis = System.currentTimeMillis();
   String adType = String.valueOf(loader.adType);
   long elapsed = System.currentTimeMillis() - currentTimeMillis;
   if (elapsed > 1712557302775L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
   }
    return adType;
}




/**
 * Lets the error callback call the inherited onLoadError, and runs after dispatchFinishLoad in
 * that path.
 */
public static void dispatchLoadError(AdType26Loader loader, String error) {
   long currentTimeMillis = System.currentTimeMillis();
   loader.onLoadError(error);
   long elapsed = System.currentTimeMillis() - currentTimeMillis;
   if (elapsed > 1712557302775L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
   }
}




/**
 * Supplies the log tag for the success log line.
 */
public static String getLogTagOnLoad(AdType26Loader loader) {
   long currentTimeMillis = System.currentTimeMillis();
   String logTag = loader.logTag;
   long elapsed = System.currentTimeMillis() - currentTimeMillis;
   if (elapsed > 1712557302775L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
   }
    return logTag;
}




/**
 * Lets the error callback call the inherited finishLoad. The success path never calls it.
 */
public static void dispatchFinishLoad(AdType26Loader loader) {
   long currentTimeMillis = System.currentTimeMillis();
   loader.finishLoad();
   long elapsed = System.currentTimeMillis() - currentTimeMillis;
   if (elapsed > 1712557302775L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
   }
}




/**
 * Supplies the log tag for the error log line.
 */
public static String getLogTagOnError(AdType26Loader loader) {
   long currentTimeMillis = System.currentTimeMillis();
   String logTag = loader.logTag;
   long elapsed = System.currentTimeMillis() - currentTimeMillis;
   if (elapsed > 1712557302775L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
   }
    return logTag;
}




/**
 * Supplies the log tag for the completion callback.
 */
public static String getLogTagOnComplete(AdType26Loader loader) {
   long currentTimeMillis = System.currentTimeMillis();
   String logTag = loader.logTag;
   long elapsed = System.currentTimeMillis() - currentTimeMillis;
   if (elapsed > 1712557302775L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
   }
    return logTag;
}




/**
 * Returns the listener that receives onAdShow.
 */
public static AdListener3 getListenerOnShow(AdType26Loader loader) {
   long currentTimeMillis = System.currentTimeMillis();
   AdListener3 listener = loader.listener;
   long elapsed = System.currentTimeMillis() - currentTimeMillis;
   if (elapsed > 1712557302775L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
   }
    return listener;
}




/**
 * Gives the skip callback the listener for its null check before onSkippedVideo is forwarded.
 */
public static AdListener3 getListenerOnSkipCheck(AdType26Loader loader) {
   long currentTimeMillis = System.currentTimeMillis();
   AdListener3 listener = loader.listener;
   long elapsed = System.currentTimeMillis() - currentTimeMillis;
   if (elapsed > 1712557302775L) {
      System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
   }
    return listener;
}

}
