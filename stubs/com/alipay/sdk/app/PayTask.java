/*
 * Stand-in for the Alipay SDK's PayTask (the SDK is not served): there is no Alipay app or server here, so a
 * payment always ends as one the user cancelled (resultStatus 6001); nothing is paid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "cancelled by the user");
        result.put("result", "");
        return result;
    }
}
