package unnamed;

import java.security.GeneralSecurityException;

// Stand-in for a Tink crypto library internal, rebuilt from what the first commit's Tink copies call.
/** A cipher without associated data (an IND-CPA cipher): MacAuthenticator encrypts with it before computing the tag. */
public interface EciesKeyParams {
    byte[] encrypt(byte[] plaintext) throws GeneralSecurityException;
}
