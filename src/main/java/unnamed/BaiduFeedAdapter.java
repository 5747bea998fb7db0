/*
 * Loads one Baidu native feed ad for a configured placement and reports the result through the
 * inherited listener and failure hooks. requestAd sets the request width from the slot's container
 * and starts the load. The SDK callback then stores the first response, sets the eCPM when
 * bidding, and wraps the response in an interaction object chosen by its style type. showAd should
 * follow a successful load: it rebinds the listener so that a shown bidding ad reports its win to
 * the SDK, then displays the ad. reportBiddingFailure and createAdObject also read the stored
 * response, so they depend on an earlier load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

public class BaiduFeedAdapter extends SdkAdLoader {
    /**
     * The first ad from the latest successful load. It stays null until onNativeLoad gets a
     * non-empty list, and the bidding reports and createAdObject read it.
     */
    private NativeResponse nativeResponse;
    /**
     * Built once per adapter, so every request from this adapter goes to the same placement.
     */
    private BaiduNativeManager nativeManager;

    public BaiduFeedAdapter(Context context, AbstractLoader loader, PositionConfigBean.PositionConfigItem configItem,
            AdListener3 listener, AdSlotState state, String positionId) {
        super(context, loader, configItem, listener, state, positionId);
        // Reads the placementId field inherited from SdkAdLoader, which is only safe after the
        // super constructor has run.
        this.nativeManager = new BaiduNativeManager(context, this.placementId);
    }

    @Override
    public void requestAd() {
        long startTime = System.currentTimeMillis();
        RequestParameters.Builder builder = this.buildRequestParameters();
        AdSlotState state = this.slotState;
        ViewGroup container;
        int width;
        // Width falls back to 0 when there is no slot state or no container. A container that has
        // not been laid out yet also reports 0.
        if (state != null && (container = state.getContainer()) != null) {
            width = container.getWidth();
        } else {
            width = 0;
        }

        // Only a positive width reaches the builder. For example, a container 1080 px wide calls
        // setWidth(1080), while a width of 0 leaves the builder's own setting in place.
        if (width > 0) {
            builder.setWidth(width);
        }

        // The app sid is set again before each load from whatever config is current at that
        // moment.
        this.nativeManager.setAppSid(AppSdk.getCurrentConfig().getAppKeyResolved());
        // The load runs asynchronously, so requestAd returns before any of these callbacks fire.
        // Success and failure arrive only through the listener below.
        this.nativeManager.loadFeedAd(builder.build(), new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(BaiduFeedAdapter.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303594L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int code, String message) {
                long startTime = System.currentTimeMillis();
                // The error text is the code, a separator and the SDK message. It is recorded
                // before notifyFailure so the failure path can see it. onNoAd follows the same
                // steps.
                String error = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                AppLogger.error(BaiduFeedAdapter.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                BaiduFeedAdapter.this.recordError(error);
                BaiduFeedAdapter.this.notifyFailure();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303594L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long startTime = System.currentTimeMillis();
                AppLogger.info(BaiduFeedAdapter.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list is treated as a failure further down instead of as a load.
                if (list != null && list.size() != 0) {
                    // Only the first response is kept. Any further ads in the list are dropped.
                    BaiduFeedAdapter.this.nativeResponse = list.get(0);
                    // The price is set only in bidding mode, by parsing the response's eCPM level
                    // string with the inherited parsePrice.
                    if (BaiduFeedAdapter.this.isBidding()) {
                        double price = BaiduFeedAdapter.this.parsePrice(BaiduFeedAdapter.this.nativeResponse.getECPMLevel());
                        BaiduFeedAdapter.this.setEcpm(price);
                    }

                    // Responses with style type 37 get BaiduNativeAd, which also takes the
                    // context, and their video material is preloaded through XAdNativeResponse.
                    // Every other style gets BaiduNativeAd3.
                    if (BaiduFeedAdapter.this.nativeResponse.getStyleType() == 37) {
                        AppLogger.info(BaiduFeedAdapter.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        BaiduFeedAdapter adapter = BaiduFeedAdapter.this;
                        adapter.adInteraction = new BaiduNativeAd(adapter.context, BaiduFeedAdapter.this.nativeResponse, BaiduFeedAdapter.this.adListener);
                        ((XAdNativeResponse) BaiduFeedAdapter.this.nativeResponse).preloadVideoMaterial();
                    } else {
                        AppLogger.info(BaiduFeedAdapter.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        BaiduFeedAdapter adapter = BaiduFeedAdapter.this;
                        adapter.adInteraction = new BaiduNativeAd3(adapter.nativeResponse, BaiduFeedAdapter.this.adListener);
                    }

                    // onAdLoaded fires only after adInteraction has been assigned, so a showAd
                    // triggered by this callback finds the wrapper ready.
                    if (BaiduFeedAdapter.this.adListener != null) {
                        BaiduFeedAdapter.this.adListener.onAdLoaded();
                    }

                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303594L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // An empty result is recorded and reported the same way as an SDK failure.
                BaiduFeedAdapter.this.recordError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                BaiduFeedAdapter.this.notifyFailure();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303594L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int code, String message) {
                long startTime = System.currentTimeMillis();
                String error = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                AppLogger.error(BaiduFeedAdapter.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                BaiduFeedAdapter.this.recordError(error);
                BaiduFeedAdapter.this.notifyFailure();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303594L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(BaiduFeedAdapter.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303594L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(BaiduFeedAdapter.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303594L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303587L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // If nothing has loaded, the listener rebinding is skipped but displayAd still runs.
        BaseAdLoader3 interaction = this.adInteraction;
        if (interaction != null) {
            // Only BaiduNativeAd receives the showing activity, replacing the context it was built
            // with.
            if (interaction instanceof BaiduNativeAd) {
                ((BaiduNativeAd) interaction).setContext(activity);
            }

            // The composite listener wraps the original adListener, so normal callbacks still
            // reach it. Only onAdShow adds behaviour.
            this.adInteraction.setAdListener(new CompositeAdListener(this.adListener, null) {
                @Override
                public void onAdShow() {
                    long startTime = System.currentTimeMillis();
                    // The show event is forwarded to the wrapped listener first. The bidding win
                    // is reported after it.
                    super.onAdShow();
                    // A win is reported only in bidding mode and only when a response is stored.
                    // The response's own eCPM level is passed back as the winning price.
                    if (BaiduFeedAdapter.this.isBidding() && BaiduFeedAdapter.this.nativeResponse != null) {
                        AppLogger.debug(BaiduFeedAdapter.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                                + BaiduFeedAdapter.this.getSlot().getListener()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + BaiduFeedAdapter.this.placementId
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + BaiduFeedAdapter.this.nativeResponse.getECPMLevel());
                        BaiduFeedAdapter.this.nativeResponse.biddingSuccess(BaiduFeedAdapter.this.nativeResponse.getECPMLevel());
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303597L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }

        // Display is delegated to the inherited displayAd whether or not a wrapper exists.
        this.displayAd();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303587L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportBiddingFailure(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // The base class handles its own loss bookkeeping first. The SDK is told about the loss
        // only when a response was actually loaded.
        super.reportBiddingFailure(loader);
        if (this.nativeResponse != null) {
            // The price status and the report map come from inherited helpers. The map is built
            // from the winning loader passed in, and both are sent unchanged to biddingFail.
            String priceStatus = this.getPriceStatus();
            HashMap reportMap = this.buildReportMap(loader);
            AppLogger.debug(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                    + this.getSlot().getListener()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + this.placementId
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + priceStatus
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + reportMap.toString());
            this.nativeResponse.biddingFail(priceStatus, reportMap);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303587L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        // Adds no condition of its own, so availability is exactly the base class's answer.
        boolean available = super.isAvailable();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303587L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return available;
    }

    @Override
    public Object createAdObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reads one named field of the stored response through ReflectUtils, so it needs an
        // earlier successful load. Any reflection failure propagates through the declared
        // Throwable.
        Object adObject = ReflectUtils.reflect(this.nativeResponse)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303587L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adObject;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // This adapter always reports the FEED source type, whatever style the loaded response
        // has.
        AdSourceType type = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303587L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }
}
