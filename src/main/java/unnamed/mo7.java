package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * TypeUtils under its shrunk names.
 */
public final class mo7 extends TypeUtils {
    public static Class<?> f(Type type) {
        return getRawType(type);
    }

    public static Type e(int index, ParameterizedType type) {
        return getParameterUpperBound(index, type);
    }

    public static boolean i(Annotation[] annotations, Class<? extends Annotation> cls) {
        return isAnnotationPresent(annotations, cls);
    }
}
