package unnamed;

/** Stand-in for a Tink internal (not rebuilt): a key manager made from a key type's manager, for one primitive class. */
public class AbstractKeyManager<P, K> implements KeyManager<P> {
    public final KeyManagerBase<K> keyTypeManager;
    public final Class<P> primitiveClass;

    public AbstractKeyManager(KeyManagerBase<K> keyTypeManager, Class<P> primitiveClass) {
        this.keyTypeManager = keyTypeManager;
        this.primitiveClass = primitiveClass;
    }
}
