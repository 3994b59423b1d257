/*
 * Pairs a KeyFactory with a KeyManagerBase and hands out PrimitiveKeyManager instances built from
 * both. getPrimitiveSet uses the factory's own primitiveClass, while getPrimitive uses the class
 * the caller asks for.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Set;

public final class PrimitiveWrapper implements Entry {
    public final KeyFactory keyset;
    public final KeyManagerBase keyType;

    @Override
    public final KeyManager<?> getPrimitiveSet() {
        KeyFactory current = this.keyset;
        return new PrimitiveKeyManager<>(current, this.keyType, current.primitiveClass);
    }

    public PrimitiveWrapper(KeyFactory keyset, KeyManagerBase keyType) {
        this.keyset = keyset;
        this.keyType = keyType ;
    }

    @Override
    public final <Q> KeyManager<Q> getPrimitive(Class<Q> method) throws GeneralSecurityException {
        try {
            return new PrimitiveKeyManager<>(this.keyset, this.keyType, method);
        } catch (IllegalArgumentException iLLegalArgumentException) {
            // An IllegalArgumentException from construction becomes the checked
            // GeneralSecurityException that callers of getPrimitive handle, with the original kept
            // as its cause.
            throw new GeneralSecurityException("Primitive type not supported", iLLegalArgumentException);
        }
    }

    @Override
    public final Class<?> getPrimitiveClass() {
        return this.keyType.getClass();
    }

    @Override
    public final Set<Class<?>> getPrimitiveClasses() {
        return this.keyset.supportedPrimitives();
    }

    @Override
    public final Class<?> getPrimitiveType() {
        return this.keyset.getClass();
    }
}
