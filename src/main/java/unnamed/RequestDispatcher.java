package unnamed;

import com.android.volley.Request;

/** Sends the signed "result"-envelope requests through the app's Volley queue. */
public class RequestDispatcher {

    public static volatile boolean canceled;

    private RequestDispatcher() {
    }

    public static void dispatch(Request<?> request) {
        VolleyQueues.getAppQueue().add(request);
    }
}
