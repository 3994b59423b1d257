/*
 * get picks a way to create instances once per type and returns it as a ValueProvider; each call
 * to the provider makes a new instance. It tries, in order: a declared no-argument constructor, a
 * standard collection or map for those types, an error for abstract types, and finally allocation
 * with no constructor run. Failures are thrown as JsonIOException only when the provider is
 * called, not when it is built.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Makes the new instances the mapper fills: through the no-argument constructor, a standard
 * collection or map for those interfaces, else an instance made without a constructor.
 */
public final class ConstructorConstructor {

    @SuppressWarnings("unchecked")
    public <T> ValueProvider<T> get(TypeToken<T> typeToken) {
        final Class<? super T> rawType = typeToken.rawType;
        // Interfaces also carry the abstract modifier, so they skip this step. A class without a
        // no-argument constructor falls through to the later steps.
        if (!Modifier.isAbstract(rawType.getModifiers())) {
            try {
                final Constructor<? super T> constructor = rawType.getDeclaredConstructor();
                // Made accessible so private constructors work too.
                ReflectionAccessFilter.INSTANCE.makeAccessible(constructor);
                return () -> {
                    try {
                        return (T) constructor.newInstance();
                    } catch (ReflectiveOperationException e) {
                        throw new JsonIOException(e);
                    }
                };
            } catch (NoSuchMethodException e) {
                // falls through to the other ways
            }
        }
        if (Collection.class.isAssignableFrom(rawType)) {
            // SortedSet is tested before Set because every SortedSet is a Set. For example,
            // SortedSet gives TreeSet, Set gives LinkedHashSet, Queue gives ArrayDeque, and List
            // or Collection falls to ArrayListFactory.
            if (SortedSet.class.isAssignableFrom(rawType)) {
                return () -> (T) new TreeSet<>();
            } else if (Set.class.isAssignableFrom(rawType)) {
                return () -> (T) new LinkedHashSet<>();
            } else if (Queue.class.isAssignableFrom(rawType)) {
                return () -> (T) new ArrayDeque<>();
            }
            return new ArrayListFactory(this);
        }
        if (Map.class.isAssignableFrom(rawType)) {
            // Any Map type gets a LinkedHashMap, which keeps keys in insertion order.
            return () -> (T) new LinkedHashMap<>();
        }
        if (rawType.isInterface() || Modifier.isAbstract(rawType.getModifiers())) {
            return () -> {
                throw new JsonIOException("Cannot make an instance of abstract " + rawType.getName());
            };
        }
        // The instance is created without running any constructor, so its fields hold their
        // default values (0, false, null) and field initializers are skipped.
        return () -> {
            try {
                Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
                Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
                theUnsafe.setAccessible(true);
                Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
                return (T) allocateInstance.invoke(theUnsafe.get(null), rawType);
            } catch (ReflectiveOperationException e) {
                throw new JsonIOException(e);
            }
        };
    }
}
