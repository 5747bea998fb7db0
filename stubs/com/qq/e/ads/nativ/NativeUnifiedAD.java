/* Stand-in for the GDT ad SDK (com.qq.e, not served): only the members this app calls; a plain replacement, not the real SDK. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.StandIn;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Self-rendered native ads: a load answers with plain ad data; binding to a container reports the exposure. */
public class NativeUnifiedAD {
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this(context, posId, listener, null);
    }

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener, String token) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadData(int count) {
        StandIn.post(() -> {
            if (StandIn.fail) {
                listener.onNoAD(AdError.noAd());
                return;
            }
            List<NativeUnifiedADData> list = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                list.add(new Data(posId, StandIn.ecpm));
            }
            listener.onADLoaded(list);
        });
    }

    private static final class Data implements NativeUnifiedADData {
        private final String posId;
        private final int ecpm;
        private NativeADEventListener eventListener;

        Data(String posId, int ecpm) {
            this.posId = posId;
            this.ecpm = ecpm;
        }

        @Override
        public String getTitle() {
            return "Ad " + posId;
        }

        @Override
        public String getDesc() {
            return "Ad " + posId;
        }

        @Override
        public String getIconUrl() {
            return "";
        }

        @Override
        public String getImgUrl() {
            return "";
        }

        @Override
        public List<String> getImgList() {
            return Collections.emptyList();
        }

        @Override
        public int getAdPatternType() {
            return 1;
        }

        @Override
        public boolean isAppAd() {
            return false;
        }

        @Override
        public NativeUnifiedADAppMiitInfo getAppMiitInfo() {
            return null;
        }

        @Override
        public int getECPM() {
            return ecpm;
        }

        @Override
        public String getECPMLevel() {
            return String.valueOf(ecpm);
        }

        @Override
        public Map<String, Object> getExtraInfo() {
            Map<String, Object> extra = new HashMap<>();
            extra.put("request_id", posId);
            return extra;
        }

        /**
         * The container and layout params are ignored, and exposure fires at once below, while the
         * real SDK waits until the container is shown on screen.
         */
        @Override
        public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params,
                                 List<View> clickViews) {
            if (clickViews != null) {
                for (View v : clickViews) {
                    v.setOnClickListener(view -> {
                        if (eventListener != null) {
                            eventListener.onADClicked();
                        }
                    });
                }
            }
            if (eventListener != null) {
                eventListener.onADExposed();
            }
        }

        /**
         * Nothing plays: this stub adds a solid view and reports only init and start, never
         * completion, unlike the real media view.
         */
        @Override
        public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener) {
            mediaView.addView(StandIn.solidView(mediaView.getContext()));
            if (listener != null) {
                listener.onVideoInit();
                listener.onVideoStart();
            }
        }

        @Override
        public void setNativeAdEventListener(NativeADEventListener listener) {
            eventListener = listener;
        }

        /**
         * This does nothing here, while the real SDK resumes the ad's video playback.
         */
        @Override
        public void resume() {
        }

        @Override
        public void destroy() {
            eventListener = null;
        }

        @Override
        public void sendWinNotification(int price) {
            StandIn.notices.add("win:" + price);
        }

        @Override
        public void sendLossNotification(int price, int reason, String adnId) {
            StandIn.notices.add("loss:" + price + ":" + reason + ":" + adnId);
        }
    }
}
