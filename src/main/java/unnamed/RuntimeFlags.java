package unnamed;

/** Whether the ad layer runs with its debug behaviour (the SDK's debug switch). */
public final class RuntimeFlags {
    private RuntimeFlags() {
    }

    public static boolean isEnabled() {
        return AppSdk.isDebug();
    }
}
