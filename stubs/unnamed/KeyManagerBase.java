package unnamed;

import java.security.GeneralSecurityException;

/** Stand-in for a Tink internal (not rebuilt): the base of a key type's manager; subclasses override what they use. */
public abstract class KeyManagerBase<KeyT> {
    public final Class<KeyT> keyClass;

    public KeyManagerBase(Class<KeyT> keyClass, Object... primitiveFactories) {
        this.keyClass = keyClass;
    }

    public String getKeyType() {
        return null;
    }

    public Object getKeyDataType() {
        return null;
    }

    public KeyFormatHandler<?, KeyT> getKeyFormatHandler() {
        return null;
    }

    public void validateKey(KeyProto key) throws GeneralSecurityException {
    }

    public KeyProto parseKey(ByteString keyBytes) {
        return null;
    }

    /** The primitive of primitiveClass for a key of this type; none here. */
    public <P> P parse(Object key, Class<P> primitiveClass) throws GeneralSecurityException {
        return null;
    }
}
