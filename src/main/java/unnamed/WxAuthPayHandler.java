/*
 * Runs login and payment requests through the WeChat Open SDK (IWXAPI) and routes their results to
 * listeners. startPay keeps one pending payment callback; onWxResponse completes and clears it
 * when a type 5 response arrives, and sends every other response to responseRouter. startLogin
 * files the caller's listener in one of two lists according to from. It then returns the cached
 * logged-in user, reports that the availability check failed, or sends an auth request. Login
 * results reach listeners through dispatchResult and the same router. Each method also prints its
 * elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.pack.activity.WXEntryActivity;
import com.talratra.guang.pack.bean.AppWXPayBean;

import java.util.ArrayList;
import java.util.List;

public class WxAuthPayHandler extends BaseAppModule implements PayService {
    /**
     * Set by startPay just before sending and cleared once the outcome is reported. Only one
     * payment is tracked, so a second startPay before the response replaces the first callback.
     */
    private PayResultListenerBase pendingCallback;
    /**
     * Receives listeners from startLogin calls whose from is not 1.
     */
    private final List<AdCallback> defaultListeners = new ArrayList<>();
    /**
     * Receives listeners from startLogin calls with from == 1.
     */
    private final List<AdCallback> tempListeners = new ArrayList<>();
    /**
     * Holds the single delegate set by registerListener.
     */
    private AdListenerProxy listenerRegistry = new AdListenerProxy();
    /**
     * Built from both lists and the proxy. getDispatcher is called with a from value to pick the
     * target for each result or response.
     */
    private final CallbackDispatcher responseRouter = new CallbackDispatcher(this.defaultListeners, this.tempListeners, this.listenerRegistry);

    /**
     * Maps cached UserInfo into a success Resource (count 0, enabled). Sex, avatar URL and name go
     * into the endpoint; the access token, union id and open id go into protocol, note and
     * summary. The Resource is then routed by from.
     */
    private void sendUserInfo(int from, UserInfo userInfo) {
        long currentTimeMillis = System.currentTimeMillis();
        Resource resource = new Resource();
        resource.setCount(0);
        Resource.Endpoint endpoint = new Resource.Endpoint();
        endpoint.setPort(userInfo.getSex());
        endpoint.setQuery(userInfo.getHeadImgUrl());
        endpoint.setProtocol(userInfo.getWeixinName());
        resource.setEndpoint(endpoint);
        resource.setProtocol(userInfo.getAccessToken());
        resource.setNote(userInfo.getWeixinUnionId());
        resource.setSummary(userInfo.getWeixinOpenId());
        resource.setEnabled(true);
        AdLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        dispatchResult(from, resource);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303443L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Collapses from into two groups: 1 stays 1, and any other value, such as 0 or 3, becomes 2.
     * This matches startLogin's split between tempListeners and defaultListeners.
     */
    public static int resolveTempFrom(int from) {
        long currentTimeMillis = System.currentTimeMillis();
        int tempFrom = from == 1 ? 1 : 2;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303443L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tempFrom;
    }

    /**
     * Parses the JSON into AppWXPayBean. Reports failure code 2 when the availability check fails
     * or the support level is too low, and code 3 when sendReq returns false. Any other outcome
     * arrives later through onWxResponse.
     */
    @Override
    public void startPay(Context context, String str, PayResultListenerBase payResultListenerBase) {
        long currentTimeMillis = System.currentTimeMillis();
        AppWXPayBean appWXPayBean = JSON.parseObject(str, AppWXPayBean.class);
        if (!PermissionUtils2.isAvailable(context, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            payResultListenerBase.onFailure(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712557303443L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        IWXAPI createWXAPI = WXAPIFactory.createWXAPI(context, appWXPayBean.appid, false);
        // The installed app's reported support level must reach this fixed minimum; otherwise code
        // 2 is reported and nothing is sent.
        if (createWXAPI.getWXAppSupportAPI() >= 570425345) {
            // Stored before sendReq so that onWxResponse can find it when the response arrives.
            this.pendingCallback = payResultListenerBase;
            PayReq payReq = new PayReq();
            payReq.appId = appWXPayBean.appid;
            payReq.partnerId = appWXPayBean.partnerId;
            payReq.prepayId = appWXPayBean.prepayId;
            // The request's package field is taken from the bean's replacePackage value.
            payReq.packageValue = appWXPayBean.replacePackage;
            payReq.nonceStr = appWXPayBean.nonceStr;
            payReq.timeStamp = appWXPayBean.timestamp;
            payReq.sign = appWXPayBean.sign;
            // A false return means the request was not sent, so the callback is completed here
            // with code 3 and cleared.
            if (!createWXAPI.sendReq(payReq)) {
                this.pendingCallback.onFailure(3, StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.pendingCallback = null;
            }
        } else {
            payResultListenerBase.onFailure(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712557303443L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A type 5 response is handled here only while a payment is pending. errCode 0 calls
     * onSuccess; -2 maps to failure code 1; -1 maps to code 2. Any other errCode maps to 3, with
     * errStr as the message, or a default message when errStr is null or empty. Every other
     * response, including a type 5 response with nothing pending, goes to the dispatcher for i.
     */
    @Override
    public void onWxResponse(int i, BaseResp baseResp) {
        int i2;
        long currentTimeMillis = System.currentTimeMillis();
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (baseResp.getType() == 5 && this.pendingCallback != null) {
            int i3 = baseResp.errCode;
            if (i3 != -2) {
                if (i3 != -1) {
                    if (i3 != 0) {
                        i2 = 3;
                        str = (baseResp.errStr == null || "".equals(baseResp.errStr)) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : baseResp.errStr;
                    } else {
                        i2 = 0;
                    }
                } else {
                    i2 = 2;
                    str = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } else {
                i2 = 1;
                str = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            if (i2 == 0) {
                this.pendingCallback.onSuccess();
            } else {
                this.pendingCallback.onFailure(i2, str);
            }
            // Cleared after reporting, so a repeated response goes to the dispatcher instead of
            // completing the callback twice.
            this.pendingCallback = null;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712557303443L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.responseRouter.getDispatcher(i).onResp(baseResp);
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712557303443L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces the proxy's delegate, so only the most recent listener is kept.
     */
    @Override
    public void registerListener(RequestListener2 requestListener2) {
        long currentTimeMillis = System.currentTimeMillis();
        this.listenerRegistry.setDelegate(requestListener2);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303443L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void startLogin(Context context, int from, RequestListener2 requestListener2) {
        long currentTimeMillis = System.currentTimeMillis();
        // The listener is queued before any outcome, so it receives the result whichever branch
        // below runs.
        if (from == 1) {
            this.tempListeners.add(requestListener2);
        } else {
            this.defaultListeners.add(requestListener2);
        }
        UserService userService = ServiceLocator.getInstance(UserService.class);
        // A logged-in user with cached info is answered at once, with no auth request. A logged-in
        // user whose info is null falls through to a fresh login.
        if (userService.isLoggedIn()) {
            UserInfo userInfo = userService.getUserInfo();
            if (userInfo != null) {
                sendUserInfo(from, userInfo);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712557303443L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        // When the availability check fails, a failure Resource with count -1 and a decoded
        // message is logged and dispatched.
        if (!PermissionUtils2.isAvailable(context, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            Resource resource = new Resource();
            resource.setCount(-1);
            resource.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdLogger.warn(null, resource.getSubtitle());
            dispatchResult(from, resource);
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1712557303443L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Uses the app id from the current AdEnvironment config with signature checking on.
        // startPay instead passes the bean's appid with checking off.
        IWXAPI createWXAPI = WXAPIFactory.createWXAPI(context, AdEnvironment.getCurrentConfig().pauseTask(), true);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = StringDecoder.decode(new byte[]{}, new byte[]{});
        req.state = StringDecoder.decode(new byte[]{}, new byte[]{});
        createWXAPI.sendReq(req);
        // Set after sendReq into one shared static field, so it holds only the from of the latest
        // login.
        WXEntryActivity.tempFrom = from;
        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis4 > 1712557303443L) {
            System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null resource is replaced by a failure Resource (count -1, default message), so
     * dispatchers never receive null. Results are routed by from, as responses are in
     * onWxResponse.
     */
    @Override
    public void dispatchResult(int from, Resource resource) {
        long currentTimeMillis = System.currentTimeMillis();
        if (resource == null) {
            resource = new Resource();
            resource.setCount(-1);
            resource.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        this.responseRouter.getDispatcher(from).onResult(resource);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303443L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
