/*
 * Provides helpers for inspecting reflective types, matching annotations, buffering a response
 * body and building an error for a reflected method; none of them keeps state.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Type and annotation helpers of the REST client (also under the name ConverterUtils).
 */
public class TypeUtils {
    public static Class<?> getRawType(Type type) {
        if (type instanceof Class<?>) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        // A generic array's raw class is the array class of its component's raw class, so
        // List<String>[] gives List[].class.
        if (type instanceof GenericArrayType) {
            Type componentType = ((GenericArrayType) type).getGenericComponentType();
            return java.lang.reflect.Array.newInstance(getRawType(componentType), 0).getClass();
        }
        // A type variable's bounds are ignored, and it always maps to Object.
        if (type instanceof TypeVariable) {
            return Object.class;
        }
        // Only the first upper bound counts; for ? super Foo that bound is Object.
        if (type instanceof WildcardType) {
            return getRawType(((WildcardType) type).getUpperBounds()[0]);
        }
        throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <"
                + type + "> is of type " + type.getClass().getName());
    }

    /** For Foo<? extends Bar> and Foo<Bar>, index 0 gives Bar. */
    public static Type getParameterUpperBound(int index, ParameterizedType type) {
        Type[] types = type.getActualTypeArguments();
        // The index must lie in [0, argument count); for example, Map<K, V> accepts 0 and 1.
        if (index < 0 || index >= types.length) {
            throw new IllegalArgumentException("Index " + index + " not in range [0," + types.length + ") for " + type);
        }
        Type paramType = types[index];
        // A super-wildcard such as ? super Bar also yields its upper bound, which is Object.
        if (paramType instanceof WildcardType) {
            return ((WildcardType) paramType).getUpperBounds()[0];
        }
        return paramType;
    }

    public static boolean isAnnotationPresent(Annotation[] annotations, Class<? extends Annotation> cls) {
        for (Annotation annotation : annotations) {
            // Because isInstance is used, subclasses and implementations of cls also match.
            if (cls.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }

    public static ResponseBody bufferBody(ResponseBody body) {
        Buffer buffer = new Buffer();
        try {
            // Reads the entire body into memory so the returned copy can be read independently of
            // the original source; an I/O failure surfaces unchecked.
            body.source().readAll(buffer);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return ResponseBody.create(buffer, body.contentType(), body.contentLength());
    }

    /**
     * Returns the exception rather than throwing it, so callers write throw methodError(...).
     */
    public static RuntimeException methodError(Method method, String message) {
        return new IllegalArgumentException(message + "\n    for method "
                + method.getDeclaringClass().getSimpleName() + "." + method.getName());
    }
}
