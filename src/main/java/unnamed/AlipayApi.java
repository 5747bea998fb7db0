package unnamed;

import android.app.Activity;
import android.content.Context;

/** Alipay's pay and URI hand-over, registered in ClassRegistry (implemented by AlipayManager). */
public interface AlipayApi extends ApplicationProvider {
    void pay(Activity activity, String orderStr, String orderInfo, FailListener callback);

    void openUri(Context context, String uriStr);
}
