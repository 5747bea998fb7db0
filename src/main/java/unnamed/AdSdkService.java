package unnamed;

import android.app.Activity;
import android.app.Application;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONObject;

/**
 * The ad service of the app (ComponentManager.getAdService()): builds the ad config and the ad-source registry,
 * starts the consent-gated ad services, and creates the ad items that load and show a position. It is the ad
 * provider too (ComponentManager.getAdProvider()): the same ads, created with the caller's listener.
 */
public class AdSdkService implements ComponentManager.AdService, ComponentManager.AdProvider {
    @Override
    public void setup(Application application, boolean preInit) {
        AppSdk.setAppContext(application);
    }

    @Override
    public void setOaid(String oaid) {
        AppSdk.putTag(oaid);
    }

    @Override
    public int getSDKVersionCode() {
        ApiWhiteList facade = ClassRegistry.getInstance(ApiWhiteList.class);
        return facade != null ? facade.getSDKVersionCode() : 0;
    }

    @Override
    public String getSDKVersionName() {
        ApiWhiteList facade = ClassRegistry.getInstance(ApiWhiteList.class);
        return facade != null ? facade.getSDKVersionName() : "";
    }

    @Override
    public void init(Application application, InitCallback callback) {
        AdLoaderConfig config = AdSdkInitializer.getInstance().getAdConfig(callback);
        config.setLaunchActivity(callback.launchActivity);
        AppSdk.setCurrentConfig(config);
        AdSourceConfigManager.init(application);
        AdSourceManager.initialize(config);
    }

    @Override
    public void start(Application application, InitCallback callback) {
        AdLoaderConfig config = AdSdkInitializer.getInstance().getAdConfig(callback);
        DeviceIdManager.getInstance().init(application, config);
        new ApiRequester(application).uploadConfig(response -> { }, error -> { });
    }

    @Override
    public AdItem createAd(AdRequest request) {
        return new AdWrapper(request);
    }

    @Override
    public AdItem createAd(AdRequest request, AdListener4 listener) {
        request.setListener(listener);
        return createAd(request);
    }

    @Override
    public AdItem createExpressAd(Activity activity, JSONObject params, AdListener4 listener) {
        AdRequest request = new AdRequest();
        request.setActivity(activity);
        // the page names the ad by its code id, under the key AdViewManager reads it by (a hidden name)
        request.setCodeId(params.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        return createAd(request, listener);
    }

    @Override
    public void showAdInActivity(Activity activity, JSONObject params, AdItem adItem) {
        ((AdWrapper) adItem).showIn(activity, adItem.getRequest());
    }

    @Override
    public AdItem loadAd(AdRequest request, AdEventListener listener) {
        AdWrapper ad = new AdWrapper(request);
        ad.addListener(listener);
        return ad;
    }

    @Override
    public boolean isSourceEnabled(String sourceId) {
        // the registry keeps the ids of the sources it set up in upper case
        return sourceId != null && AdSourceManager.getInstance().getEnabledIds().contains(sourceId.toUpperCase());
    }
}
