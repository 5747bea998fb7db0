/*
 * Turns an error into a short toast message and shows it on the main thread. The two entry points
 * convert their argument and delegate to showErrorMessage, which picks the text and handles
 * threading. The boolean result tells whether the error was a VolleyError, not whether a toast
 * appeared.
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
import com.talratra.guang.base.R;
import com.talratra.guang.base.net.YGServerError;

public class NetworkErrorToaster {

    public static boolean showErrorToast(Context context, Object error) {
        long currentTimeMillis = System.currentTimeMillis();
        // Any non-Exception argument becomes null, so the toast falls back to the generic
        // network-error text and the method returns false.
        boolean errorReported = showErrorMessage(context, error != null && (error instanceof Exception) ? (Exception) error : null, null);
        final long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1712557302933L) {
            final String timingSuffix = StringDecoder2.decode(new byte[]{},new byte[]{});
            System.out.println(elapsedMillis + timingSuffix);
        }
        return errorReported;
    }

    public static boolean showErrorMessage(Context context, Exception error, String msg) {
        boolean errorReported = false;
        long currentTimeMillis = System.currentTimeMillis();
        // Without a context no string can be loaded and no toast shown, so it returns false at
        // once.
        if (context == null) {
            final long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
            if (elapsedMillis > 1712557302933L) {
                final String timingSuffix = StringDecoder2.decode(new byte[]{},new byte[]{});
                System.out.println(elapsedMillis + timingSuffix);
            }
            return false;
        }
        if (error != null && (error instanceof VolleyError)) {
            errorReported = true;
            // Checked first so a YGServerError shows its own message instead of a resource string.
            // The other Volley types map to fixed strings, and unmatched ones get the generic
            // text.
            if (error instanceof YGServerError) {
                msg = error.getMessage();
            } else if (error instanceof TimeoutError) {
                msg = context.getString(R.string.yg_sdk_network_error_timeout_tips);
            } else if (error instanceof ServerError) {
                msg = context.getString(R.string.yg_sdk_network_error_server_error_tips);
            } else if (error instanceof ParseError) {
                msg = context.getString(R.string.yg_sdk_network_error_parse_error_tips);
            } else if (error instanceof NetworkError) {
                msg = context.getString(R.string.yg_sdk_net_work_error);
            } else if (error instanceof AuthFailureError) {
                msg = context.getString(R.string.yg_sdk_net_work_error);
            } else {
                msg = context.getString(R.string.yg_sdk_net_work_error);
            }
        }
        // Covers a null or whitespace-only message, for example a YGServerError whose message is "
        // ", and non-Volley errors with no caller message.
        if (msg == null || TextUtils.isEmpty(msg.trim())) {
            msg = context.getString(R.string.yg_sdk_net_work_error);
        }
        final String toastMsg = msg;
        // Shows the toast directly when the current thread's looper is the main looper. Otherwise
        // it posts the work, and the method returns before the toast appears.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastUtils3.createToast(context, toastMsg, 0).show();
        } else {
            // Toasts must be shown from the main thread
            ThreadUtils2.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    Context toastContext = context;
                    if (toastContext != null) {
                        ToastUtils3.createToast(toastContext, toastMsg, 0).show();
                    }
                    final long elapsedMillis2 = System.currentTimeMillis() - currentTimeMillis2;
                    if (elapsedMillis2 > 1712557302933L) {
                        final String timingSuffix = StringDecoder2.decode(new byte[]{},new byte[]{});
                        System.out.println(elapsedMillis2 + timingSuffix);
                    }
                }
            });
        }
        final long elapsedMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis2 > 1712557302933L) {
            final String timingSuffix = StringDecoder2.decode(new byte[]{},new byte[]{});
            System.out.println(elapsedMillis2 + timingSuffix);
        }
        return errorReported;
    }

    /**
     * Same as showErrorToast for a caller that already has an Exception, and it passes no preset
     * message.
     */
    public static boolean showError(Context context, Exception error) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean errorReported = showErrorMessage(context, error, null);
        final long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1712557302933L) {
            final String timingSuffix = StringDecoder2.decode(new byte[]{},new byte[]{});
            System.out.println(elapsedMillis + timingSuffix);
        }
        return errorReported;
    }
}
