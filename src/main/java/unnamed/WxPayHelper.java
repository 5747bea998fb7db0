/*
 * Starts WeChat payments through the open SDK and converts their outcomes into the app's integer
 * codes. startWxPay stores the caller's callback on PayManager, builds a PayReq from WxPayParams
 * and sends it. parseResponse maps a BaseResp to a (code, message) pair, and postPayResult
 * broadcasts such a pair as a PayResultEvent. Code 3 is the fallback whenever a result is not
 * success, cancel or a common error.
 */
package unnamed;

import android.app.Activity;
import android.util.Pair;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付帮助类
 */
public class WxPayHelper {

    /**
     * 通过 EventBus 发送支付结果
     *
     * @param code    0-成功，1-取消支付，2-支付失败，3-失败
     * @param message 结果说明
     */
    public static void postPayResult(int code, String message) {
        PayResultEvent event = new PayResultEvent();
        event.code = code;
        event.message = message;
        EventBus.getDefault().post(event);
    }

    public static Pair<Integer, String> parseResponse(BaseResp baseResp) {
        String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
        // These defaults remain when the response is not a pay command, giving code 3 with the
        // initial message.
        int code = 3;
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    code = 0;
                    message = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    code = 1;
                    message = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    code = 2;
                    message = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    break;
                default:
                    // Other error codes keep code 3 and use the SDK's errStr when it is non-empty.
                    // For example, ERR_AUTH_DENIED falls into this branch.
                    if (baseResp.errStr != null && !"".equals(baseResp.errStr)) {
                        message = baseResp.errStr;
                    } else {
                        message = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }
                    break;
            }
        }
        return Pair.create(code, message);
    }

    public static void startWxPay(Activity activity,
                                  WxPayParams params, PayCallback2 callback2) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, params.appId, false);
        // The installed WeChat must support the pay API; otherwise the else branch reports failure
        // without sending anything.
        if (iwxapi.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT) {
            // The callback is registered before sendReq so that code outside this method that
            // handles the payment response can find it through PayManager.
            PayManager.getInstance().setCallback(callback2);
            PayReq payReq = new PayReq();
            payReq.appId = params.appId;
            payReq.partnerId = params.partnerId;
            payReq.prepayId = params.prepayId;
            payReq.packageValue = params.packageValue;
            payReq.nonceStr = params.nonceStr;
            payReq.timeStamp = params.timeStamp;
            payReq.sign = params.sign;
            // When sendReq returns false, the request was not dispatched. The callback receives
            // code 3 right away and is then cleared so it is not used again.
            if (!iwxapi.sendReq(payReq)) {
                PayManager.getInstance().getCallback().onResult(Pair.create(3, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                PayManager.getInstance().setCallback(null);
            }
        } else {
            // In the unsupported case, failure is reported to the caller's callback directly, the
            // PayManager callback is cleared, and then AppRestarter.restart is called with the
            // activity.
            callback2.onResult(Pair.create(3, StringDecoder2.decode(new byte[]{}, new byte[]{})));
            PayManager.getInstance().setCallback(null);
            AppRestarter.restart(activity, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
