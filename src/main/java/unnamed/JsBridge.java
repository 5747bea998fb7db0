/*
 * onCreate gives the js object the DWebView and its inject container; onDestroy gives it the same
 * view.
 */
package unnamed;

import wendu.dsbridge.DWebView;

/**
 * 注册到网页容器的 js 对象：随容器创建与销毁
 */
public interface JsBridge {

    void onCreate(DWebView view, JsInjectContainer injectJSContainer);

    void onDestroy(DWebView view);
}
