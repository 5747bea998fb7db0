/*
 * Loads and shows a full-screen interstitial ad through the SDK's UnifiedInterstitialAD, and
 * relays its events to the AdListener3 held by the parent class. onLoadStart first checks for an
 * Activity. It then builds an event listener, creates the SDK ad object, applies the mute option
 * and starts an asynchronous load. The load ends in either onADReceive or onNoAD. onADReceive
 * reports price and extras, marks the slot loaded, notifies the listener and attaches a video
 * listener. The ad object is kept in one field, and every other method reads it: showAd, bidding
 * notifications, destroyAd and the reflective getExtraJson.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * 优量汇插屏2.0广告实现类。
 * <p>
 * 继承自 {@link GdtRewardVideoSource}，基于 {@code UnifiedInterstitialAD}
 * 加载并展示全屏插屏广告，可配置视频自动播放静音。
 * </p>
 * <p>
 * <strong>加载流程：</strong>
 * <ol>
 *   <li>创建 {@link UnifiedInterstitialADListener} 监听广告事件（展示、点击、关闭等）；</li>
 *   <li>创建 {@link UnifiedInterstitialAD}，设置视频静音选项；</li>
 *   <li>调用 {@link UnifiedInterstitialAD#loadFullScreenAD()} 触发全屏广告加载；</li>
 *   <li>加载成功后上报 ECPM 并触发回调。</li>
 * </ol>
 * </p>
 * <p>
 * <strong>广告事件监听：</strong>实现 {@link UnifiedInterstitialADListener} + {@link UnifiedInterstitialMediaListener}，
 * 并通过 {@link AdListener3} 转发给调用方。
 * </p>
 * <p>
 * <strong>视频监听：</strong>（广告加载成功后设置）
 * <ul>
 *   <li>{@code onVideoInit()}：视频初始化</li>
 *   <li>{@code onVideoLoading()}：视频加载中</li>
 *   <li>{@code onVideoReady(long)}：视频可播放</li>
 *   <li>{@code onVideoStart()}：视频开始播放</li>
 *   <li>{@code onVideoPause()}：视频暂停</li>
 *   <li>{@code onVideoComplete()}：视频播放完成</li>
 *   <li>{@code onVideoError(AdError)}：视频播放错误</li>
 * </ul>
 * </p>
 * <p>
 * <strong>资源销毁：</strong>调用 {@link #destroyAd()} 销毁广告对象。
 * </p>
 * <p>
 * 各方法中的耗时检查阈值极大，实际不会触发输出。
 * </p>
 *
 * @see GdtRewardVideoSource
 * @see UnifiedInterstitialAD
 */
public class GdtInterstitialAd2 extends GdtRewardVideoSource {

    /** 优量汇全屏广告对象 */
    private UnifiedInterstitialAD interstitialAD;

    /**
     * 构造函数。
     *
     * @param context   上下文对象
     * @param params    广告请求参数
     * @param config    广告位配置信息
     * @param listener  广告事件监听器
     * @param state     广告加载状态管理器
     */
    public GdtInterstitialAd2(Context context, AbstractLoader params,
                              PositionConfigBean.PositionConfigItem config,
                              AdListener3 listener,
                              AdSlotState state,
                              String posID) {
        // Every argument goes straight to the parent, including posID. posId, slotId, muteMode,
        // tag, title, finalPriceCents, adListener and loaded are read here but not declared in
        // this class, so the parent must set them up before onLoadStart runs.
        super(context, params, config, listener, state, posID);
    }

    /**
     * 开始加载优量汇全屏广告。
     * <p>
     * 使用 {@link UnifiedInterstitialAD} 配置广告对象，设置视频选项后调用
     * {@code loadFullScreenAD()} 加载全屏广告。
     * </p>
     */
    @Override
    public void onLoadStart() {
        long startTime = System.currentTimeMillis();
        // 检查上下文有效性
        if (getActivity() == null) {
            String errorMessage = StringDecoder.decode(new byte[] {}, new byte[] {});
            AppLogger.info(tag, errorMessage);
            // Load state is cleared before the error is reported. onNoAD keeps the same order
            // through resetLoadState and notifyError.
            clearLoadState();
            reportError(errorMessage);
            // The toast appears only in debug mode. Its text is a fixed prefix, the slot title, a
            // space and the same message that was logged and reported.
            if (AppSdk.getCurrentConfig().isDebugMode()) {
                Toast.makeText(context, StringDecoder.decode(new byte[] {}, new byte[] {}) + title + " " + errorMessage, Toast.LENGTH_SHORT).show();
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302850L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        // 配置插屏广告事件监听器
        UnifiedInterstitialADListener interstitialADListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(null, StringDecoder.decode(new byte[] {}, new byte[] {}));
                // 上报 ECPM 信息
                reportPrice(getInterstitialAD(GdtInterstitialAd2.this).getECPM(), getInterstitialAD(GdtInterstitialAd2.this).getECPMLevel());
                // 处理扩展信息
                handleExtras(getInterstitialAD(GdtInterstitialAd2.this).getExtraInfo());
                // 标记加载完成
                setLoadedFlag(GdtInterstitialAd2.this, true);
                // The null check and the onAdLoaded call use two different accessors, but both
                // return the same adListener field. A null listener therefore skips the
                // notification rather than throwing.
                if (getLoadedListener(GdtInterstitialAd2.this) != null) {
                    getAdLoadedListener(GdtInterstitialAd2.this).onAdLoaded();
                }
                // 配置媒体（视频）事件监听器
                getInterstitialAD(GdtInterstitialAd2.this).setMediaListener(new UnifiedInterstitialMediaListener() {
                    /**
                     * 视频初始化回调。
                     */
                    @Override
                    public void onVideoInit() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(null, StringDecoder.decode(new byte[] {}, new byte[] {}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557302849L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                        }
                    }

                    /**
                     * 视频加载中回调。
                     */
                    @Override
                    public void onVideoLoading() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(null, StringDecoder.decode(new byte[] {}, new byte[] {}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557302849L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                        }
                    }

                    /**
                     * 视频可播放回调。
                     *
                     * @param videoDuration SDK 回传的数值
                     */
                    @Override
                    public void onVideoReady(long videoDuration) {
                        long startTime = System.currentTimeMillis();
                        // The SDK's duration value is appended to the log line as-is, with no unit
                        // conversion.
                        AppLogger.info(null, StringDecoder.decode(new byte[] {}, new byte[] {}) + videoDuration);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557302849L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                        }
                    }

                    /**
                     * 视频开始播放回调。
                     */
                    @Override
                    public void onVideoStart() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(null, StringDecoder.decode(new byte[] {}, new byte[] {}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557302849L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                        }
                    }

                    /**
                     * 视频暂停回调。
                     */
                    @Override
                    public void onVideoPause() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(null, StringDecoder.decode(new byte[] {}, new byte[] {}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557302849L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                        }
                    }

                    /**
                     * 视频播放完成回调。
                     */
                    @Override
                    public void onVideoComplete() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(null, StringDecoder.decode(new byte[] {}, new byte[] {}));
                        // Video completion is the only video event forwarded to the caller, as
                        // onVideoEnd. All the other video callbacks here only log or do nothing.
                        if (getVideoListener(GdtInterstitialAd2.this) != null) {
                            getVideoCallback(GdtInterstitialAd2.this).onVideoEnd();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557302849L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                        }
                    }

                    /**
                     * 视频播放错误回调。
                     *
                     * @param adError 错误信息
                     */
                    @Override
                    public void onVideoError(AdError adError) {
                        long startTime = System.currentTimeMillis();
                        // A null adError is handled. In that case only the fixed prefix is logged;
                        // otherwise the message and the error code are appended, each after its
                        // own fixed label.
                        AppLogger.info(null, StringDecoder.decode(new byte[] {}, new byte[] {}) + (adError != null ? (StringDecoder.decode(new byte[] {}, new byte[] {}) + adError.getErrorMsg() + StringDecoder.decode(new byte[] {}, new byte[] {}) + adError.getErrorCode()) : ""));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557302849L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                        }
                    }

                    /**
                     * 视频详情页打开回调。
                     */
                    @Override
                    public void onVideoPageOpen() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(null, StringDecoder.decode(new byte[] {}, new byte[] {}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557302849L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                        }
                    }

                    /**
                     * 视频详情页关闭回调。
                     */
                    @Override
                    public void onVideoPageClose() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(null, StringDecoder.decode(new byte[] {}, new byte[] {}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557302849L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                        }
                    }
                });
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557302850L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }

            /**
             * 广告渲染成功回调，不做处理。
             */
            @Override
            public void onRenderSuccess() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557302850L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }

            /**
             * 广告渲染失败回调，不做处理。
             */
            @Override
            public void onRenderFail() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557302850L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }

            /**
             * 广告曝光回调。
             */
            @Override
            public void onADExposure() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(null, StringDecoder.decode(new byte[] {}, new byte[] {}));
                // Exposure is forwarded as onExposure. The check and the call again read the same
                // adListener field through two accessors.
                if (getExposureListener(GdtInterstitialAd2.this) != null) {
                    getExposedListener(GdtInterstitialAd2.this).onExposure();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557302850L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }

            /**
             * 广告点击回调。
             */
            @Override
            public void onADClicked() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(null, StringDecoder.decode(new byte[] {}, new byte[] {}));
                // A click is forwarded as onAdClicked. Nothing is sent when no listener is set.
                if (getClickedListener(GdtInterstitialAd2.this) != null) {
                    getClickListener(GdtInterstitialAd2.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557302850L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }

            /**
             * 广告离开应用回调。
             */
            @Override
            public void onADLeftApplication() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557302850L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }

            /**
             * 广告关闭回调，通知关闭事件。
             */
            @Override
            public void onADClosed() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(null, StringDecoder.decode(new byte[] {}, new byte[] {}));
                // On close, two callbacks fire on the same listener in a fixed order:
                // onCallbackClose first, then onAdClosed. Both are skipped together when the
                // listener is null.
                if (getCloseCallback(GdtInterstitialAd2.this) != null) {
                    getClosedCallback(GdtInterstitialAd2.this).onCallbackClose();
                    getCloseListener(GdtInterstitialAd2.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557302850L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }

            /**
             * 广告打开回调。
             */
            @Override
            public void onADOpened() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(null, StringDecoder.decode(new byte[] {}, new byte[] {}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557302850L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }

            /**
             * 广告加载失败回调。
             *
             * @param adError 错误信息
             */
            @Override
            public void onNoAD(AdError adError) {
                long startTime = System.currentTimeMillis();
                // The tracking call goes out with fixed arguments before anything is logged or
                // reset, so it fires on every failed load.
                GdtInterstitialAd2.this.fireTrackingUrl("", 0, 3);
                AppLogger.info(null, StringDecoder.decode(new byte[] {}, new byte[] {}) + adError.getErrorMsg());
                // 重置广告状态
                resetLoadState(GdtInterstitialAd2.this);
                // 上报广告加载失败事件
                notifyError(GdtInterstitialAd2.this, adError.getErrorCode() + StringDecoder.decode(new byte[] {}, new byte[] {}) + adError.getErrorMsg());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557302850L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }

            /**
             * 视频缓存成功回调。
             */
            @Override
            public void onVideoCached() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(null, StringDecoder.decode(new byte[] {}, new byte[] {}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557302850L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        };

        // 创建全屏广告对象
        Activity activity = getActivity();
        // TextUtils.isEmpty is true for both null and "". A missing slotId therefore uses the
        // three-argument constructor. Otherwise the five-argument form passes null as the fourth
        // argument and slotId as the fifth.
        if (TextUtils.isEmpty(slotId)) {
            interstitialAD = new UnifiedInterstitialAD(activity, posId, interstitialADListener);
        } else {
            interstitialAD = new UnifiedInterstitialAD(activity, posId, interstitialADListener, null, slotId);
        }

        // 设置视频静音选项
        applyVideoOption();
        // 调用全屏广告加载方法
        interstitialAD.loadFullScreenAD();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302850L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 向优量汇发送竞价成功通知。
     */
    @Override
    public void onFillSuccess() {
        long startTime = System.currentTimeMillis();
        // Before onLoadStart has created an ad, or after a load that stopped on a missing
        // Activity, no win notification is sent.
        if (interstitialAD != null) {
            // The price passed is the inherited finalPriceCents field as it stands at this moment.
            interstitialAD.sendWinNotification(finalPriceCents);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302850L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 返回 {@link #getExtraJson()} 取得的扩展 JSON 数据。
     *
     * @return 扩展信息 JSON 对象
     * @throws Throwable 反射调用可能抛出异常
     */
    @Override
    public Object getJsonData() throws Throwable {
        long startTime = System.currentTimeMillis();
        // getJsonData only delegates to getExtraJson. Any reflective failure there propagates to
        // the caller as a Throwable.
        JSONObject extJson = getExtraJson();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302850L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return extJson;
    }

    @Override
    public void destroyAd() {
        long startTime = System.currentTimeMillis();
        // The parent's cleanup runs first, then the SDK object is destroyed. The field keeps its
        // reference afterwards, so the null checks in other methods still see an object.
        super.destroyAd();
        if (interstitialAD != null) {
            interstitialAD.destroy();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302850L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Showing depends only on the ad object existing. The loaded flag set in onADReceive is
        // not checked here.
        if (interstitialAD != null) {
            interstitialAD.showFullScreenAD(activity);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302850L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public boolean canShowAd() {
        // The result is always true. It does not consult the loaded flag or whether interstitialAD
        // exists.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302850L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return true;
    }

    /**
     * 记录日志并向优量汇发送竞败通知。
     *
     * @param action 随竞败通知传给 SDK 的字符串
     * @param type   随竞败通知传给 SDK 的数值
     */
    @Override
    public void notifyStatus(String action, int type) {
        long startTime = System.currentTimeMillis();
        // The loss notice is sent only once an SDK object exists. The debug log records the
        // loader's message, posId, the action and the type, in that order.
        if (interstitialAD != null) {
            AppLogger.debug(tag, StringDecoder.decode(new byte[] {}, new byte[] {}) + getLoader().getMessage() + StringDecoder.decode(new byte[] {}, new byte[] {}) + posId + StringDecoder.decode(new byte[] {}, new byte[] {}) + action + StringDecoder.decode(new byte[] {}, new byte[] {}) + type);
            // The SDK receives the type first, then the constant 1, then the action string.
            interstitialAD.sendLossNotification(type, 1, action);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302850L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // The same REWARD_VIDEO constant is returned in every state of this object.
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302850L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return type;
    }

    /**
     * 获取扩展 JSON 数据（反射访问 SDK 内部字段）。
     *
     * @return 扩展信息 JSON 对象
     * @throws Throwable 反射调用可能抛出异常
     */
    public JSONObject getExtraJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        // getExtraJson walks five reflective field reads to reach a JSONObject held inside the SDK
        // ad. It depends on the SDK's internal field layout.
        UnifiedInterstitialAD ad = this.interstitialAD;
        // The first hop looks the field up on the grandparent of the ad's runtime class. If
        // interstitialAD is null, as it is before onLoadStart, ad.getClass() throws a
        // NullPointerException.
        Object delegate = ReflectUtils2.getFieldValue(ad, ad.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[] {}, new byte[] {}));
        // The middle hops look up fields on each object's own runtime class. If any hop yields
        // null, the next getClass() call throws.
        Object impl = ReflectUtils2.getFieldValue(delegate, delegate.getClass(), StringDecoder.decode(new byte[] {}, new byte[] {}));
        Object data = ReflectUtils2.getFieldValue(impl, impl.getClass(), StringDecoder.decode(new byte[] {}, new byte[] {}));
        Object info = ReflectUtils2.getFieldValue(data, data.getClass(), StringDecoder.decode(new byte[] {}, new byte[] {}));
        // The last hop reads from the superclass of the info object's class. The cast throws
        // ClassCastException if that field holds something other than a JSONObject.
        JSONObject extJson = (JSONObject) ReflectUtils2.getFieldValue(info, info.getClass().getSuperclass(), StringDecoder.decode(new byte[] {}, new byte[] {}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302850L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return extJson;
    }

    /**
     * @return 固定为 true
     */
    @Override
    public boolean isSupported2() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302850L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return true;
    }

    /**
     * 应用视频静音选项。
     * <p>
     * muteMode 为 0 时不设置 {@link VideoOption}；为 1 时静音，其他值不静音。
     * </p>
     */
    private void applyVideoOption() {
        long startTime = System.currentTimeMillis();
        // A muteMode of 0 leaves the SDK's default video behaviour untouched. The option is also
        // skipped when no ad object exists.
        if (interstitialAD != null && muteMode != 0) {
            // Autoplay and the detail page always get the same mute flag. For example, muteMode 1
            // gives muted=true for both, and muteMode 2 gives muted=false for both.
            boolean muted = muteMode == 1;
            VideoOption videoOption = new VideoOption.Builder()
                    .setAutoPlayMuted(muted)
                    .setDetailPageMuted(muted)
                    .build();
            interstitialAD.setVideoOption(videoOption);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302850L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * This accessor and the ten other static AdListener3 accessors below all return the same
     * adListener field. That lets the anonymous listeners reach it through an explicit instance;
     * the different names do not select different listeners.
     */
    public static AdListener3 getLoadedListener(GdtInterstitialAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302850L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return listener;
    }

    public static AdListener3 getCloseCallback(GdtInterstitialAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302850L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return listener;
    }

    public static AdListener3 getAdLoadedListener(GdtInterstitialAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302850L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return listener;
    }

    public static AdListener3 getVideoListener(GdtInterstitialAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302850L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return listener;
    }

    /**
     * Lets the anonymous listener call clearLoadState on this instance from inside its callbacks.
     */
    public static void resetLoadState(GdtInterstitialAd2 ad) {
        long startTime = System.currentTimeMillis();
        ad.clearLoadState();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302850L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Writes the inherited loaded field and returns the value it was given, unchanged.
     */
    public static boolean setLoadedFlag(GdtInterstitialAd2 ad, boolean loaded) {
        long startTime = System.currentTimeMillis();
        ad.loaded = loaded;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302850L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return loaded;
    }

    public static AdListener3 getClickListener(GdtInterstitialAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302850L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return listener;
    }

    public static AdListener3 getExposureListener(GdtInterstitialAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302850L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return listener;
    }

    public static AdListener3 getVideoCallback(GdtInterstitialAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302850L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return listener;
    }

    public static AdListener3 getClickedListener(GdtInterstitialAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302850L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return listener;
    }

    public static AdListener3 getExposedListener(GdtInterstitialAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302850L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return listener;
    }

    /**
     * Returns the current field, so a callback sees the object created by the most recent
     * onLoadStart. The result is null if no object has been created.
     */
    public static UnifiedInterstitialAD getInterstitialAD(GdtInterstitialAd2 ad) {
        long startTime = System.currentTimeMillis();
        UnifiedInterstitialAD interstitialAD = ad.interstitialAD;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302850L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return interstitialAD;
    }

    /**
     * Lets the anonymous listener pass a failure message to this instance's reportError.
     */
    public static void notifyError(GdtInterstitialAd2 ad, String message) {
        long startTime = System.currentTimeMillis();
        ad.reportError(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302850L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static AdListener3 getClosedCallback(GdtInterstitialAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302850L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return listener;
    }

    public static AdListener3 getCloseListener(GdtInterstitialAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdListener3 listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302850L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return listener;
    }

}
