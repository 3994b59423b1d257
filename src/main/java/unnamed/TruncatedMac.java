/*
 * Produces fixed-length authentication tags by asking the wrapped Prf for tagSize bytes of output
 * over the given data.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;

public final class TruncatedMac implements BytesTransformer {
    public final Prf mac;
    public final int tagSize;
    
    public TruncatedMac(Prf mac, int tagSize) throws InvalidAlgorithmParameterException {
        this.mac = mac;
        this.tagSize = tagSize;
        // Tags shorter than 10 bytes are refused, so a size of 16 is accepted and a size of 8
        // throws.
        if (tagSize < 10) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
        } else {
            // Probe once so that an unsupported tag size fails at construction time
            this.mac.compute(new byte[0], tagSize);
        }
    }

    @Override
    public final byte[] transform(byte[] data) throws InvalidAlgorithmParameterException {
        return this.mac.compute(data, this.tagSize);
    }

}
