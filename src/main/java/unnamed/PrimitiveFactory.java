/*
 * Base for factories that turn a key of type KeyT into a primitive of type PrimitiveT. Each
 * factory keeps the primitive's class, and creation may fail with GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class PrimitiveFactory<PrimitiveT, KeyT> {
    public final Class<PrimitiveT> primitiveClass;

    public PrimitiveFactory(Class<PrimitiveT> primitiveClass) {
        this.primitiveClass = primitiveClass;
    }

    public abstract PrimitiveT createPrimitive(KeyT key) throws GeneralSecurityException;
}
