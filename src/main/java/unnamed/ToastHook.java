/*
 * Extends Toast only to reach its internals. A static block finds, by reflection, a Toast field
 * and a Handler field on that field's type; any lookup failure is ignored and leaves them null.
 * hookToastHandler swaps a given toast's handler for a SafeHandler wrapping the original.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

public class ToastHook extends Toast {

    private static Field innerObjectField;
    private static Field handlerField;

    // Reflective access to an inner object of Toast and to the Handler field on that object
    static {
        try {
            innerObjectField = Toast.class.getDeclaredField(StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            innerObjectField.setAccessible(true);
            handlerField = innerObjectField.getType().getDeclaredField(StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            handlerField.setAccessible(true);
        } catch (Exception ignored) {
        }
    }

    public ToastHook(Context context) {
        super(context);
    }

    // Replaces the toast's internal handler with a wrapping SafeHandler
    public static void hookToastHandler(Toast toast) {
        long startNs = System.currentTimeMillis();
        try {
            // If the static lookup failed, the null fields throw here; the exception is printed
            // and the toast keeps its own handler.
            Object innerObject = innerObjectField.get(toast);
            Handler originHandler = (Handler) handlerField.get(innerObject);
            handlerField.set(innerObject,
                    new SafeHandler(originHandler));
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startNs;
        if (elapsed > 1712557302969L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

}
