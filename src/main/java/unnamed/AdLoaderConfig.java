package unnamed;

import android.app.Activity;

import java.util.List;

/** The app's start configuration that AppSdk hands out (AppSdk.getCurrentConfig()). */
public class AdLoaderConfig {
    private List<String> keywords;
    private int priority;
    private boolean countdownEnabled;
    private boolean locationEnabled;
    private String countdown;
    private String wxAppId;
    private Class<? extends Activity> launchActivity;
    private PrivacyListener loader;
    private String configVersion;

    /** Told when the user revoked the privacy consent. */
    public interface PrivacyListener {
        void onPrivacyRevoked();
    }

    /** Version of the ad config the app holds; sent with the config requests (ConfigRequest). */
    public String getConfigVersion() {
        return configVersion;
    }

    public void setConfigVersion(String configVersion) {
        this.configVersion = configVersion;
    }

    /** Account tokens for which no privacy dialog is needed. */
    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    /** 0 = the privacy dialog is required. */
    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /** The privacy dialog is shown at once, without asking the server first. */
    public boolean isCountdownEnabled() {
        return countdownEnabled;
    }

    public void setCountdownEnabled(boolean countdownEnabled) {
        this.countdownEnabled = countdownEnabled;
    }

    public boolean isLocationEnabled() {
        return locationEnabled;
    }

    public void setLocationEnabled(boolean locationEnabled) {
        this.locationEnabled = locationEnabled;
    }

    /** Key of the device-id SDK; empty = none. */
    public String getCountdown() {
        return countdown;
    }

    public void setCountdown(String countdown) {
        this.countdown = countdown;
    }

    /** WeChat app id. */
    public String pauseTask() {
        return wxAppId;
    }

    public void setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
    }

    /** The app's launch activity. */
    public Class<? extends Activity> initLibraries() {
        return launchActivity;
    }

    public void setLaunchActivity(Class<? extends Activity> launchActivity) {
        this.launchActivity = launchActivity;
    }

    public PrivacyListener getLoader() {
        return loader;
    }

    public void setLoader(PrivacyListener loader) {
        this.loader = loader;
    }
}
