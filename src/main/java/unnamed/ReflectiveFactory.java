/*
 * Creates instances by calling a static factory Method with the requested class and a fixed int
 * argument, after checking that the class may be instantiated.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveFactory extends ObjectAllocator {
    public final Method factoryMethod;
    public final int argument;

    public ReflectiveFactory(Method factoryMethod, int argument) {
        super();
        this.factoryMethod = factoryMethod;
        this.argument = argument;
    }

    @Override
    public <T> T createInstance(Class<T> c) throws IllegalAccessException, InvocationTargetException {
        ObjectAllocator.checkInstantiable(c);
        // The null receiver means the method must be static. The int is autoboxed, and the result
        // is cast unchecked to T, so a wrong return type only fails where it is used.
        return (T) this.factoryMethod.invoke(null, c, this.argument);
    }
}
