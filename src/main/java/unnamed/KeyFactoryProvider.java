/*
 * Returns a java.security.KeyFactory for the named algorithm, from the given Provider or, when it
 * is null, from the default provider lookup.
 */
package unnamed;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public final class KeyFactoryProvider implements CipherProvider {
    @Override
    public final Object getInstance(String name, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? KeyFactory.getInstance(name) : KeyFactory.getInstance(name, provider);
    }
}
