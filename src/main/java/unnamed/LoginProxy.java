/*
 * Routes account actions (authorization login, phone binding, WeChat-style login and changePhone)
 * through one singleton that the holder class creates when it is first used. Each context-taking
 * action first resolves an Activity, either from the given context or from the current entry in
 * ActivityStack, and it returns silently with no callback if none is found. It then checks an
 * AppHelper permission gate before passing the Activity to AlipayAuthHelper or WeixinAuthHelper.
 * loginWithWeixin goes through bindPhone and turns its cancel or error outcomes into
 * LoginCallback.onError.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.account.other.LoginCallback;

public class LoginProxy implements AccountService, PhoneAuthService, LoginFlowListener {


    public static LoginProxy getInstance() {
        return LoginProxy.InstanceHolder.getInstance();
    }

    /**
     * A null context or an unresolved Activity ends the call without touching the listener, so
     * callers must not rely on a reply in those cases.
     */
    @Override
    public void login(Context context, AlipayAuthListener listener) {
        if (context == null) {
            return;
        }
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityStack.getInstance().getCurrentActivity();
            if (activity == null) {
                return;
            }
        }
        // Unlike bindPhone, this gate needs no Activity and reports its refusal through
        // listener.onError.
        if (!AppHelper.isAllowedDefault()) {
            listener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        AlipayAuthHelper.authenticate(activity, listener);
    }

    @Override
    public void cancelLogin(Context context, AlipayAuthListener listener) {

    }


    @Override
    public void bindPhone(Context context, Callback3 callback) {
        if (context == null) {
            return;
        }
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityStack.getInstance().getCurrentActivity();
            if (activity == null) {
                return;
            }
        }
        if (!AppHelper.isAllowedWithContext(activity)) {
            callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        WeixinAuthHelper.fetchUserInfo(activity, callback);
    }

    /**
     * If the gate refuses here, nothing is reported, not even onLoginStart; a refusal that happens
     * later inside bindPhone reaches loginCallback through the adapter's onError.
     */
    @Override
    public void loginWithWeixin(String loginFrom, Context context, @Nullable final LoginCallback loginCallback) {
        if (!AppHelper.isAllowedWithContext(context)) {
            return;
        }
        if (loginCallback != null) {
            loginCallback.onLoginStart(LoginCallback.LOGIN_STYLE.WEIXIN);
        }
        bindPhone(context, new AuthCallbackAdapter() {
            @Override
            public void onSuccess(AuthResult auth) {
                super.onSuccess(auth);
            }

            @Override
            public void onCancel() {
                super.onCancel();
                if (loginCallback != null) {
                    loginCallback.onError();
                }
            }

            @Override
            public void onError(String reason) {
                super.onError(reason);
                if (loginCallback != null) {
                    loginCallback.onError();
                }
            }
        });
    }

    @Override
    public void changePhone(Context context, Callback3 callback) {
        if (context == null) {
            return;
        }
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityStack.getInstance().getCurrentActivity();
            if (activity == null) {
                return;
            }
        }
        WeixinAuthHelper.logout(activity, callback);
    }

    private LoginProxy() {
    }

    public static class InstanceHolder {
        private static final LoginProxy instance = new LoginProxy();

        private InstanceHolder() {
        }

        public static LoginProxy getInstance() {
            return instance;
        }
    }
}
