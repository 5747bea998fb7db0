package unnamed;

// Whether the ad layer's verbose logs are on: in debug builds.
public class LogSwitch {
    public static boolean isEnabled() {
        return DebugConfig.isDebug();
    }
}
