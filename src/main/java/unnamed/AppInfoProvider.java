/*
 * Supplies the values of the AppInfo interface for one Application, held from construction. Most
 * string values come from StringDecoder2.decode calls and are produced again on every call rather
 * than cached. The numeric values come from constants in other classes or are literals. Most
 * optional values are empty strings, but a few are null. getDeviceId is the one method that picks
 * between two sources.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.MetaDataUtils;

public class AppInfoProvider implements AppInfo {
    /**
     * Set only by the constructor and returned unchanged by getApplication; the constructor does
     * no null check, so a null app is passed on to callers.
     */
    private Application application;

    public AppInfoProvider(Application app) {
        this.application = app;
    }

    @Override
    public String getChannelId() {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public String getAppKey() {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public int getLogLevel() {
        return Constants4.Keys.code;
    }

    @Override
    public String getMetaDataValue() {
        // The decoded metadata key is looked up among the app's own metadata by MetaDataUtils, and
        // whatever that call returns, including no value, is passed through unchanged.
        return MetaDataUtils.getMetaDataInApp(StringDecoder2.decode(new byte[]{},new byte[]{}));
    }

    @Override
    public int getPlatformType() {
        return AdConstants4.constant68;
    }

    @Override
    public Application getApplication() {
        return application;
    }

    @Override
    public String getBaseUrl() {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public String getApiUrl() {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public String getDeviceId() {
        // The decoded device id is tested for null or empty with TextUtils; in either case the
        // method falls back to getDefaultValue, so callers get the default rather than a blank id.
        if (TextUtils.isEmpty(StringDecoder2.decode(new byte[]{},new byte[]{}))) {
            return getDefaultValue();
        }
        // Decodes the same input a second time instead of reusing the value tested above, so both
        // calls must keep identical arguments for the check to match the result.
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public String getSecret() {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public String getUserAgent() {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public String getVersionName() {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public String getDefaultValue() {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public String getPrivateKey() {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public int getEnvironment() {
        return AdConstants4.constant70;
    }

    @Override
    public String getToken() {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public String getAccount() {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public String getRegion() {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public String getSignKey() {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    @Override
    public String getSalt() {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    /**
     * Optional values 01 to 44 mostly return an empty string; 06, 11 and 42 return null, so
     * callers reading them must handle both forms.
     */
    @Override
    public String getOptionalValue01() {
        return "";
    }

    @Override
    public String getOptionalValue02() {
        return "";
    }

    @Override
    public String getOptionalValue03() {
        return "";
    }

    @Override
    public String getOptionalValue04() {
        return "";
    }

    @Override
    public String getOptionalValue05() {
        return "";
    }

    /**
     * Returns null, not an empty string, unlike most optional values.
     */
    @Override
    public String getOptionalValue06() {
        return null;
    }

    @Override
    public String getOptionalValue07() {
        return "";
    }

    @Override
    public String getOptionalValue08() {
        return "";
    }

    @Override
    public String getOptionalValue09() {
        return "";
    }

    @Override
    public String getOptionalValue10() {
        return "";
    }

    /**
     * Returns null, not an empty string, unlike most optional values.
     */
    @Override
    public String getOptionalValue11() {
        return null;
    }

    @Override
    public String getOptionalValue12() {
        return "";
    }

    @Override
    public String getOptionalValue13() {
        return "";
    }

    @Override
    public String getOptionalValue14() {
        return "";
    }

    @Override
    public String getOptionalValue15() {
        return "";
    }

    @Override
    public String getOptionalValue16() {
        return "";
    }

    @Override
    public String getOptionalValue17() {
        return "";
    }

    @Override
    public String getOptionalValue18() {
        return "";
    }

    @Override
    public String getOptionalValue19() {
        return "";
    }

    @Override
    public String getOptionalValue20() {
        return "";
    }

    @Override
    public String getOptionalValue21() {
        return "";
    }

    @Override
    public String getOptionalValue22() {
        return "";
    }

    @Override
    public String getOptionalValue23() {
        return "";
    }

    @Override
    public String getOptionalValue24() {
        return "";
    }

    @Override
    public String getOptionalValue25() {
        return "";
    }

    @Override
    public long getTimeoutMillis() {
        // 600000 ms is 10 minutes (600000 / 1000 = 600 s, 600 / 60 = 10).
        return 600000L;
    }

    @Override
    public int getMaxRetries() {
        // Fixed retry count of 100; how and when it is applied rests with the caller.
        return 100;
    }

    @Override
    public String getOptionalValue26() {
        return "";
    }

    @Override
    public Float getOptionalFloat() {
        // Boxed Float, so null here means no value is given, and unboxing it without a check
        // throws NullPointerException.
        return null;
    }

    @Override
    public String getOptionalValue27() {
        return "";
    }

    @Override
    public String getOptionalValue28() {
        return "";
    }

    @Override
    public String getOptionalValue29() {
        return "";
    }

    @Override
    public String getOptionalValue30() {
        return "";
    }

    @Override
    public String getOptionalValue31() {
        return "";
    }

    @Override
    public String getOptionalValue32() {
        return "";
    }

    @Override
    public String getOptionalValue33() {
        return "";
    }

    @Override
    public String getOptionalValue34() {
        return "";
    }

    @Override
    public String getOptionalValue35() {
        return "";
    }

    @Override
    public String getOptionalValue36() {
        return "";
    }

    @Override
    public String getOptionalValue37() {
        return "";
    }

    @Override
    public String getOptionalValue38() {
        return "";
    }

    @Override
    public String getOptionalValue39() {
        return "";
    }

    @Override
    public String getOptionalValue40() {
        return "";
    }

    @Override
    public String getOptionalValue41() {
        return "";
    }

    /**
     * Returns null, not an empty string, unlike most optional values.
     */
    @Override
    public String getOptionalValue42() {
        return null;
    }

    @Override
    public String getOptionalValue43() {
        return "";
    }

    @Override
    public String getOptionalValue44() {
        return "";
    }
}
