/*
 * Builds once, at class load, a read-only map from each primitive class, void included, to its
 * wrapper class; for example int.class maps to Integer.class.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class PrimitiveTypes {
    public static final Map<Class<?>, Class<?>> PRIMITIVE_TO_WRAPPER;

    static {
        // A capacity of 16 holds the nine entries under the default 0.75 load factor, which allows
        // twelve, without resizing.
        Map<Class<?>, Class<?>> prim = new HashMap<>(16);
        Map<Class<?>, Class<?>> wrap = new HashMap<>(16);

        prim.put(Boolean.TYPE, Boolean.class);
        wrap.put(Boolean.class, Boolean.TYPE);
        prim.put(Byte.TYPE, Byte.class);
        wrap.put(Byte.class, Byte.TYPE);
        prim.put(Character.TYPE, Character.class);
        wrap.put(Character.class, Character.TYPE);
        prim.put(Double.TYPE, Double.class);
        wrap.put(Double.class, Double.TYPE);
        prim.put(Float.TYPE, Float.class);
        wrap.put(Float.class, Float.TYPE);
        prim.put(Integer.TYPE, Integer.class);
        wrap.put(Integer.class, Integer.TYPE);
        prim.put(Long.TYPE, Long.class);
        wrap.put(Long.class, Long.TYPE);
        prim.put(Short.TYPE, Short.class);
        wrap.put(Short.class, Short.TYPE);
        prim.put(Void.TYPE, Void.class);
        wrap.put(Void.class, Void.TYPE);

        // Lookups with a class that is not primitive return null; put calls on the map throw
        // UnsupportedOperationException.
        PRIMITIVE_TO_WRAPPER = Collections.unmodifiableMap(prim);
        Collections.unmodifiableMap(wrap);
    }
}
