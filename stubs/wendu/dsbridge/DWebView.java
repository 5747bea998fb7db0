/*
 * Stand-in for DSBridge's DWebView (wendu.dsbridge, not served here): a WebView on which Java objects are
 * registered by namespace; a call "namespace.method" from the page is dispatched to that object's
 * @JavascriptInterface method, taking (JSONObject) or (JSONObject, CompletionHandler). Robolectric runs no
 * JavaScript, so the page's side calls {@link #callNative} directly (the answer page's stand-in, stubs/answerpage,
 * does so when the view loads the answer page).
 */
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import answerpage.AnswerPage;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DWebView extends WebView {

    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();

    public DWebView(Context context) {
        super(context);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a page or a script; the answer page's stand-in (stubs/answerpage) plays its part. */
    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
        AnswerPage.onLoadUrl(this, url);
    }

    /** Registers an object whose @JavascriptInterface methods the page calls as "namespace.method". */
    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) {
            namespace = "";
        }
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace, object);
        }
    }

    public void removeJavascriptObject(String namespace) {
        javaScriptNamespaceInterfaces.remove(namespace == null ? "" : namespace);
    }

    /**
     * Dispatches a call from the page: "method" goes to the object without namespace, "ns.method" to the
     * object registered under "ns". Returns the synchronous result; an asynchronous method answers through
     * the handler. A call to an unknown method returns null and leaves the handler untouched.
     */
    public Object callNative(String methodName, JSONObject arg, CompletionHandler<Object> handler) {
        String namespace = "";
        String name = methodName == null ? "" : methodName;
        int dot = name.lastIndexOf('.');
        if (dot >= 0) {
            namespace = name.substring(0, dot);
            name = name.substring(dot + 1);
        }
        Object target = javaScriptNamespaceInterfaces.get(namespace);
        if (target == null) {
            return null;
        }
        Method async = findMethod(target, name, JSONObject.class, CompletionHandler.class);
        try {
            if (async != null) {
                return async.invoke(target, arg, handler);
            }
            Method sync = findMethod(target, name, JSONObject.class);
            if (sync != null) {
                return sync.invoke(target, arg);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(methodName, e.getCause() != null ? e.getCause() : e);
        }
        return null;
    }

    private static Method findMethod(Object target, String name, Class<?>... types) {
        try {
            Method method = target.getClass().getMethod(name, types);
            return method.isAnnotationPresent(JavascriptInterface.class) ? method : null;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
