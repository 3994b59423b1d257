/*
 * One-method interface that turns input bytes plus associated data into output bytes.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface AssociatedDataCipher
{
    byte[] processBytes(final byte[] input, final byte[] associatedData) throws GeneralSecurityException;
}
