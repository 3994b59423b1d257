package unnamed;

import java.util.Collections;
import java.util.Set;

/** Stand-in for a Tink internal (not rebuilt): the manager of a private key type, whose keys have a public key. */
public abstract class KeyFactory<K, PK> extends KeyManagerBase<K> {
    public Class<?> primitiveClass;

    public KeyFactory(Class<K> keyClass, Object... primitiveFactories) {
        super(keyClass, primitiveFactories);
    }

    public Set<Class<?>> supportedPrimitives() {
        return Collections.<Class<?>>singleton(primitiveClass);
    }
}
