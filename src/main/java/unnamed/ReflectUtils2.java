/*
 * Reads a field of an object by reflection, private fields included.
 */
package unnamed;

import java.lang.reflect.Field;

/**
 * 反射读取对象字段（含私有字段），用于从广告 SDK 对象中取上报信息。
 */
public class ReflectUtils2 {

    public static Object getFieldValue(Object target, Class<?> clazz, String fieldName)
            throws NoSuchFieldException, IllegalAccessException {
        // Only fields declared on clazz itself are found, not inherited ones.
        Field field = clazz.getDeclaredField(fieldName);
        field.setAccessible(true);
        return field.get(target);
    }
}
