package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/** WeChat pay and WeChat's answers, registered in ClassRegistry (implemented by WxAuthPayHandler). */
public interface WxAuthPayApi extends ApplicationProvider {
    void startPay(Context context, String order, PayResultListenerBase listener);

    void onWxResponse(int from, BaseResp resp);
}
