package unnamed;

import android.content.Context;

/** Module that sends the id payload reports (implemented by IdInitializer). */
public interface ClassPairSourceD {
    void init(Context context);

    void start(Context context);
}
