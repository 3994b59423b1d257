/*
 * Single-method contract that maps one byte array to another and may fail with
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface BytesTransformer {
    byte[] transform(byte[] data) throws GeneralSecurityException;
}
