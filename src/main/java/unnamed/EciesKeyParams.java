package unnamed;

import java.security.GeneralSecurityException;

/** A cipher without associated data (an IND-CPA cipher): MacAuthenticator encrypts with it before computing the tag. */
public interface EciesKeyParams {
    byte[] encrypt(byte[] plaintext) throws GeneralSecurityException;
}
