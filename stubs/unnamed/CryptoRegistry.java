package unnamed;

import java.security.GeneralSecurityException;

/** Stand-in for a Tink internal (not rebuilt): the registry of key managers and primitive wrappers; it keeps nothing and makes no key or primitive. */
public final class CryptoRegistry {
    private CryptoRegistry() {
    }

    public static void registerKeyManager(KeyManagerBase manager) throws GeneralSecurityException {
    }

    public static void registerPrimitiveWrapper(WrapperFactory wrapper) throws GeneralSecurityException {
    }

    public static KeyProto newKeyData(DataKeyTemplate template) throws GeneralSecurityException {
        throw new GeneralSecurityException("no key manager for " + template.getTypeUrl());
    }

    public static <P> P getPrimitive(String typeUrl, ByteString key, Class<P> primitiveClass) throws GeneralSecurityException {
        throw new GeneralSecurityException("no key manager for " + typeUrl);
    }
}
