/*
 * Wraps a single key manager and answers lookups for it. The supported classes are just the
 * primitive class taken from that manager, and a request for any other class throws InternalError.
 * Callers must check getPrimitiveClasses before calling getPrimitive.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class PrimitiveKeyHolder implements Entry {
    public final KeyManager primitive;

    public PrimitiveKeyHolder(KeyManager primitive) {
        this.primitive = primitive;
    }
    @Override
    public final KeyManager<?> getPrimitiveSet() {
        return this.primitive;
    }

    @Override
    public final Set<Class<?>> getPrimitiveClasses() {
        // The cast requires the wrapped manager to be an AbstractKeyManager. Any other
        // implementation throws ClassCastException here and in getPrimitive.
        return Collections.singleton(((AbstractKeyManager)this.primitive).primitiveClass);
    }

    @Override
    public final <Q> KeyManager<Q> getPrimitive(Class<Q> clazz) {
        if (!((AbstractKeyManager)this.primitive).primitiveClass.equals(clazz)) {
            throw new InternalError("This should never be called, as we always first check supportedPrimitives.");
        }
        return this.primitive;
    }

    @Override
    public final Class<?> getPrimitiveClass() {
        return null;
    }

    @Override
    public final Class<?> getPrimitiveType() {
        return this.primitive.getClass();
    }
}
