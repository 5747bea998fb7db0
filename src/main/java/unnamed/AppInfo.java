/*
 * Declares the values the ad layer reads from the app as plain getters: strings for the channel,
 * keys, URLs, device and account data, a long run of numbered optional strings, and a few numeric
 * settings. Nothing here fixes defaults or call order, so each implementation decides what every
 * getter returns, including whether a string may be null or empty.
 */
package unnamed;

import android.app.Application;

/** Facts and settings of the app as the ad layer reads them (implemented by AppInfoProvider). */
public interface AppInfo {
    String getChannelId();

    String getAppKey();

    int getLogLevel();

    String getMetaDataValue();

    int getPlatformType();

    /**
     * Returns the Application object itself rather than a value read from it, so a caller that
     * needs a Context can take it from here.
     */
    Application getApplication();

    String getBaseUrl();

    String getApiUrl();

    String getDeviceId();

    String getSecret();

    String getUserAgent();

    String getVersionName();

    String getDefaultValue();

    String getPrivateKey();

    int getEnvironment();

    String getToken();

    String getAccount();

    String getRegion();

    String getSignKey();

    String getSalt();

    String getOptionalValue01();

    String getOptionalValue02();

    String getOptionalValue03();

    String getOptionalValue04();

    String getOptionalValue05();

    String getOptionalValue06();

    String getOptionalValue07();

    String getOptionalValue08();

    String getOptionalValue09();

    String getOptionalValue10();

    String getOptionalValue11();

    String getOptionalValue12();

    String getOptionalValue13();

    String getOptionalValue14();

    String getOptionalValue15();

    String getOptionalValue16();

    String getOptionalValue17();

    String getOptionalValue18();

    String getOptionalValue19();

    String getOptionalValue20();

    String getOptionalValue21();

    String getOptionalValue22();

    String getOptionalValue23();

    String getOptionalValue24();

    String getOptionalValue25();

    /**
     * A long in milliseconds, unlike the int getters around it; the numbered string getters on
     * either side of it continue one sequence, 25 then 26.
     */
    long getTimeoutMillis();

    int getMaxRetries();

    String getOptionalValue26();

    /**
     * Returns a boxed Float, so an implementation can answer null where it has no value, which the
     * primitive getters cannot do.
     */
    Float getOptionalFloat();

    String getOptionalValue27();

    String getOptionalValue28();

    String getOptionalValue29();

    String getOptionalValue30();

    String getOptionalValue31();

    String getOptionalValue32();

    String getOptionalValue33();

    String getOptionalValue34();

    String getOptionalValue35();

    String getOptionalValue36();

    String getOptionalValue37();

    String getOptionalValue38();

    String getOptionalValue39();

    String getOptionalValue40();

    String getOptionalValue41();

    String getOptionalValue42();

    String getOptionalValue43();

    String getOptionalValue44();
}
