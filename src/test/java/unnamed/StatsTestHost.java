package unnamed;

import android.app.Application;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Map;

/**
 * Test host for the app's facade (ApiWhiteList): the app's own AdSdkFacade never asks to skip the stat upload, so
 * this host answers the running application and a switch for that gate; everything else is empty.
 */
final class StatsTestHost {
    static boolean skipUpload;

    private StatsTestHost() {
    }

    /** Puts the host into the module registry as ClassRegistry.initAll would. */
    @SuppressWarnings("unchecked")
    static void install(Application app) {
        Object host = Proxy.newProxyInstance(ApiWhiteList.class.getClassLoader(), new Class<?>[]{ApiWhiteList.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getApplication":
                        case "getContext":
                            return app;
                        case "shouldSkipUpload":
                            return skipUpload;
                        default:
                            Class<?> type = method.getReturnType();
                            if (type == boolean.class) {
                                return false;
                            }
                            if (type == int.class) {
                                return 0;
                            }
                            if (type == long.class) {
                                return 0L;
                            }
                            return type == String.class ? "" : null;
                    }
                });
        try {
            Field instances = ClassRegistry.class.getDeclaredField("instances");
            instances.setAccessible(true);
            ((Map<String, Object>) instances.get(null)).put(ApiWhiteList.class.getCanonicalName(), host);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
