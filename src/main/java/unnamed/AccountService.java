/*
 * Five calls, each taking the Context to run in and a listener or callback for the outcome;
 * loginWithWeixin also takes a loginFrom string.
 */
package unnamed;

import android.content.Context;

import com.syvetor.basis.componentprovider.account.other.LoginCallback;

/** Login, logout and phone binding through Alipay and WeChat. */
public interface AccountService {
    void login(Context context, AlipayAuthListener listener);

    void cancelLogin(Context context, AlipayAuthListener listener);

    void bindPhone(Context context, Callback3 callback);

    void changePhone(Context context, Callback3 callback);

    void loginWithWeixin(String loginFrom, Context context, LoginCallback loginCallback);
}
