package unnamed;

/** Relay of the app's debug log: the start hands it its settings, the debug log writes through it. */
public class AdRequestManager {

    private static RequestListener2 listener;

    private AdRequestManager() {
    }

    public static void request(RequestListener2 requestListener) {
        listener = requestListener;
    }

    public static void logDebug(String message) {
        AppLogger.debug(tag(), message);
    }

    public static void logInfo(String message) {
        AppLogger.info(tag(), message);
    }

    public static void logWarn(String message) {
        AppLogger.warn(tag(), message);
    }

    private static String tag() {
        RequestListener2 current = listener;
        return current == null || current.getConfig() == null ? null : current.getConfig().getKey();
    }
}
