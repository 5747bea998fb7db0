/*
 * Holds a DWebView that it creates in code. initViews adds it once, either from onFinishInflate or
 * lazily from initWebContainer. initWebContainer registers the optional JsBridge under the params'
 * namespace and then calls its onCreate. loadUrl loads only non-empty URLs. onDestroy unregisters
 * the bridge, removes and destroys the web view and sets it to null, so pause, resume and load do
 * nothing until initViews or initWebContainer builds a new one.
 */
package com.syvetor.web.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import unnamed.JsBridge;
import unnamed.JsInjectContainer;
import unnamed.WebContainerParams;

import wendu.dsbridge.DWebView;

/**
 * 网页容器：持有 DWebView，把 js 对象按命名空间注册到网页上，并转发生命周期
 */
public class QuanWebView extends FrameLayout {

    /**
     * Null before initViews and after onDestroy; each method that uses it checks for null first.
     */
    private DWebView webView;
    /**
     * Set only when the params carry a JsBridge; onDestroy uses it to decide whether to
     * unregister.
     */
    private JsBridge webInterface;
    private JsInjectContainer jsInjectContainer;
    /**
     * Kept so that onDestroy can remove the JS object under the same namespace it was added with.
     */
    private WebContainerParams webParams;

    public QuanWebView(Context context) {
        // This constructor does not call initViews; a view made in code gets its web view from
        // initWebContainer.
        super(context);
    }

    public QuanWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    /**
     * 创建网页视图，放在第一个子视图（视频容器）之上
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void initViews() {
        // The guard keeps a second call from adding a second DWebView.
        if (webView != null) {
            return;
        }
        webView = new DWebView(getContext());
        // Colour 0 is fully transparent, so whatever lies behind shows through until the page
        // draws.
        webView.setBackgroundColor(0);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Math.min(1, count) puts the web view at index 0 when there are no children, and at index
        // 1 otherwise. Example: one inflated child gives [child, web]; two children give [first,
        // web, second].
        addView(webView, Math.min(1, getChildCount()), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 注册 js 对象并加载地址
     */
    public void initWebContainer(WebContainerParams webParams, JsInjectContainer jsInjectContainer) {
        // Views made in code never get onFinishInflate, so the web view is created here.
        if (webView == null) {
            initViews();
        }
        this.webParams = webParams;
        this.jsInjectContainer = jsInjectContainer;
        if (webParams != null && webParams.webInterface != null) {
            webInterface = webParams.webInterface;
            // The namespace is passed exactly as the params hold it; CommonWebViewFragment never
            // sets it.
            webView.addJavascriptObject(webInterface, webParams.namespace);
            // The object is added before onCreate, so it is already registered on the page while
            // the bridge sets itself up.
            webInterface.onCreate(webView, jsInjectContainer);
        }
    }

    public void loadUrl(String url) {
        // Null or empty urls are ignored, and so is any call after onDestroy, when webView is
        // null.
        if (webView != null && url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
    }

    public DWebView getWebView() {
        return webView;
    }

    public View getContainerView() {
        // Returns this wrapper, not the inner DWebView.
        return this;
    }

    public JsBridge getWebInterface() {
        return webInterface;
    }

    public void onPause() {
        if (webView != null) {
            webView.onPause();
        }
    }

    public void onResume() {
        if (webView != null) {
            webView.onResume();
        }
    }

    public void onDestroy() {
        if (webView == null) {
            return;
        }
        // Unregisters only when a bridge was registered, using the namespace from the same params
        // that registered it.
        if (webInterface != null) {
            webInterface.onDestroy(webView);
            if (webParams != null) {
                webView.removeJavascriptObject(webParams.namespace);
            }
        }
        // The view is removed from the layout before it is destroyed; setting it to null
        // afterwards lets initViews build a new one.
        removeView(webView);
        webView.destroy();
        webView = null;
    }
}
