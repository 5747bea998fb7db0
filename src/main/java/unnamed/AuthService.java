package unnamed;

import android.app.Activity;
import android.app.Application;

/** Alipay: pay, authorize and open its URIs. */
public interface AuthService extends AlipayApi {
    void initialize(Application application);

    void authorize(Activity activity, boolean isLogin, AuthCallback callback);
}
