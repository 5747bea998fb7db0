package unnamed;

/**
 * The ad layer's global settings that its queues read when they start: the client-bidding price mode with its
 * eCPM bounds, the kind of build, and whether the ad layer is on.
 */
public final class AdSettings {
    /** Client bidding compares the bid loaders' eCPM among themselves. */
    public static final int MODE_DEFAULT = 0;
    /** Plain waterfall prices, no bid floor. */
    public static final int MODE_COMMON = 1;
    /** A bid loader wins only above the server's winning eCPM. */
    public static final int MODE_REMOTE_WIN = 2;
    /** A bid loader wins only at or above the lowest eCPM the server has kept. */
    public static final int MODE_MIN_SAVED_ECPM = 3;

    private static volatile int bidMode = MODE_DEFAULT;
    private static volatile Double remoteWinEcpm;
    private static volatile Double minRemoteSavedEcpm;

    private AdSettings() {
    }

    public static boolean isDefaultMode() {
        return bidMode == MODE_DEFAULT;
    }

    public static boolean isCommonMode() {
        return bidMode == MODE_COMMON;
    }

    public static boolean isRemoteWinMode() {
        return bidMode == MODE_REMOTE_WIN;
    }

    public static boolean isMinSavedEcpmMode() {
        return bidMode == MODE_MIN_SAVED_ECPM;
    }

    public static Double getRemoteWinEcpm() {
        return remoteWinEcpm;
    }

    public static Double getMinRemoteSavedEcpm() {
        return minRemoteSavedEcpm;
    }

    /** Whether the ad layer is on (its config allows ads). */
    public static boolean isEnabled() {
        return AdConfigManager2.getInstance().isEnabled();
    }

    public static boolean isTestBuild() {
        return "test".equals(BuildConfig.FLAVOR);
    }

    public static boolean isDevBuild() {
        return "dev".equals(BuildConfig.FLAVOR);
    }

    public static boolean isPreviewBuild() {
        return "preview".equals(BuildConfig.FLAVOR);
    }

    public static boolean isBetaBuild() {
        return "beta".equals(BuildConfig.FLAVOR);
    }
}
