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
                    Object obj = method.invoke(null);
                    if (obj != null) {
                        Method method1 = clazz.getDeclaredMethod(YG_Tag.decode(new byte[]{}, new byte[]{}));
                        if (method1 != null) {
                            Object obj2 = method1.invoke(obj);
                            if (obj2 instanceof Boolean) {
                                return (boolean) obj2;
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            if (DebugConfig.isEnabled()) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
