package unnamed;

import android.content.Context;

/** WeChat login and pay, and the answers WeChat sends back. */
public interface PayService extends WxAuthPayApi {
    void registerListener(RequestListener2 listener);

    void startLogin(Context context, int from, RequestListener2 listener);

    void dispatchResult(int from, Resource resource);
}
