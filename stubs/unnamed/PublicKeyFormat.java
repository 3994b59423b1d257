package unnamed;

import java.security.GeneralSecurityException;

/** Stand-in for a Tink internal (not rebuilt): a primitive that turns data and context bytes into output bytes. */
public interface PublicKeyFormat {
    byte[] compute(byte[] data, byte[] context) throws GeneralSecurityException;
}
