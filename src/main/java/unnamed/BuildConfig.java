package unnamed;

// Build configuration of the app: this build has no product flavour.
public final class BuildConfig {
    public static final String FLAVOR = "";
}
