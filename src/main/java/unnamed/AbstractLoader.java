/*
 * Abstract base for a loader: subclasses supply getMessage and doLoad, while loadAd runs doLoad
 * and then reports the volatile active flag through an optional ResultCallback. activate sets that
 * flag and deactivate clears it. The remaining methods return fixed defaults or do nothing, for
 * subclasses to override.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public abstract class AbstractLoader {

    @Deprecated public boolean isAvailable(int index){return false;}
    public boolean isReady(){return false;}

    public abstract String getMessage();
    public String getLabel(){return getMessage();}

    public void setTag(String tag) {
    }

    @Deprecated public boolean isCompatible(int minAdVerCode) {
        return true;
    }

    public boolean enabled = true;

    public void logState(boolean isCompatible) {
        AppLogger.warn(null, getMessage() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public interface ResultCallback {
        void onResult(boolean isSuccess, String errMsg);
    }

    public void loadAd(Context context,
            final AdLoaderConfig config,
            ResultCallback callback) {
        // isActive is read as soon as doLoad returns, so a subclass that calls activate later, on
        // another thread or in a callback, gets false reported here. errMsg is always passed as
        // null.
        doLoad(context, config);
        // Report whether doLoad has activated the source
        if (callback != null) {
            callback.onResult(isActive(), null);
        }
    }

    public abstract void doLoad(Context context, AdLoaderConfig config);

    public String getAdUnitId() {
        return null;
    }

    /**
     * Volatile so a change made by activate or deactivate on one thread is seen by isActive on
     * another without locking.
     */
    private volatile boolean active;

    public boolean isActive() {
        return active;
    }

    public void activate() {
        active = true;
    }

    public void deactivate() {
        active = false;
    }

    public void attachActivity(Activity activity) {
    }

    public int getPriority() {
        return 0;
    }
}
