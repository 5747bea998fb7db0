package unnamed;

import android.content.Context;

/** Base of the signed "result"-envelope API clients: the app context and the client's API key. */
public abstract class BaseApiClient {

    public final Context context;

    public BaseApiClient(Context context) {
        this.context = context;
    }

    public abstract String getApiKey();
}
