package unnamed;

import android.app.Activity;

/**
 * Start-up settings handed to the ad service's setup/start/init: the activity the SDKs come back to, and the
 * ad and log options read from the build.
 */
public class InitCallback {
    public Class<? extends Activity> launchActivity;
    public int adType;
    public String landingUrl;
    public BoolSettings logSettings;
    public boolean loopEnabled;
}
