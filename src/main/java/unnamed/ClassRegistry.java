/*
 * Keeps a static table of names to classes, then turns each registered class into one
 * ApplicationProvider instance per name when initAll runs, attaching the Application to each
 * before storing it. Classes must be registered before the first initAll that creates an instance,
 * because later calls return early once any instance exists. getInstance looks up by the class's
 * canonical name, so it only finds instances whose registration key was that name.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class ClassRegistry {
    /**
     * A repeated name replaces the earlier class, so only the last class registered under a name
     * is instantiated.
     */
    private static final Map<String, Class<?>> classes = new HashMap<>();
    private static final Map<String, ApplicationProvider> instances = new HashMap<>();

    public static void registerClass(String className, Class<?> clazz) {
        long sysTime = System.currentTimeMillis();
        classes.put(className, clazz);
        long time = System.currentTimeMillis() - sysTime;
        if (time > 1712557302952L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void initAll(Application application) {
        long sysTime = System.currentTimeMillis();
        // The creation loop runs only while no instance exists; if every earlier attempt failed, a
        // later call tries again.
        if (!instances.isEmpty()) {
            long time = System.currentTimeMillis() - sysTime;
            if (time > 1712557302952L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (Map.Entry<String, Class<?>> entry : classes.entrySet()) {
            String className = entry.getKey();
            Class<?> clazz = entry.getValue();
            ApplicationProvider instance = null;
            try {
                // Needs an accessible no-argument constructor; a failed construction, or a class
                // that is not an ApplicationProvider, throws inside the try and is logged and
                // skipped.
                instance = (ApplicationProvider) clazz.newInstance();
            } catch (Exception e) {
                AppLogger.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + clazz + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            if (instance != null) {
                instance.attach(application);
                instances.put(className, instance);
            }
        }
        long time = System.currentTimeMillis() - sysTime;
        if (time > 1712557302952L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Nullable
    public static <T extends ApplicationProvider> T getInstance(Class<T> clazz) {
        long sysTime = System.currentTimeMillis();
        Object o = instances.get(clazz.getCanonicalName());
        T r = o != null ? (T) o : null;
        long l = System.currentTimeMillis() -sysTime;
        if (l > 1712557302952L) {
            System.out.println(l + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
}
