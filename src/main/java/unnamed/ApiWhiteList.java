package unnamed;

import org.json.JSONObject;

/**
 * The ad SDK facade the app registers (ClassRegistryTimer: ApiWhiteList -> AdSdkFacade): product and
 * build facts, device-id policy and the server mode that picks the hosts in DeviceInfo3.
 */
public interface ApiWhiteList extends ApplicationProvider {
    /** 0, 2, 3 or another value: selects the server hosts. */
    int getMode();

    boolean isDebug();

    boolean isDisabled();

    String getAppId();

    String getAppVersion();

    int getAppVersionCode();

    String getProductId();

    String getChannel();

    String getSubChannel();

    String getActivityChannel();

    String getPlatform();

    int getApiVersion();

    int getSDKVersionCode();

    String getSDKVersionName();

    String getStartFrom();

    String getUserAgent();

    String getOaid();

    String getDeviceId();

    String getPresetDeviceId();

    String getDeviceIdKey();

    boolean useDefaultDeviceId();

    boolean isImeiDisabled();

    boolean isAndroidIdDisabled();

    String getUpgradeOverride();

    String getUserInfoOverride();

    void report(JSONObject data);
}
