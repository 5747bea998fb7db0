/*
 * Stand-in for the Sensors Analytics SDK's auto-track hooks (not served). The app calls them after its own
 * click, dialog and web-page handling; they record an auto-track event through SensorsDataAPI.
 */
package com.sensorsdata.analytics.android.sdk;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsDataAutoTrackHelper {

    public static void trackViewOnClick(View view) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("element_id", view == null ? View.NO_ID : view.getId());
        } catch (JSONException ignored) {
        }
        SensorsDataAPI.sharedInstance().track("AppClick", properties);
    }

    public static void trackDialog(DialogInterface dialog, int which) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("element_position", which);
        } catch (JSONException ignored) {
        }
        SensorsDataAPI.sharedInstance().track("AppClick", properties);
    }

    public static void loadUrl2(WebView webView, String url) {
        // The app has already loaded the url; the SDK only hooks its JS bridge into the page here.
    }
}
