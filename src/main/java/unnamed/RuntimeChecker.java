/*
 * Compares the device info string from AppSdk against keys from the current loader config or a
 * decoded constant, and reports whether they match. Each outer method tests one key. The nested
 * Verifier combines those tests and adds a numeric range check and a check whose result is
 * constant. Every method wraps its work in the same elapsed-time measurement and prints only past
 * a fixed threshold. None keeps state, so the methods may be called in any order.
 */
package unnamed;

public class RuntimeChecker {

    /**
     * Returns true only when the device info equals the config's link tag, and both branches
     * record elapsed time before returning.
     */
    public static boolean isPrimaryMatch() {
        long time = System.currentTimeMillis();
        if (AppSdk.getDeviceInfo().equals(AppSdk.getCurrentConfig().getLinkTag())) {
            time = System.currentTimeMillis() - time;
            if (time > 1712557303338L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        time = System.currentTimeMillis() - time;
        if (time > 1712557303338L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Same shape as isPrimaryMatch, but tested against the landing URL.
     */
    public static boolean isSecondaryMatch() {
        long time = System.currentTimeMillis();
        if (AppSdk.getDeviceInfo().equals(AppSdk.getCurrentConfig().getLandingUrl())) {
            time = System.currentTimeMillis() - time;
            if (time > 1712557303338L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        time = System.currentTimeMillis() - time;
        if (time > 1712557303338L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Tests against a decoded constant instead of any config value.
     */
    public static boolean isDefaultMatch() {
        long time = System.currentTimeMillis();
        if (AppSdk.getDeviceInfo().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            time = System.currentTimeMillis() - time;
            if (time > 1712557303338L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        time = System.currentTimeMillis() - time;
        if (time > 1712557303338L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }
    /**
     * Composite checks built from the same device info and config keys as the outer methods.
     */
    public static class Verifier {

        /**
         * Returns false only when the device info parses to an integer from 61 to 72 inclusive and
         * is not the landing URL. For example, "65" gives false and "80" gives true, while text
         * that is not a number leaves version at 0 and gives true.
         */
        public static boolean isVersionInRange() {
            long time = System.currentTimeMillis();
            String info = AppSdk.getDeviceInfo();
            int version = 0;
            // A parse failure is swallowed, so version keeps its default of 0, which lies outside
            // the range.
            try {
                version = Integer.parseInt(info);
            } catch (Exception ignored) {
            }

            // A secondary match takes precedence over the version range
            if (isSecondaryMatch()) {
                time = System.currentTimeMillis() - time;
                if (time > 1712557303337L) {
                    System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }

            if (version >= 61 && version <= 72) {
                time = System.currentTimeMillis() - time;
                if (time > 1712557303337L) {
                    System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else {
                time = System.currentTimeMillis() - time;
                if (time > 1712557303337L) {
                    System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        }

        /**
         * Equivalent to isPrimaryMatch or isSecondaryMatch, but it reads the device info and
         * config once so both comparisons see the same values.
         */
        public static boolean matchesAnyKey() {
            long time = System.currentTimeMillis();
            String info = AppSdk.getDeviceInfo();
            AdLoaderConfig config = AppSdk.getCurrentConfig();

            if (info.equals(config.getLinkTag())
                    || info.equals(config.getLandingUrl())) {
                time = System.currentTimeMillis() - time;
                if (time > 1712557303337L) {
                    System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            time = System.currentTimeMillis() - time;
            if (time > 1712557303337L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        /**
         * Always returns true, because the timed span covers no work.
         */
        public static boolean isTimingOk() {
            long time = System.currentTimeMillis();

            time = System.currentTimeMillis() - time;
            if (time > 1712557303337L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        /**
         * Accepts the landing URL or the decoded constant, combining isSecondaryMatch and
         * isDefaultMatch without the link tag.
         */
        public static boolean matchesFallbackKey() {
            long time = System.currentTimeMillis();
            String info = AppSdk.getDeviceInfo();

            if (info.equals(AppSdk.getCurrentConfig().getLandingUrl())
                    || info.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                time = System.currentTimeMillis() - time;
                if (time > 1712557303337L) {
                    System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            time = System.currentTimeMillis() - time;
            if (time > 1712557303337L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }
}
