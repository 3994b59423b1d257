package unnamed;

import java.lang.reflect.Modifier;

// Stand-in for a library internal that the first commit's library copy ReflectiveFactory names.
/**
 * Creates instances of a class without calling its constructors (ReflectiveFactory uses the
 * platform's factory method).
 */
public abstract class ObjectAllocator {
    public abstract <T> T createInstance(Class<T> c) throws Exception;

    /** Interfaces and abstract classes cannot be instantiated. */
    public static void checkInstantiable(Class<?> c) {
        int modifiers = c.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: " + c.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + c.getName());
        }
    }
}
