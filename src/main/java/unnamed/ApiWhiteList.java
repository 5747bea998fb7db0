package unnamed;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONObject;

import java.util.List;

/**
 * The ad SDK facade the app registers (ClassRegistryTimer: ApiWhiteList -> AdSdkFacade): product and
 * build facts, device-id policy and the server mode that picks the hosts in DeviceInfo3. It is the app's config
 * service (ComponentManager) too: its id, its channel and the loading of its remote config.
 */
public interface ApiWhiteList extends ApplicationProvider, ComponentManager.ConfigService {
    /** 0, 2, 3 or another value: selects the server hosts. */
    int getMode();

    /** Base URL of the app's own servers when set (e.g. the local stand-in in stubs/localserver); empty: the hosts of {@link #getMode()}. */
    default String getServerBaseUrl() {
        return "";
    }

    boolean isDebug();

    /** The host has shut the ad layer off: AdWrapper answers loads and shows with an error, AdServiceHolder uses no host receiver. */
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

    /** Token of the request signature (RequestSigner). */
    String getToken();

    /** Key sent beside the request signature (RequestSigner). */
    String getKey();

    /** Types whose JSON messages RequestFilterChain takes over. */
    List<String> getWhiteList();

    /** The stat cache keeps its events and does not upload them. */
    boolean shouldSkipUpload();

    /** Events are held back in EventTracker until the next flush. */
    boolean isAllowed();

    /** Hands one event to the host's own tracker. */
    void sendEvent(String eventName, JSONObject params);

    /** The host's event receiver that AdServiceHolder creates; null: EventLogHandler. */
    Class<? extends AdActivity> getActivityClass();
}
