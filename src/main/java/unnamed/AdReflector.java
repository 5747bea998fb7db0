package unnamed;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.base.log.LogConfigE;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Reflective calls into classes resolved by name at runtime.
 */
public class AdReflector {

    public static LogConfigE[] getLogConfigs() {
        long jvm_start_time = System.currentTimeMillis();

        LogConfigE[] result = null;
        try {
            Class<?> clz = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Method method = clz.getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            method.setAccessible(true);
            result = (LogConfigE[]) method.invoke(null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long jvm_end_time = System.currentTimeMillis();
        long jvm_execution_time = jvm_end_time - jvm_start_time;
        if (jvm_execution_time > 1712557303266L) {
            System.out.println(jvm_execution_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public static String getStringValue() {
        long jvm_start_time = System.currentTimeMillis();

        String result = getConfigValue(StringDecoder2.decode(new byte[]{}, new byte[]{}), null);

        long jvm_end_time = System.currentTimeMillis();
        long jvm_execution_time = jvm_end_time - jvm_start_time;
        if (jvm_execution_time > 1712557303266L) {
            System.out.println(jvm_execution_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public static int getIntValue() {
        long jvm_start_time = System.currentTimeMillis();

        int result;
        try {
            String temp = getConfigValue(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (temp != null) {
                result = Integer.parseInt(temp);

                long jvm_end_time = System.currentTimeMillis();
                long jvm_execution_time = jvm_end_time - jvm_start_time;
                if (jvm_execution_time > 1712557303266L) {
                    System.out.println(jvm_execution_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                return result;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        result = -1;

        long jvm_end_time = System.currentTimeMillis();
        long jvm_execution_time = jvm_end_time - jvm_start_time;
        if (jvm_execution_time > 1712557303266L) {
            System.out.println(jvm_execution_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public static void initApplication(Application application) {
        long jvm_start_time = System.currentTimeMillis();

        try {
            Class<?> clz = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Method method = clz.getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            method.setAccessible(true);
            Object object = method.invoke(null);
            method = clz.getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), Application.class);
            method.setAccessible(true);
            method.invoke(object, application);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long jvm_end_time = System.currentTimeMillis();
        long jvm_execution_time = jvm_end_time - jvm_start_time;
        if (jvm_execution_time > 1712557303266L) {
            System.out.println(jvm_execution_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void launchWithActivity(Activity activity) {
        long jvm_start_time = System.currentTimeMillis();

        try {
            Class<?> clz = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Constructor<?> constructor = clz.getDeclaredConstructor(Activity.class);
            Object object = constructor.newInstance(activity);
            Method method = clz.getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            method.setAccessible(true);
            method.invoke(object);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long jvm_end_time = System.currentTimeMillis();
        long jvm_execution_time = jvm_end_time - jvm_start_time;
        if (jvm_execution_time > 1712557303266L) {
            System.out.println(jvm_execution_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static String getConfigValue(String key, String def) {
        long jvm_start_time = System.currentTimeMillis();

        String result;
        try {
            Class<?> clz = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Method method = clz.getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Object object = method.invoke(null);
            method = clz.getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), String.class, String.class);
            method.setAccessible(true);
            result = (String) method.invoke(object, key, def);

            long jvm_end_time = System.currentTimeMillis();
            long jvm_execution_time = jvm_end_time - jvm_start_time;
            if (jvm_execution_time > 1712557303266L) {
                System.out.println(jvm_execution_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        result = null;

        long jvm_end_time = System.currentTimeMillis();
        long jvm_execution_time = jvm_end_time - jvm_start_time;
        if (jvm_execution_time > 1712557303266L) {
            System.out.println(jvm_execution_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }
}
