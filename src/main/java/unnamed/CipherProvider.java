package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;

/** Makes one kind of JCE engine (a Cipher, a KeyFactory, ...) for an algorithm, from provider or the default one when null. */
public interface CipherProvider {
    Object getInstance(String algorithm, Provider provider) throws GeneralSecurityException;
}
