/*
 * Stand-in for the Alipay SDK's AuthTask (the SDK is not served): there is no Alipay app here, so an
 * authorization always ends as one the user cancelled (resultStatus 6001); no account is authorized.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "cancelled by the user");
        result.put("result", "");
        return result;
    }
}
