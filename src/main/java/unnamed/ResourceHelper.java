package unnamed;

import android.content.res.Resources;

// Value from the app's resources for the device header: the screen density in dpi.
public class ResourceHelper {
    private static final ResourceHelper INSTANCE = new ResourceHelper();

    public static ResourceHelper getInstance() {
        return INSTANCE;
    }

    public String getResourceValue(Resources resources) {
        return String.valueOf(resources.getDisplayMetrics().densityDpi);
    }
}
