/*
 * Abstract base for ad objects of type T. It passes the ad object and an optional listener
 * straight to BaseAdLoader3, and overrides prepareView so that it changes neither the container
 * nor the view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AbstractViewAdBinder<T> extends BaseAdLoader3<T> {
    
    public AbstractViewAdBinder(final T adObject, @Nullable final AdListener3 listener) {
        super(adObject, listener);
    }
    
    /**
     * Subclasses that need to bind the ad into the container must override this method, because
     * this version only times its own empty body.
     */
    @Override
    public void prepareView(@NonNull final ViewGroup container, @NonNull final View view) {
        final long startTime = System.currentTimeMillis();
        final long duration2 = System.currentTimeMillis() - startTime;
        if (duration2 > 1712557303145L) {
            System.out.println(duration2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
