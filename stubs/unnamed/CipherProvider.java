package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;

// Stand-in for a Tink crypto library internal, rebuilt from what the first commit's Tink copies call.
/** Makes one kind of JCE engine (a Cipher, a KeyFactory, ...) for an algorithm, from provider or the default one when null. */
public interface CipherProvider {
    Object getInstance(String algorithm, Provider provider) throws GeneralSecurityException;
}
