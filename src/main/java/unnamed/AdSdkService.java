package unnamed;

import android.app.Application;

import com.syvetor.basis.componentprovider.ComponentManager;

/**
 * The ad service of the app (ComponentManager.getAdService()): builds the ad config and the ad-source registry,
 * starts the consent-gated ad services, and creates the ad items that load and show a position.
 */
public class AdSdkService implements ComponentManager.AdService {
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
}
