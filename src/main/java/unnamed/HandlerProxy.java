package unnamed;

import android.os.Handler;

/**
 * The toast handler wrapper under the name {@link ToastHandlerHook} uses.
 */
public class HandlerProxy extends SafeHandler {

    public HandlerProxy(Handler origin) {
        super(origin);
    }
}
