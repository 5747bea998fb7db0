/*
 * Starts a WeChat sign-in and keeps its callback in one static slot until onResp delivers WeChat's
 * answer; it also signs the account out. Only one sign-in can wait at a time, so a second
 * fetchUserInfo before the answer replaces the first callback.
 */
package unnamed;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** WeChat sign-in for the account: asks WeChat for an auth code and hands its answer to the caller. */
public class WeixinAuthHelper {
    private static Callback3 pending;

    public static void fetchUserInfo(Activity activity, Callback3 callback) {
        // The third argument asks the SDK to check WeChat's signature; the app id comes from
        // AdEnvironment.getCurrentConfig().pauseTask().
        IWXAPI api = WXAPIFactory.createWXAPI(activity, AdEnvironment.getCurrentConfig().pauseTask(), true);
        if (!api.isWXAppInstalled()) {
            callback.onError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = StringDecoder2.decode(new byte[]{}, new byte[]{});
        req.state = StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Stored before sendReq so that an answer arriving later can be matched; it is cleared
        // again if the request could not be sent.
        pending = callback;
        if (!api.sendReq(req)) {
            pending = null;
            callback.onError(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void logout(Activity activity, Callback3 callback) {
        UserService userService = ClassRegistry.getInstance(UserService.class);
        if (userService != null) {
            userService.logout();
        }
        callback.onSuccess(new AuthResult());
    }

    /** WeChat's answer to a sign-in that fetchUserInfo started (WXEntryActivity hands it on). */
    public static void onResp(BaseResp resp) {
        Callback3 callback = pending;
        // Answers of other kinds, or answers with nothing pending, leave the slot as it is.
        if (callback == null || !(resp instanceof SendAuth.Resp)) {
            return;
        }
        // Cleared before the callback runs, so a repeated answer is dropped.
        pending = null;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            AuthResult result = new AuthResult();
            result.userId = ((SendAuth.Resp) resp).code;
            callback.onSuccess(result);
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            callback.onCancel();
        } else {
            callback.onError(resp.errStr);
        }
    }
}
