package unnamed;

/** The app's current start configuration (the one AppSdk holds). */
public final class AdEnvironment {

    private AdEnvironment() {
    }

    public static AdLoaderConfig getCurrentConfig() {
        return AppSdk.getCurrentConfig();
    }
}
