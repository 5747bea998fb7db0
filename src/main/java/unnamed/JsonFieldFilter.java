/*
 * Acts as a fastjson property pre-filter that decides, per property name, whether a bean of one
 * class is written with that property. The constructor fills includedNames from the names given in
 * @JSONField on the class's own fields. apply checks exclusions first and inclusions second, and
 * passes objects of other classes through untouched. excludedNames starts empty and can change
 * only through the set that getExcludedNames returns.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.PropertyPreFilter;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

/**
 * 只输出注解了的字段
 */
public class JsonFieldFilter implements PropertyPreFilter {

    /**
     * Names allowed to be written. If the set is empty, apply places no inclusion restriction.
     */
    private final Set<String> includedNames = new HashSet<>();

    private final Set<String> excludedNames = new HashSet<>();

    /**
     * Only instances of this class are filtered. apply accepts every property of any other object.
     */
    private final Class<?> targetClass;

    public JsonFieldFilter(Class<? extends DataBean> clazz) {
        this.targetClass = clazz;
        // getDeclaredFields covers only fields declared in clazz itself, so annotations on
        // inherited fields are not collected, and unannotated fields add nothing.
        for (Field field : clazz.getDeclaredFields()) {
            JSONField jsonField = field.getAnnotation(JSONField.class);
            if(jsonField != null) {
                includedNames.add(jsonField.name());
            }
        }
    }

    public Set<String> getIncludedNames() {
        long startTime = System.currentTimeMillis();
        Set<String> set = this.includedNames;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303214L) {
            System.out.println(elapsed + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }

    /**
     * Returns the live set rather than a copy, so names a caller adds take effect in later apply
     * calls.
     */
    public Set<String> getExcludedNames() {
        long startTime = System.currentTimeMillis();
        Set<String> set = this.excludedNames;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303214L) {
            System.out.println(elapsed + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }

    /**
     * Returning true lets fastjson write the property, and false drops it.
     */
    @Override
    public boolean apply(JSONSerializer jsonSerializer, Object object, String name) {
        long startTime = System.currentTimeMillis();
        if (object == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303214L) {
                System.out.println(elapsed + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // Objects that are not targetClass instances, such as nested values of other types, keep
        // all their properties.
        if (this.targetClass != null && !this.targetClass.isInstance(object)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303214L) {
                System.out.println(elapsed + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        // Exclusion takes priority, so a name present in both sets is dropped.
        if (this.excludedNames.contains(name)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303214L) {
                System.out.println(elapsed + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Example: with included names id and title, property title passes here while price falls
        // through to false below. If no field was annotated, every non-excluded name passes.
        if (this.includedNames.size() == 0 || this.includedNames.contains(name)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303214L) {
                System.out.println(elapsed + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303214L) {
            System.out.println(elapsed + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public Class<?> getTargetClass() {
        long startTime = System.currentTimeMillis();
        Class<?> cls = this.targetClass;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303214L) {
            System.out.println(elapsed + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return cls;
    }
}
