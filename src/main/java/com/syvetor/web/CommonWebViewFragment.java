/*
 * When the fragment's view is created, it searches that view tree depth-first for a QuanWebView.
 * It hands that view the "url" argument and the subclass's JS object, if any, and then loads the
 * URL. The view it finds is kept in mQuanWebView and is passed the fragment's resume, pause and
 * destroy-view calls. If the layout has no QuanWebView, the field stays null and each of those
 * calls skips the web view.
 */
package com.syvetor.web;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.web.view.QuanWebView;

import unnamed.JsBridge;
import unnamed.JsInjectContainer;
import unnamed.WebContainerParams;

/**
 * 网页 Fragment：在布局中找到 QuanWebView，初始化网页容器并加载参数中的地址
 */
public abstract class CommonWebViewFragment extends LayoutBaseFragment {

    /**
     * The argument key that initWebView reads the page address from.
     */
    public static final String KEY_URL = "url";

    /**
     * Null until initWebView finds a view, and null for good if the layout has none.
     */
    protected QuanWebView mQuanWebView;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs each time the view is created, so a recreated view gets a new search and a new
        // container setup.
        initWebView(view);
    }

    public void initWebView(@NonNull View webContainer) {
        mQuanWebView = findQuanWebView(webContainer);
        if (mQuanWebView == null) {
            return;
        }
        WebContainerParams params = new WebContainerParams();
        Bundle args = getArguments();
        // If there are no arguments or no such key, the url is null; QuanWebView.loadUrl ignores
        // it and no page loads.
        params.url = args != null ? args.getString(KEY_URL) : null;
        // With the default null, initWebContainer registers no JS object.
        params.webInterface = createWebInterface();
        // A new JsInjectContainer is made on each setup.
        mQuanWebView.initWebContainer(params, new JsInjectContainer());
        mQuanWebView.loadUrl(params.url);
    }

    /**
     * 页面注册到网页上的 js 对象（无命名空间）；默认没有
     */
    protected JsBridge createWebInterface() {
        return null;
    }

    /**
     * Pre-order, depth-first search: the view itself first, then each child in index order, each
     * searched fully before the next. The first QuanWebView found wins, even if another one comes
     * later in the tree.
     */
    private static QuanWebView findQuanWebView(View view) {
        if (view instanceof QuanWebView) {
            return (QuanWebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                QuanWebView found = findQuanWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mQuanWebView != null) {
            mQuanWebView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mQuanWebView != null) {
            mQuanWebView.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        if (mQuanWebView != null) {
            // The web view is torn down before the super call. mQuanWebView is not cleared;
            // QuanWebView checks its own inner view for null, so later pause or resume calls do
            // nothing.
            mQuanWebView.onDestroy();
        }
        super.onDestroyView();
    }
}
