/*
 * Receives a WeChat SDK BaseResp together with an AdCallback. handleResp only times its own empty
 * body and reads neither the response nor the callback.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class WxResponseHandler {

    public static void handleResp(final AdCallback callback, BaseResp resp) {
        long startTime = System.currentTimeMillis();
        long endTime;
        endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1712557302914L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
