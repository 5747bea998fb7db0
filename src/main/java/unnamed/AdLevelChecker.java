/*
 * Holds a level threshold that starts at 100 and may be lowered once, at construction, by matching
 * a decoded string against a series of decoded values. Callers then compare candidate levels
 * against it or read two fixed flags.
 */
package unnamed;

public class AdLevelChecker {
    private final int maxLevel = 100;
    private final boolean debugMode = false;
    private final boolean enabled = true;
    /**
     * Set only during construction: first to maxLevel, then possibly overwritten by loadLevel.
     */
    private int level;

    public AdLevelChecker() {
        level = maxLevel;
        loadLevel();
    }

    /**
     * Chooses a level from 7 down to 2 by the first decoded value that equals s. If s is null or
     * matches none, level keeps its earlier value of 100.
     */
    private synchronized void loadLevel() {
        String s = StringDecoder2.decode(new byte[]{}, new byte[]{});
        if (s != null) {
            if (s.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                level = 7;
            } else if (s.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                level = 6;
            } else if (s.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                level = 5;
            } else if (s.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                level = 4;
            } else if (s.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                level = 3;
            } else if (s.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                level = 2;
            }
        }
    }

    /**
     * Inclusive lower bound: with level 5, a target of 5 passes and 4 fails. With the default 100,
     * only targets of 100 or more pass.
     */
    public final boolean isLevelAllowed(int target) {
        return target >= level;
    }

    public final boolean isActive() {
        return enabled;
    }

    public final boolean isDebugBuild() {
        return debugMode;
    }
}
