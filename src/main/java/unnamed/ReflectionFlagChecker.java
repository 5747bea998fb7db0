/*
 * Reads a boolean flag by reflection. On API 21 and later it loads a class by a decoded name,
 * calls a static no-argument method on it to get an instance, then calls a second no-argument
 * method on that instance. Only a Boolean result is returned as is; below API 21, a null instance,
 * a non-Boolean result or any Throwable all give false.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public class ReflectionFlagChecker {
    public static boolean isReflectedFlagEnabled() {
        try {
            if (!(Build.VERSION.SDK_INT < 21)) {
                Class<?> clazz = Class.forName(YG_Tag.decode(new byte[]{}, new byte[]{}));
                Method method = clazz.getDeclaredMethod(YG_Tag.decode(new byte[]{}, new byte[]{}));
                if (method != null) {
                    Object instance = method.invoke(null);
                    if (instance != null) {
                        Method flagMethod = clazz.getDeclaredMethod(YG_Tag.decode(new byte[]{}, new byte[]{}));
                        if (flagMethod != null) {
                            Object flag = flagMethod.invoke(instance);
                            if (flag instanceof Boolean) {
                                return (boolean) flag;
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // The stack trace is printed only when DebugConfig is enabled; otherwise the failure
            // is silent.
            if (DebugConfig.isEnabled()) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
