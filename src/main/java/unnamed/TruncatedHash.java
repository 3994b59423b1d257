/*
 * Hashes a UTF-8 string with the inherited digest and trims the result to a fixed bit length. The
 * byte length is the bit length rounded up to whole bytes. When the bit length is not a multiple
 * of 8, the kept bytes are shifted right so the leading bits end up right-aligned. Calls
 * synchronize on the inherited lock, so the one digest is reset and reused by one caller at a
 * time.
 */
package unnamed;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class TruncatedHash extends Md5DigestHolder {

    public final int byteLength;
    public final int bitLength;
    public MessageDigest digest2;

    public TruncatedHash(int bitLength) {
        int lengthInByte = bitLength / 8;
        // Example: 20 bits gives 2 whole bytes plus a remainder of 4 bits, so byteLength is 3.
        this.byteLength = bitLength % 8 > 0 ? lengthInByte + 1 : lengthInByte;
        this.bitLength = bitLength;
    }

    @Override
    public final byte[] hash(String str) {
        synchronized (lock) {
            digest2 = getDigest();
            // An unavailable digest yields an empty array.
            if (digest2 == null) {
                return new byte[0];
            }
            digest2.reset();
            digest2.update(str.getBytes(Charset.forName("UTF-8")));
            byte[] digestBytes = digest2.digest();
            int bytesToCopy;
            if (digestBytes.length > byteLength) {
                bytesToCopy = byteLength;
            } else {
                bytesToCopy = digestBytes.length;
            }
            byte[] mask = new byte[bytesToCopy];
            System.arraycopy(digestBytes, 0, mask, 0, mask.length);
            // keep only the leading bitLength bits, right-aligned in the result
            if (bitLength % 8 > 0 && mask.length == byteLength) {
                BigInteger bitAnd = BigInteger.ZERO;
                for (int i = 0; i < mask.length; i++) {
                    if (i > 0) {
                        bitAnd = bitAnd.shiftLeft(8);
                    }
                    bitAnd = bitAnd.add(BigInteger.valueOf(mask[i] & 0xFF));
                }
                // Example: with 20 bits and 3 bytes kept, the 24-bit value is shifted right by 4,
                // leaving its top 20 bits. These are then written back big-endian into the 3
                // bytes.
                BigInteger bits = bitAnd.shiftRight(8 - bitLength % 8);
                for (int i = byteLength - 1; i >= 0; i--) {
                    mask[i] = bits.byteValue();
                    bits = bits.shiftRight(8);
                }
            }
            return mask;
        }
    }

}
