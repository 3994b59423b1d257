/*
 * The registry both creates the data key from the template and turns its raw bytes back into a
 * cipher of the template's type, so the template decides the payload algorithm.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/**
 * Encrypts with a freshly generated data key and prepends that key, encrypted by the wrapped
 * cipher, together with its length.
 */
public final class PrefixedAead implements AssociatedDataCipher {
    public final DataKeyTemplate keysetHandle;
    public final AssociatedDataCipher primitive;
    public static final byte[] emptyPrefix = new byte[0];


    @Override
    public final byte[] processBytes(byte[] plaintext, byte[] associatedData)
            throws GeneralSecurityException {
        byte[] iv = CryptoRegistry.newKeyData(keysetHandle).toByteArray();
        // Because the associated data is empty here, the caller's associated data binds only the
        // payload ciphertext and not the sealed key.
        byte[] encIv = primitive.processBytes(iv, emptyPrefix);
        final int primKeySize = iv.length;
        String encName = this.keysetHandle.getTypeUrl();
        AssociatedDataCipher encPrim = CryptoRegistry.getPrimitive(encName, ByteString.copyFrom(iv, 0, primKeySize), AssociatedDataCipher.class);
        byte[] cipherText = encPrim.processBytes(plaintext, associatedData);
        // The layout is a 4-byte big-endian length, then the sealed key, then the payload. For
        // example, a 48-byte sealed key and a 30-byte payload give 4 + 48 + 30 = 82 bytes.
        return ByteBuffer.allocate(encIv.length + 4 + cipherText.length)
                .putInt(encIv.length)
                .put(encIv)
                .put(cipherText)
                .array();
    }
    public PrefixedAead(DataKeyTemplate keysetHandle, AssociatedDataCipher primitive) {
        this.keysetHandle = keysetHandle;
        this.primitive = primitive;
    }
}
