/*
 * Encrypt-then-MAC: the data is encrypted first, then a tag is computed over the associated data,
 * the ciphertext and the associated data's bit length. The output is the ciphertext with the tag
 * appended.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class MacAuthenticator implements AssociatedDataCipher {
    public final EciesKeyParams cipher;
    public final BytesTransformer macFunction;

    public MacAuthenticator(EciesKeyParams cipher, BytesTransformer macFunction, int tagSizeInBytes)
    {
        this.cipher = cipher;
        this.macFunction = macFunction;
    }

    @Override
    public final byte[] processBytes(byte[] data, byte[] associatedData) throws GeneralSecurityException {
        byte[] encryptedData = cipher.encrypt(data);
        // Null associated data counts as empty, so its length field encodes zero.
        byte[] ad = associatedData == null ? new byte[0] : associatedData;
        // ByteBuffer writes big-endian. For example, 5 bytes of associated data give 40 bits,
        // encoded as 00 00 00 00 00 00 00 28.
        byte[] lengthOfAdInBits = ByteBuffer.allocate(8).putLong(8 * (long) ad.length).array();
        byte[] mac = macFunction.transform(ParcelUtils2.concat(
                ad,
                encryptedData,
                Arrays.copyOf(lengthOfAdInBits, 8)));

        return ParcelUtils2.concat(encryptedData, mac);
    }
}
