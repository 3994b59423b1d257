/*
 * Reads most-significant-bit-first fields of any requested width from a byte array. It tracks a
 * byte position and a bit offset within that byte, so consecutive readBits calls continue exactly
 * where the last one stopped.
 */
package unnamed;

public final class BitReader {

    public byte[] data;
    public int limit;

    /**
     * Bits already consumed in data[bytePos], from 0 to 7. A value of 0 means the next read starts
     * on a byte boundary.
     */
    public int bitOffset;
    public int bytePos;

    public BitReader(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public final int readBits(int numBits) {
        if (numBits == 0) {
            return 0;
        }

        int returnValue = 0;

        // Whole bytes are read first, each shifted into place above the bits still to come. For
        // example, numBits 12 reads one byte, shifts it left 4, then reads a 4-bit tail.
        int wholeBytes = (numBits / 8);
        int b;
        for (int i = 0; i < wholeBytes; i++) {

            if (bitOffset != 0) {

                // The next byte spans two bytes of the buffer
                int byte1 = data[bytePos] & 0xFF; // unsigned byte -> int
                int byte2 = data[bytePos + 1] & 0xFF; // unsigned
                // With an offset of 3, the low 5 bits of byte1 join the top 3 bits of byte2 to
                // form one unaligned byte. bitOffset stays unchanged because exactly 8 bits were
                // consumed.
                b = (byte1 << bitOffset) | (byte2 >>> (8 - bitOffset));
            } else {
                // bitOffset == 0
                b = data[bytePos];
            }
            b = b & 0xff; // remove any sign extension
            numBits -= 8;
            returnValue |= (b) << numBits;
            bytePos += 1;
        }

        if (numBits > 0) {
            // Read the remaining bits that do not fill a whole byte
            int nextBit = bitOffset + numBits;
            // The mask keeps only the low numBits bits; for example, numBits 3 gives 0x07.
            byte mask = (byte) (0xFF >> (8 - numBits));

            // A nextBit above 8 means the tail crosses into the following byte, so bits are
            // gathered from both bytes and bytePos moves on by one.
            if (nextBit > 8) {

                b = data[bytePos] & 0xFF;
                b = b << (nextBit - 8);

                int byte2Int = (data[bytePos + 1] & 0xFF);

                b = b | (byte2Int >> (16 - (nextBit)));
                b = ((byte) b) & mask;
                bytePos += 1;

            } else {

                b = (data[bytePos] & 0xFF);
                b = (b >> (8 - nextBit));
                b = ((byte) b) & mask;

                // Ending exactly on the byte boundary moves to the next byte, and bitOffset
                // becomes 0 through nextBit % 8.
                if (nextBit == 8) {
                    bytePos += 1;
                }
            }
            returnValue |= b;
            bitOffset = (nextBit % 8);
        }
        // The state check rejects reading past the end. Sitting exactly at limit is accepted only
        // on a byte boundary.
        ParcelUtils2.checkState(this.bytePos >= 0 && this.bitOffset >= 0 && this.bitOffset < 8 && (this.bytePos < this.limit || (this.bytePos == this.limit
            && this.bitOffset == 0)));

        return returnValue;
    }
}
