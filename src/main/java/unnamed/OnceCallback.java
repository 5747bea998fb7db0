/*
 * Wraps a result callback so that at most the first onResult reaches it; later results are
 * dropped, and with a null delegate the first call is simply consumed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class OnceCallback<T> implements ResultCallback2<T> {
    private final ResultCallback2<T> callback;
    private final AtomicBoolean invoked;

    public OnceCallback(ResultCallback2<T> callback) {
        this.callback = callback;
        this.invoked = new AtomicBoolean(false);
    }

    @Override
    public void onResult(T t) {
        long curtime = System.currentTimeMillis();
        // compareAndSet flips the flag atomically, so concurrent calls still deliver at most once.
        if (invoked.compareAndSet(false, true)) {
            ResultCallback2<T> cb = this.callback;
            if (cb != null) {
                cb.onResult(t);
            }
        }
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303247L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
