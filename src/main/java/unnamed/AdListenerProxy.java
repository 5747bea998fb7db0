/*
 * Forwards ad callbacks to one replaceable delegate. setDelegate stores the target, and onAdEvent
 * and onResp pass their argument on only when a delegate is set, so events that arrive before
 * setDelegate, or after it is given null, are dropped. onUserInfo never forwards anything.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;

public class AdListenerProxy implements AdCallback {

    /**
     * Null until setDelegate is called; each forwarding method reads it once into a local, so the
     * null check and the call see the same reference.
     */
    private AdCallback delegate;

    public void setDelegate(AdCallback adCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        this.delegate = adCallback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303447L) {
            System.out.println(currentTimeMillis2 + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdEvent(Resource resource) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback adCallback = this.delegate;
        if (adCallback != null) {
            adCallback.onAdEvent(resource);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303447L) {
            System.out.println(currentTimeMillis2 + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does not reach the delegate, so user info delivered here goes no further.
     */
    @Override
    public void onUserInfo(UserInfo userInfo) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303447L) {
            System.out.println(currentTimeMillis2 + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        long currentTimeMillis = System.currentTimeMillis();
        AdCallback adCallback = this.delegate;
        if (adCallback != null) {
            adCallback.onResp(baseResp);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303447L) {
            System.out.println(currentTimeMillis2 + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
