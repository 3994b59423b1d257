package unnamed;

import java.security.GeneralSecurityException;

/**
 * Registers the key managers and the primitive wrapper when the class is loaded.
 */
public final class AeadConfigRegistry {

    @Deprecated
    public static final RegistryConfig config;

    static {
        new HmacKeyFormat();
        config = RegistryConfig.getDefaultInstance();

        try {
            CryptoRegistry.registerKeyManager(new HmacKeyFormat());
            CryptoRegistry.registerKeyManager(new SecondaryKeyManager());
            CryptoRegistry.registerPrimitiveWrapper(new CryptoPrimitiveManager());
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
