package unnamed;

import java.security.GeneralSecurityException;
import java.util.Set;

/**
 * Pairs a keyset with a key manager and builds PrimitiveKeyManager instances for them.
 */
public final class PrimitiveWrapper implements fa3.a {
    public final ga3 keyset;
    public final KeyManagerBase keyType;

    @Override
    public final r93<?> d() {
        ga3 current = this.keyset;
        // The primitive class comes from the keyset's field c.
        return new PrimitiveKeyManager<>(current, this.keyType, current.c);
    }

    public PrimitiveWrapper(ga3 keyset, KeyManagerBase keyType) {
        this.keyset = keyset;
        this.keyType = keyType ;
    }

    @Override
    public final <Q> r93<Q> a(Class<Q> method) throws GeneralSecurityException {
        try {
            return new PrimitiveKeyManager<>(this.keyset, this.keyType, method);
        } catch (IllegalArgumentException iLLegalArgumentException) {
            throw new GeneralSecurityException("Primitive type not supported", iLLegalArgumentException);
        }
    }

    @Override
    public final Class<?> b() {
        // Returns the runtime class of the key manager, not a primitive type.
        return this.keyType.getClass();
    }

    @Override
    public final Set<Class<?>> c() {
        return this.keyset.d();
    }

    @Override
    public final Class<?> e() {
        return this.keyset.getClass();
    }
}
