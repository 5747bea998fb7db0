/*
 * Loads one Kuaishou draw ad through the SDK's load manager, keeps the first ad returned and later
 * places its view into the slot's container. onLoadStart hands requestDrawAd to runWhenSdkReady;
 * the load callback then stores the ad, passes its media extra info to applyExtras, wires an
 * interaction listener and notifies adListener, or reports a failure. getAdInfo and attachDrawView
 * both read the stored drawAd, so they expect a successful load to have happened first. Click and
 * show events are forwarded to adListener, while video playback events are only logged.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Kuaishou draw ad implementation.
 */
public class DrawAdLoader extends KsBiddingAd {

    /**
     * First ad from the most recent successful load; it stays null until onDrawAdLoad accepts a
     * list, and getAdInfo dereferences it without a check.
     */
    private KsDrawAd drawAd;
    /**
     * Built on each successful load and set on drawAd twice: once right after loading and again in
     * attachDrawView just before the view is added.
     */
    private KsDrawAd.AdInteractionListener interactionListener;

    /**
     * Passes every argument straight to KsBiddingAd and adds no state of its own.
     */
    public DrawAdLoader(Context context,
                        AbstractLoader abstractLoader,
                        PositionConfigBean.PositionConfigItem positionConfigItem,
                        AdListener3 listener,
                        AdSlotState slot,
                        String adPositionId) {
        super(context, abstractLoader, positionConfigItem, listener, slot, adPositionId);
    }

    @Override
    public void onLoadStart() {
        long start = System.currentTimeMillis();

        // The request is passed as a method reference instead of being called directly, so when
        // requestDrawAd runs is decided by the inherited runWhenSdkReady.
        runWhenSdkReady(this::requestDrawAd);
        long timeCost = System.currentTimeMillis() - start;
        if (timeCost > 1712557303006L) {
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void requestDrawAd() {
        long start = System.currentTimeMillis();
        // The scene comes from the inherited buildScene builder, and the anonymous listener
        // reports the outcome back into this object's fields and callbacks.
        KsAdSDK.getLoadManager().loadDrawAd(buildScene().build(), new KsLoadManager.DrawAdListener() {

            @Override
            public void onDrawAdLoad(@Nullable List<KsDrawAd> list) {
                long start = System.currentTimeMillis();
                AppLogger.error(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // Only index 0 is used: for a list of three ads the first is kept and the other
                // two are dropped. A null list, an empty list or a null first element all take the
                // failure branch.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    drawAd = list.get(0);
                    // Hands the SDK's media extra info for the kept ad to the inherited
                    // applyExtras hook before any listener is notified.
                    applyExtras(drawAd.getMediaExtraInfo());
                    // Only onAdClicked and onAdShow reach adListener, as onAdClicked and
                    // onAdShowed; the five video callbacks just write a log line.
                    interactionListener = new KsDrawAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            long start = System.currentTimeMillis();
                            AppLogger.info(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdClicked();
                            }
                            long timeCost = System.currentTimeMillis() - start;
                            if (timeCost > 1712557303005L) {
                                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdShow() {
                            long start = System.currentTimeMillis();
                            AppLogger.info(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdShowed();
                            }
                            long timeCost = System.currentTimeMillis() - start;
                            if (timeCost > 1712557303005L) {
                                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            long start = System.currentTimeMillis();
                            AppLogger.info(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            long timeCost = System.currentTimeMillis() - start;
                            if (timeCost > 1712557303005L) {
                                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoPlayError() {
                            long start = System.currentTimeMillis();
                            AppLogger.info(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            long timeCost = System.currentTimeMillis() - start;
                            if (timeCost > 1712557303005L) {
                                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoPlayPause() {
                            long start = System.currentTimeMillis();
                            AppLogger.info(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            long timeCost = System.currentTimeMillis() - start;
                            if (timeCost > 1712557303005L) {
                                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoPlayResume() {
                            long start = System.currentTimeMillis();
                            AppLogger.info(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            long timeCost = System.currentTimeMillis() - start;
                            if (timeCost > 1712557303005L) {
                                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoPlayStart() {
                            long start = System.currentTimeMillis();
                            AppLogger.info(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            long timeCost = System.currentTimeMillis() - start;
                            if (timeCost > 1712557303005L) {
                                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    };
                    // The listener is set before onAdLoaded fires, so a show or click right after
                    // the load notification is already routed.
                    drawAd.setAdInteractionListener(interactionListener);
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    // Same failure order as onError: inherited error handling first, then the
                    // failure report with a fixed message.
                    handleLoadError();
                    reportLoadFailure(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                long timeCost = System.currentTimeMillis() - start;
                if (timeCost > 1712557303005L) {
                    System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(int code, String message) {
                long start = System.currentTimeMillis();
                // Logs the SDK error code and message joined by decoded separators.
                AppLogger.error(tag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
                // Mirrors the empty-list branch so both failure paths reach handleLoadError and
                // reportLoadFailure in the same order.
                handleLoadError();
                // The failure reason is the numeric code and the SDK message joined by a decoded
                // separator.
                reportLoadFailure(code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
                long timeCost = System.currentTimeMillis() - start;
                if (timeCost > 1712557303005L) {
                    System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long timeCost = System.currentTimeMillis() - start;
        if (timeCost > 1712557303006L) {
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean canShowAd() {
        long start = System.currentTimeMillis();
        // Always reports true, whether or not drawAd has been loaded.
        boolean result = true;
        long timeCost = System.currentTimeMillis() - start;
        if (timeCost > 1712557303006L) {
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long start = System.currentTimeMillis();
        Field field = drawAd.getClass().getDeclaredField(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        field.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) field.get(drawAd);
        // Returns the first AdInfo of the template, or null when the template is null or its
        // adInfoList is empty; a list of two entries yields entry 0.
        AdInfo adInfo = adTemplate != null && adTemplate.adInfoList.size() > 0 ? adTemplate.adInfoList.get(0) : null;
        long timeCost = System.currentTimeMillis() - start;
        if (timeCost > 1712557303006L) {
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    @Override
    public void attachDrawView(Activity activity) {
        long start = System.currentTimeMillis();
        // The view is added only when an ad is loaded, the activity, slot and container are all
        // present, and the view has no parent yet. The parent check keeps a repeated call from
        // adding the same view again, which Android's ViewGroup.addView rejects with an exception.
        if (drawAd != null && activity != null && drawAd.getDrawView(activity).getParent() == null && slot != null && slot.getContainer() != null) {
            // Re-applies the stored listener so interaction events still reach adListener once the
            // view is on screen.
            drawAd.setAdInteractionListener(interactionListener);
            slot.getContainer().addView(drawAd.getDrawView(activity));
        }
        long timeCost = System.currentTimeMillis() - start;
        if (timeCost > 1712557303006L) {
            System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
