package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public class UriChangeObserver extends ContentObserver {
    private UriChangeListener listener;
    public UriChangeObserver(Handler handler) {
        super(handler);
    }

    public void setListener(UriChangeListener listener) {
        long l = System.currentTimeMillis();
        this.listener = listener;
        long g = System.currentTimeMillis() - l;
        if (g > 1712557303281L) {
            System.out.println(g + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onChange(boolean selfChange, Uri changedUri) {
        long sysTime = System.currentTimeMillis();
        super.onChange(selfChange, changedUri);
        if (listener != null) {
            if (changedUri != null) {
                listener.onUriChanged(selfChange, changedUri);
            }
        }
        long l = System.currentTimeMillis() - sysTime;
        if (l > 1712557303281L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public interface UriChangeListener {
        void onUriChanged(boolean selfChange, Uri changedUri);
    }
}
