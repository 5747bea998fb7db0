/*
 * Bridges a web page's JavaScript calls to a native video-answer screen and its in-page splash ad.
 * Each call receives a JSON argument, reads or parses it, and acts on the AnswerContainer held in
 * containerReference. Most calls hand that work to TaskScheduler, while a few act directly on the
 * calling thread. setContainer must run first; until then, or once the container is collected,
 * most calls do nothing. showSplashInnerA creates a shared CPOnSPage2, reports each ad event back
 * to JavaScript as progress data, and hideSplashInnerA dismisses it and clears the field.
 */
package com.syvetor.answer.web;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.answer.a.style.CPOnSPage2;
import com.syvetor.answer.bean.AnswerWebCallbackBean;
import com.syvetor.answer.bean.DisableTouchAreaBean;
import com.syvetor.answer.bean.ShowSplashInnerABean;
import com.syvetor.answer.bean.VideoInitBean;
import com.syvetor.answer.view.AnswerAView;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdCodeInfo;
import unnamed.AdController;
import unnamed.AdInfo3;
import unnamed.AnswerContainer;
import unnamed.DebugConfig;
import unnamed.JsBridge;
import unnamed.JsInjectContainer;
import unnamed.MediaStoreSettings;
import unnamed.StringDecoder2;
import unnamed.TaskScheduler;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

/**
 * 视频答题js库
 */
@Keep
public class VideoWebInterface implements JsBridge {

    /**
     * Created lazily by the first showSplashInnerA from the splash container's context and reused
     * by later shows. hideSplashInnerA dismisses it and sets it to null, so the next show builds a
     * fresh instance.
     */
    private CPOnSPage2 cpOnSPage2;
    /**
     * Set only by setContainer, so it is null before that call. The container is held weakly, so
     * something else must keep it alive or getContainer starts returning null.
     */
    public WeakReference<AnswerContainer> containerReference;

    /**
     * Reads a property from MediaStoreSettings with an empty default. Any exception is printed and
     * an empty string is returned, which makes makeSourceCallback fall back to the real ecpm.
     */
    private String getTestEcpm() {
        String ecpm = "";
        try {
            ecpm = MediaStoreSettings.getInstance().getProperty(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ecpm;
    }

    /**
     * Copies the ad source id, name, type and ecpm from the controller's current ad result into
     * the shared result object. It returns without touching result when either the controller or
     * its ad result is null, so a message can then carry only the status fields.
     */
    private void makeSourceCallback(AdController controller, JSONObject result) {
        if (controller == null) {
            return;
        }
        AdInfo3 info = controller.getAdResult();
        if (info == null) {
            return;
        }
        String sourceName = info.getSourceName();
        String sourceId = info.getSourceId();
        double ecpm = info.getEcpm();
        try {
            result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), sourceId);
            result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), sourceName);
            AInfoAdSourceType type = info.getSourceType();
            // The type key is added only when a source type exists, so JavaScript must cope with
            // it being absent.
            if (type != null) {
                result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), type.getType());
            }
            // In debug mode a non-empty test value replaces the real ecpm and is stored as a
            // string. Otherwise the double from AdInfo3 is stored. For example, a test value of
            // "12.5" is sent as "12.5", while with no test value an ecpm of 12.5 is sent as the
            // number 12.5.
            if (DebugConfig.isDebugMode()) {
                String testEcpm = getTestEcpm();
                if (!TextUtils.isEmpty(testEcpm)) {
                    result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), testEcpm);
                } else {
                    result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ecpm);
                }
            } else {
                result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ecpm);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(DWebView view, JsInjectContainer injectJSContainer) {
    }

    @Override
    public void onDestroy(DWebView view) {
    }

    /**
     * Returns null both before setContainer has run and after the weakly held container has been
     * collected.
     */
    public AnswerContainer getContainer() {
        if (containerReference != null) {
            return containerReference.get();
        }
        return null;
    }

    /**
     * 获取容器尺寸
     */
    @JavascriptInterface
    public String getContainerSize(JSONObject jsonObject) {
        // Stays empty when there is no container, so JavaScript receives an empty string rather
        // than null.
        String containerSize = "";
        AnswerContainer container = getContainer();
        if (container != null) {
            // debug message is built but not printed
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String logMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + container.getContainerSize();
            containerSize = container.getContainerSize();
        }

        return containerSize;
    }

    /**
     * 获取可选区域坐标
     */
    @JavascriptInterface
    public String getSelectionBoxArea(JSONObject jsonObject) {
        // Unlike getContainerSize, JavaScript receives null here when there is no container.
        String selectionBoxArea = null;
        AnswerContainer container = getContainer();
        if (container != null) {
            // The raw list is serialized with fastjson, so the JSON shape follows whatever fields
            // the box elements expose.
            List selectionBoxes = container.getSelectionBoxes();
            // debug messages are built but not printed
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String logMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(selectionBoxes);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            String heightMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + ScreenUtils.getScreenHeight();
            selectionBoxArea = JSON.toJSONString(selectionBoxes);
        }
        return selectionBoxArea;
    }

    /**
     * Accepts the call so the page does not fail, but ignores its argument.
     */
    @JavascriptInterface
    public void setUserLabel(JSONObject jsonObject) {

    }

    /**
     * 显示开屏A
     *
     * @param jsonObject
     */
    @JavascriptInterface
    public void showSplashInnerA(JSONObject jsonObject, CompletionHandler handler) {
        // A null argument returns before anything is scheduled, and JavaScript then gets no
        // progress messages at all.
        if (jsonObject == null) {
            return;
        }

        // debug message is built but not printed
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String logMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jsonObject.toString());

        AnswerContainer container = getContainer();
        if (container != null) {
            // Parsing, view creation and the show call all run inside the scheduled task, which
            // captures jsonObject, container and handler.
            TaskScheduler.submit(() -> {
                ShowSplashInnerABean splashInnerABean = null;
                try {
                    // If parsing fails the bean stays null, no AnswerAView is built, and show is
                    // still called with a null view.
                    splashInnerABean = JSON.parseObject(jsonObject.toString(), ShowSplashInnerABean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ViewGroup splashContainer = container.getSplashContainer();
                // Without a splash container the task ends silently, and no status is ever
                // reported to JavaScript.
                if (splashContainer == null) {
                    return;
                }

                if (cpOnSPage2 == null) {
                    cpOnSPage2 = new CPOnSPage2(splashContainer.getContext());
                }
                AnswerAView view = splashInnerABean != null ? new AnswerAView(splashContainer.getContext()) : null;
                if (view != null) {
                    view.bindData(splashInnerABean);
                }
                // optString yields an empty string when the key is missing. optLong falls back to
                // 5000 when that key is missing or not numeric.
                String slotId = jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long interruptTime = jsonObject.optLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), 5000);

                // One result object is shared by every callback below. Each callback overwrites
                // the status key and re-adds the source fields, so every progress message carries
                // the accumulated state. For example, an error name added by onAdShowFailed stays
                // in later messages because it is never removed.
                JSONObject result = new JSONObject();
                try {
                    result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), slotId);
                } catch (JSONException ignored) {
                }
                // Status codes sent to JavaScript: 1 started, 2 failed, 3 loaded, 4 displayed, 5
                // show failed, 6 skipped, 7 completed, 8 closed, 9 cancelled and 10 dismissed.
                // onAdOpened sends nothing.
                cpOnSPage2.show(splashContainer, view, slotId, interruptTime, new CPOnSPage2.ClickListener() {
                    @Override
                    public void onAdStarted() {
                        super.onAdStarted();
                        try {
                            result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1);
                            // getController is the listener's own accessor. When it or its ad
                            // result is null, only the slot id and status are sent.
                            makeSourceCallback(getController(), result);
                            // setProgressData sends an intermediate value over DSBridge and keeps
                            // the handler open. complete is not called here, so every event
                            // arrives as another progress update.
                            handler.setProgressData(result.toString());
                        } catch (JSONException ignored) {
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        try {
                            result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 3);
                            makeSourceCallback(getController(), result);
                            handler.setProgressData(result.toString());
                        } catch (JSONException ignored) {
                        }
                    }

                    @Override
                    public void onAdDisplayed() {
                        super.onAdDisplayed();
                        try {
                            result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 4);
                            makeSourceCallback(getController(), result);
                            handler.setProgressData(result.toString());
                        } catch (JSONException ignored) {
                        }
                    }

                    @Override
                    public void onAdShowFailed(AdCodeInfo error) {
                        super.onAdShowFailed(error);
                        try {
                            result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 5);
                            // The failure's name goes in next to the status, so JavaScript can
                            // tell why showing failed.
                            result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), error.getName());
                            makeSourceCallback(getController(), result);
                            handler.setProgressData(result.toString());
                        } catch (JSONException ignored) {
                        }
                    }

                    @Override
                    public void onDismiss() {
                        super.onDismiss();
                        try {
                            result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 10);
                            makeSourceCallback(getController(), result);
                            handler.setProgressData(result.toString());
                        } catch (JSONException ignored) {
                        }
                    }

                    @Override
                    public void onAdSkipped() {
                        super.onAdSkipped();
                        try {
                            result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 6);
                            makeSourceCallback(getController(), result);
                            handler.setProgressData(result.toString());
                        } catch (JSONException ignored) {
                        }
                    }

                    @Override
                    public void onAdCompleted() {
                        super.onAdCompleted();
                        try {
                            result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 7);
                            makeSourceCallback(getController(), result);
                            handler.setProgressData(result.toString());
                        } catch (JSONException ignored) {
                        }
                    }

                    @Override
                    public void onCancel() {
                        super.onCancel();
                        try {
                            result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 9);
                            makeSourceCallback(getController(), result);
                            handler.setProgressData(result.toString());
                        } catch (JSONException ignored) {
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        try {
                            result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 8);
                            makeSourceCallback(getController(), result);
                            handler.setProgressData(result.toString());
                        } catch (JSONException ignored) {
                        }
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();

                    }

                    @Override
                    public void onAdFailed(String message) {
                        super.onAdFailed(message);
                        try {
                            result.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 2);
                            makeSourceCallback(getController(), result);
                            handler.setProgressData(result.toString());
                        } catch (JSONException ignored) {
                        }
                    }
                });
            }, false);
        }
    }

    /**
     * 预先加载开屏A
     *
     * @param jsonObject
     */
    @JavascriptInterface
    public void preloadSplashInnerA(JSONObject jsonObject) {
        // Loads the ad for a slot ahead of time so a later showSplashInnerA for it can be quicker.
        // No handler is taken, so JavaScript gets no result from this call.
        if (jsonObject == null) {
            return;
        }

        // debug message is built but not printed
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String logMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jsonObject.toString());

        AnswerContainer container = getContainer();
        if (container != null) {
            TaskScheduler.submit(() -> {
                ViewGroup splashContainer = container.getSplashContainer();
                if (splashContainer == null) {
                    return;
                }
                String slotId = jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // Uses the companion's static show with just the container and slot. It neither
                // creates nor touches the cpOnSPage2 field.
                CPOnSPage2.Companion.show(splashContainer, slotId);
            }, false);

        }
    }

    /**
     * 重置视频答题
     *
     * @param jsonObject
     */
    @JavascriptInterface
    public void resetVideoAnswer(JSONObject jsonObject) {
        // debug message is built but not printed
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String logMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(String.valueOf(jsonObject));
        AnswerContainer container = getContainer();
        if (container != null) {
            // jsonObject is used only for the log string; String.valueOf turns null into "null",
            // so the reset still happens with a null argument. Unlike most calls, this one uses
            // TaskScheduler.post rather than submit.
            TaskScheduler.post(() -> {
                container.resetAnswer();
            });
        }
    }

    @JavascriptInterface
    public void videoGuideAnswer(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        // optBoolean yields false when the key is missing, so a call without it hides the guide.
        boolean enable = jsonObject.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        AnswerContainer container = getContainer();
        if (container != null) {
            TaskScheduler.submit(() -> container.setGuideVisible(enable), false);
        }
    }

    /**
     * 显示或者隐藏
     *
     * @param jsonObject
     */
    @JavascriptInterface
    public void videoShow(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        // debug message is built but not printed
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String logMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jsonObject.toString());
        // A missing key reads as false, so a call without it hides the video.
        boolean enable = jsonObject.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        AnswerContainer container = getContainer();
        if (container != null) {
            TaskScheduler.post(() -> container.setVideoShown(enable));
        }
    }

    /**
     * 初始化答题状态
     *
     * @param jsonObject
     */
    @JavascriptInterface
    public void videoInit(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // debug message is built but not printed
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String logMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jsonObject.toString());
        AnswerContainer container = getContainer();
        if (container != null) {
            // A parse failure leaves the bean null, and initVideo is then called with null, so the
            // container must handle that case.
            VideoInitBean videoInitBean = null;
            try {
                videoInitBean = JSON.parseObject(jsonObject.toString(), VideoInitBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            VideoInitBean finalVideoInitBean = videoInitBean;
            TaskScheduler.submit(() -> container.initVideo(finalVideoInitBean), false);

        }
    }

    @JavascriptInterface
    public void pageSelect(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // debug message is built but not printed
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String logMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jsonObject.toString());
        // Unlike videoInit, the JSON is parsed before the container check, so parsing happens even
        // when there is no container.
        AnswerWebCallbackBean answerWebCallbackBean = null;
        try {
            answerWebCallbackBean = JSON.parseObject(jsonObject.toString(), AnswerWebCallbackBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnswerContainer container = getContainer();
        if (container != null) {
            AnswerWebCallbackBean finalAnswerWebCallbackBean = answerWebCallbackBean;
            TaskScheduler.post(() -> container.onPageSelect(finalAnswerWebCallbackBean));
        }
    }

    /**
     * Each call replaces the previous reference, and only the newest container receives later
     * bridge calls.
     */
    public void setContainer(AnswerContainer container) {
        containerReference = new WeakReference<>(container);
    }

    @JavascriptInterface
    public void setNewChallengeData(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // debug message is built but not printed
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String logMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jsonObject.toString());
        AnswerContainer container = getContainer();
        if (container != null) {
            VideoInitBean videoInitBean = null;
            try {
                videoInitBean = JSON.parseObject(jsonObject.toString(), VideoInitBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            VideoInitBean finalVideoInitBean = videoInitBean;
            // Parses the same VideoInitBean shape as videoInit but sends it to applyChallengeData.
            // A parse failure likewise passes null.
            TaskScheduler.submit(() -> container.applyChallengeData(finalVideoInitBean), false);
        }
    }

    @JavascriptInterface
    public void videoCanAnswer(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // debug message is built but not printed
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String logMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jsonObject.toString());
        boolean canAnswer = jsonObject.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        AnswerContainer container = getContainer();
        if (container != null) {
            // Called directly on the bridge call's thread rather than through TaskScheduler,
            // unlike most other container updates here.
            container.setCanAnswer(canAnswer);
        }
    }

    @JavascriptInterface
    public void videoDisableTouchArea(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // debug message is built but not printed
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String logMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jsonObject.toString());
        // A missing key gives an empty string. Because parseArray is not wrapped in a try,
        // malformed array text throws out of this method before the container is reached.
        String areas = jsonObject.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        List<DisableTouchAreaBean> result = JSON.parseArray(areas, DisableTouchAreaBean.class);
        AnswerContainer container = getContainer();
        if (container != null) {
            container.setDisableTouchAreas(result);
        }
    }

    /**
     * 隐藏SplashInnerA
     *
     * @param jsonObject
     */
    @JavascriptInterface
    public void hideSplashInnerA(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // debug message is built but not printed
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        String logMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(jsonObject.toString());
        // Needs no container, only the shared splash instance. When nothing has been shown, or it
        // is already hidden, the task does nothing. Clearing the field makes the next
        // showSplashInnerA build a new CPOnSPage2.
        TaskScheduler.submit(() -> {
            if (cpOnSPage2 != null) {
                cpOnSPage2.dismiss();
                cpOnSPage2 = null;
            }
        }, false);

    }
}
