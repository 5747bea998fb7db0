package unnamed;

import android.app.Activity;
import android.provider.Settings;

/** The screen brightness the web page reads: the window's own value, else the system setting (0-255). */
public class BrightnessUtils {

    public static float getScreenBrightness(Activity activity) {
        float windowValue = activity.getWindow().getAttributes().screenBrightness;
        if (windowValue >= 0) {
            return windowValue * 255f;
        }
        return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
    }
}
