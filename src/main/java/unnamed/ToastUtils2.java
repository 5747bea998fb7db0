/*
 * Turns an exception, most often a Volley HTTP error, into a toast message and shows it on the
 * main thread. showErrorToast and showException both funnel into showErrorMessage.
 * showErrorMessage picks the text by error subclass, falls back to a default when the text is
 * blank, and posts to the UI thread when called from another thread. The boolean result tells
 * callers whether the error was a VolleyError.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.syvetor.basis.net.CommonServerError;

/**
 * Toast工具类
 */
public class ToastUtils2 {

    /**
     * 弹出异常，支持http请求引起的异常
     *
     * @param errorMsg 依赖VolleyError的子类获取异常的内容，也可以直接传入异常。
     * @return 是否是http异常
     */
    public static boolean showErrorToast(Context context, Object errorMsg) {
        boolean isHttpVolErrMsg = false;

        Exception exception;
        // Objects that are not exceptions, including plain strings, are dropped, so only an
        // Exception can shape the message; no fallback text is passed.
        if (errorMsg != null && errorMsg instanceof Exception) {
            exception = (Exception) (errorMsg);
        } else {
            exception = null;
        }

        isHttpVolErrMsg = showErrorMessage(context, exception, null);

        return isHttpVolErrMsg;
    }

    /**
     * 弹出异常，支持http请求引起的异常
     *
     * @param errorMsg  弹出的异常
     * @return 是否是http异常
     */
    public static boolean showErrorMessage(Context context, Exception exception, final String errorMsg) {
        // With no context, nothing is shown and false is returned even for a Volley error.
        if (context == null) {
            return false;
        }

        boolean isHttpVolErrMsg = false;
        String httpVolErrMsg = errorMsg;
        // A non-Volley exception keeps the caller's errorMsg as the text and leads to a false
        // result.
        if (exception != null && exception instanceof VolleyError) {
            isHttpVolErrMsg = true;
            // A CommonServerError contributes its own message; each other recognised subclass maps
            // to its own decoded string.
            if (exception instanceof CommonServerError) {
                httpVolErrMsg = ((CommonServerError) exception).getMessage();

            } else if (exception instanceof TimeoutError) {
                httpVolErrMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});

            } else if (exception instanceof ServerError) {
                httpVolErrMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});

            } else if (exception instanceof ParseError) {
                httpVolErrMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});

            } else if (exception instanceof NetworkError) {
                httpVolErrMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});

            } else if (exception instanceof AuthFailureError) {
                httpVolErrMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});

            } else {
                // Any VolleyError subtype not matched above gets a generic decoded message.
                httpVolErrMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        }

        // Null, empty or whitespace-only text, including a blank server message, is replaced with
        // a default message.
        if (httpVolErrMsg == null || TextUtils.isEmpty(httpVolErrMsg.trim())) {
            httpVolErrMsg = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        // Toasts are shown directly only on the main looper. From any other thread, the text is
        // copied into a final local so the Runnable can capture it, then posted through
        // TaskScheduler.runInUIThread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastUtils3.createToast(context, httpVolErrMsg, 0).show();
        } else {
            final String errorMessage = httpVolErrMsg;
            TaskScheduler.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    if (context != null) {
                        ToastUtils3.createToast(context, errorMessage, 0).show();
                    }
                }
            });
        }

        return isHttpVolErrMsg;
    }

    /**
     * Same as showErrorMessage with no fallback text, so a non-Volley exception shows only the
     * default message.
     */
    public static boolean showException(Context context, Exception exception) {
        return showErrorMessage(context, exception, null);
    }
}
