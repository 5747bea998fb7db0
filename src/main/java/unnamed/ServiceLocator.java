package unnamed;

import java.util.HashMap;
import java.util.Map;

/** One shared instance per class: the module registry's instance where there is one, else a new one made once. */
public final class ServiceLocator {
    private static final Map<Class<?>, Object> INSTANCES = new HashMap<>();

    private ServiceLocator() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getInstance(Class<T> clazz) {
        Object instance = INSTANCES.get(clazz);
        if (instance == null) {
            if (ApplicationProvider.class.isAssignableFrom(clazz)) {
                instance = ClassRegistry.getInstance((Class<? extends ApplicationProvider>) clazz);
            } else {
                try {
                    instance = clazz.newInstance();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
            INSTANCES.put(clazz, instance);
        }
        return (T) instance;
    }
}
