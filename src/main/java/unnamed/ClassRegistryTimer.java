/*
 * Registers four fixed class pairs with ClassRegistry, keying each by the canonical name of the
 * first class. Each pair is timed in wall-clock milliseconds, and so is the whole batch. Elapsed
 * time is printed with a decoded suffix only when it exceeds the large constant threshold.
 */
package unnamed;

public class ClassRegistryTimer {

    private static void registerClassPair(Class<?> keyClass, Class<?> valueClass) {
        long startTime = System.currentTimeMillis();
        String canonicalName = keyClass.getCanonicalName();
        valueClass.getCanonicalName();
        // The registry receives the key class's canonical name together with the value class
        // object itself.
        ClassRegistry.registerClass(canonicalName, valueClass);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712557303306L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void registerAllClassPairs() {
        long startTime = System.currentTimeMillis();
        // Registration follows the order of these four calls.
        registerClassPair(ApiWhiteList.class, AdSdkFacade.class);
        registerClassPair(LegacyAdStyle.class, StartupModule.class);
        registerClassPair(ApiCallbacks.class, TimedAdCache.class);
        registerClassPair(UserService.class, UserSessionManager.class);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712557303306L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
