/*
 * Stand-in for the TongDun risk SDK (cn.tongdun.mobrisk, not served; a risk service is not rebuilt).
 * Plain stand-in: after initWithOptions it answers with an empty blackbox token, at once and through the callback.
 */
package cn.tongdun.mobrisk;

import android.content.Context;

public class TDRisk {
    public static final String COUNTRY_CN = "cn";

    private static boolean initialized;

    public static synchronized void initWithOptions(Context context, Builder builder) {
        initialized = true;
    }

    public static String getBlackBox() {
        return "";
    }

    public static void getBlackBox(TDRiskCallback callback) {
        callback.onEvent(getBlackBox());
    }

    public static class Builder {
        public Builder partnerCode(String partnerCode) {
            return this;
        }

        public Builder appKey(String appKey) {
            return this;
        }

        public Builder country(String country) {
            return this;
        }

        public Builder disableInstallPackageList() {
            return this;
        }

        public Builder disableSensor() {
            return this;
        }
    }
}
