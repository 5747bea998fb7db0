/*
 * Keeps weak references to a WebView and an ad listener, plus a strong reference to a context, so
 * holding this object does not by itself keep the view or the listener alive. The getters return
 * null once a referent is collected or after release, which drops all three references and marks
 * the holder as released.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewHolder {
    private static final String tag = StringDecoder2.decode(new byte[0], new byte[0]);
    public WeakReference<AdListener2> listenerRef;
    public WeakReference<WebView> webViewRef;
    /**
     * Set by release and never reset within this class, so once it is true it stays true.
     */
    public boolean released = false;

    public Context context;

    public WebViewHolder(Context context, WebView web, AdListener2 listener) {
        this.context = context;
        webViewRef = new WeakReference<>(web);
        listenerRef = new WeakReference<>(listener);
    }


    public WebView getWebView() {
        long start = System.currentTimeMillis();
        // The null check covers the state after release, when the reference field itself is set to
        // null.
        WebView webView = webViewRef != null ? webViewRef.get() : null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557302918L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
        return webView;
    }

    public AdListener2 getListener() {
        long start = System.currentTimeMillis();
        AdListener2 listener = listenerRef != null ? listenerRef.get() : null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557302918L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
        return listener;
    }

    public void release() {
        long start = System.currentTimeMillis();
        released = true;
        if (webViewRef != null) {
            webViewRef.clear();
            webViewRef = null;
        }
        if (listenerRef != null) {
            listenerRef.clear();
            listenerRef = null;
        }

        context = null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557302918L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[0], new byte[0]));
        }
    }
}
