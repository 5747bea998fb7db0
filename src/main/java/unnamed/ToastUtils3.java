/*
 * Builds and shows Android toasts, passing each one to ToastHook.hookToastHandler when SDK_INT is
 * 25. makeToastFromResource and createToast return a new toast on each call. showToast and
 * showToastWithDuration instead post to the main thread through ThreadUtils2 and reuse one cached
 * toast, created lazily, by changing its text and showing it again.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.StringRes;

public class ToastUtils3 {

    /**
     * Shared by both show methods and setToast. Once it is set, every later show reuses it, so its
     * duration stays whatever was chosen when it was first created.
     */
    private static Toast cachedToast;

    public static Toast makeToastFromResource(Context context, @StringRes int resId, int duration) {
        return createToast(context, context.getResources().getText(resId), duration);
    }

    public static Toast setToast(Toast toast) {
        cachedToast = toast;
        return toast;
    }

    public static Toast getToast() {
        return cachedToast;
    }

    public static Toast createToast(Context context, CharSequence text, int duration) {
        Toast toast = Toast.makeText(context, text, duration);

        // Android 7.1 (API 25) toasts need their handler patched
        if(Build.VERSION.SDK_INT == 25) {
            ToastHook.hookToastHandler(toast);
        }

        return toast;
    }

    public static void showToast(final Context context, final String message){
        ThreadUtils2.postOnMain(new Runnable(){
            @Override
            public void run(){
                // The outer null check skips the lock once the toast exists. The inner check
                // inside the lock stops a second toast from being created if another caller set
                // one first.
                if(ToastUtils3.getToast() == null){
                    synchronized (ToastUtils3.class) {
                        if(ToastUtils3.getToast() == null){
                            // The application context keeps the cached toast, which lives in a
                            // static field, from holding on to the caller's Activity after that
                            // Activity is gone.
                            Context applicationContext = context.getApplicationContext();
                            ToastUtils3.setToast(Toast.makeText(applicationContext, "", Toast.LENGTH_LONG));
                            if(Build.VERSION.SDK_INT == 25){
                                ToastHook.hookToastHandler(ToastUtils3.getToast());
                            }
                        }
                    }
                }
                ToastUtils3.getToast().setText(message);
                ToastUtils3.getToast().show();
            }
        }, false);
    }

    public static void showToastWithDuration(final Context context, final String message, final boolean longDuration){
        ThreadUtils2.postOnMain(new Runnable(){
            @Override
            public void run(){
                if(ToastUtils3.getToast() == null){
                    synchronized (ToastUtils3.class) {
                        if(ToastUtils3.getToast() == null){
                            Context applicationContext = context.getApplicationContext();
                            // Duration is chosen only here, at creation. Example: if a short toast
                            // is created first, a later call with longDuration true still shows it
                            // for the short duration.
                            ToastUtils3.setToast(Toast.makeText(applicationContext, "", longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT));
                            if(Build.VERSION.SDK_INT == 25){
                                ToastHook.hookToastHandler(ToastUtils3.getToast());
                            }
                        }
                    }
                }
                ToastUtils3.getToast().setText(message);
                ToastUtils3.getToast().show();
            }
        }, false);
    }
}
