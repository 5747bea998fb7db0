/*
 * Uses reflection to swap the Handler held inside a Toast's inner object for a HandlerProxy that
 * wraps the original Handler. The static block resolves both fields once per class load, and
 * hookToast applies the swap to one given toast.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * @Description: 代理toast
 */
public class ToastHandlerHook extends Toast {

    private static Field tnField;
    private static Field handlerField;

    //获取字段，用于替换
    static {
        // Any lookup failure is silently ignored, leaving the fields null; hookToast then fails
        // inside its own try block.
        try {
            tnField = Toast.class.getDeclaredField(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            tnField.setAccessible(true);
            handlerField = tnField.getType().getDeclaredField(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            handlerField.setAccessible(true);
        } catch (Exception ignore) {
        }
    }

    public ToastHandlerHook(Context context) {
        super(context);
    }

    public static void hookToast(Toast toast) {
        try {
            //获取到存放handler的对象
            Object tn = tnField.get(toast);
            //获取到原来的Handler
            Handler handler = (Handler) handlerField.get(tn);
            //替换成自己的handler
            handlerField.set(tn, new HandlerProxy(handler));
        } catch (Exception e) {
            // Errors, including a null field left by the static block, are only printed, and the
            // toast keeps its original Handler.
            e.printStackTrace();
        }
    }
}
