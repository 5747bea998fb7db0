/* Stand-in for the Baidu ad SDK (com.baidu.mobads, not served): only the members this app calls; a plain replacement, not the real SDK. */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Feed and express (template) loads: the listener gets one plain ad, or onNoAd when the stand-in is set to fail. */
public class BaiduNativeManager {
    private final Context context;
    private final String placeId;
    private String appSid;

    public BaiduNativeManager(Context context, String placeId) {
        this(context, placeId, false);
    }

    public BaiduNativeManager(Context context, String placeId, boolean cacheVideo) {
        this.context = context;
        this.placeId = placeId;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    /**
     * In this stub no request is sent and the parameters are ignored: after a post to the main
     * looper, the listener gets onNoAd with code 3040 when StandIn.fail is set, or else a list of
     * exactly one XAdNativeResponse and then onVideoDownloadSuccess, where the Baidu SDK fetches
     * ads from its server.
     */
    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        StandIn.post(() -> {
            if (StandIn.fail) {
                listener.onNoAd(3040, "no ad");
                return;
            }
            List<NativeResponse> list = new ArrayList<>();
            list.add(new XAdNativeResponse(placeId));
            listener.onNativeLoad(list);
            listener.onVideoDownloadSuccess();
        });
    }

    /**
     * The express load works the same way in this stub, with one Express whose view is a plain
     * solid view.
     */
    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        StandIn.post(() -> {
            if (StandIn.fail) {
                listener.onNoAd(3040, "no ad");
                return;
            }
            listener.onNativeLoad(Collections.<ExpressResponse>singletonList(new Express(context)));
            listener.onVideoDownloadSuccess();
        });
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> list);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> list);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    private static final class Express extends BiddingAd implements ExpressResponse {
        private final Context context;
        private View view;
        private ExpressInteractionListener listener;

        Express(Context context) {
            this.context = context;
        }

        @Override
        public View getExpressAdView() {
            if (view == null) {
                view = StandIn.solidView(context);
            }
            return view;
        }

        @Override
        public int getStyleType() {
            return 0;
        }

        @Override
        public boolean isAdAvailable() {
            return true;
        }

        @Override
        public void bindInteractionActivity(Activity activity) {
        }

        @Override
        public void setInteractionListener(ExpressInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void render() {
            View v = getExpressAdView();
            if (listener != null) {
                listener.onAdRenderSuccess(v, 0, 0);
                listener.onAdExposed();
            }
        }
    }
}
