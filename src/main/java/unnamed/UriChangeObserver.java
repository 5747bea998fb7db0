/*
 * Forwards content change notifications to one optional listener, passing on the self-change flag
 * and the changed Uri. The Handler given to the constructor goes to ContentObserver, which uses it
 * to pick the thread onChange runs on.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public class UriChangeObserver extends ContentObserver {
    private UriChangeListener listener;
    public UriChangeObserver(Handler handler) {
        super(handler);
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setListener(UriChangeListener listener) {
        long startTime = System.currentTimeMillis();
        this.listener = listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303281L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onChange(boolean selfChange, Uri changedUri) {
        long sysTime = System.currentTimeMillis();
        super.onChange(selfChange, changedUri);
        // Nothing is forwarded when no listener is set or the Uri is null.
        if (listener != null) {
            if (changedUri != null) {
                listener.onUriChanged(selfChange, changedUri);
            }
        }
        long elapsed = System.currentTimeMillis() - sysTime;
        if (elapsed > 1712557303281L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public interface UriChangeListener {
        void onUriChanged(boolean selfChange, Uri changedUri);
    }
}
