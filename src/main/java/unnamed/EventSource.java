package unnamed;

import android.content.Context;

/** A server-side switch the app asks about (query) and can clear (reset); modules answer those they serve. */
public interface EventSource {
    default void query(ResultCallback3<Boolean> callback) {
        callback.onSuccess(false);
    }

    default void reset(Context context) {
    }
}
