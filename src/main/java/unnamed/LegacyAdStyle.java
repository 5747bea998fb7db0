package unnamed;

/** Registry key of the start module (ClassRegistryTimer: LegacyAdStyle -> StartupModule). */
public interface LegacyAdStyle extends ApplicationProvider {
}
