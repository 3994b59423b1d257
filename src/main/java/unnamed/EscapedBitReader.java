/*
 * Keeps a cursor made of bytePos and bitPos that readBits, skipBits and the Exp-Golomb readers all
 * advance, checking after each move that the cursor stays inside the range. Multi-bit fields are
 * read most significant bit first. A byte counts as escaped only when it is 3, preceded by two
 * zeros and below limit.
 */
package unnamed;

// Reads bits from a byte array, skipping escape bytes that follow two zero bytes
public final class EscapedBitReader {

    public byte[] data;
    public int limit;
    public int bytePos;
    public int bitPos;

    public EscapedBitReader(byte[] data, int start, int limit) {
        this.data = data;
        this.bytePos = start;
        this.limit = limit;
        this.bitPos = 0;
        assertValidPosition();
    }

    /**
     * Builds the value 8 bits at a time. When the cursor is not byte-aligned, each byte is
     * stitched from the current byte and the next non-escaped one, then any leftover bits are
     * handled below.
     */
    public final int readBits(int numBits) {
        if (numBits == 0) {
            return 0;
        }

        int result = 0;

        // Read whole bytes
        int wholeBytes = numBits / 8;
        int b;
        int remaining = numBits;
        for (int i = 0; i < wholeBytes; i++) {
            int nextPos = isEscapeByte(bytePos + 1) ? bytePos + 2 : bytePos + 1;
            if (bitPos != 0) {
                b = ((data[bytePos] & 0xff) << bitPos) | ((data[nextPos] & 0xff) >>> (8 - bitPos));
            } else {
                b = data[bytePos];
            }
            remaining -= 8;
            result |= (b & 0xff) << remaining;
            bytePos = nextPos;
        }

        if (remaining > 0) {
            int bitsRemaining = bitPos + remaining;
            // Keeps only the low remaining bits, e.g. remaining 3 gives mask 0b111.
            byte mask = (byte) (0xff >> (8 - remaining));

            int nextPos = isEscapeByte(bytePos + 1) ? bytePos + 2 : bytePos + 1;
            b = data[bytePos];
            // Over 8 means the field spans two bytes, e.g. bitPos 6 and remaining 3 take the low 2
            // bits of this byte and the top bit of the next.
            if (bitsRemaining > 8) {
                b = (b & 0xff) << (bitsRemaining - 8);
                b |= (data[nextPos] & 0xff) >> (16 - bitsRemaining);
                bytePos = nextPos;
            } else {
                b >>= (8 - bitsRemaining);
                if (bitsRemaining == 8) {
                    bytePos = nextPos;
                }
            }
            result |= mask & b;
            bitPos = bitsRemaining % 8;
        }

        assertValidPosition();
        return result;
    }

    public final void skipBits(int skip) {
        int oldPos = bytePos;
        bytePos += skip / 8;
        bitPos += skip % 8;
        if (bitPos > 7) {
            bytePos++;
            bitPos -= 8;
        }
        // Each escape byte crossed by the skip moves the position one further
        for (int i = oldPos + 1; i <= bytePos; i++) {
            if (isEscapeByte(i)) {
                bytePos++;
                i += 2;
            }
        }
        assertValidPosition();
    }

    public final boolean isEscapeByte(int pos) {
        if (2 <= pos && pos < limit && data[pos] == 3 && data[pos - 2] == 0 && data[pos - 1] == 0) {
            return true;
        }
        return false;
    }

    public final boolean readFlag() {
        return readBits(1) == 1;
    }

    public final int readSignedExpGolomb() {
        int result = readUnsignedExpGolomb();
        // Maps codes 0, 1, 2, 3, 4 to 0, 1, -1, 2, -2, e.g. 4 gives (5/2) * -1 = -2.
        int sign = result % 2 == 0 ? -1 : 1;
        return (result + 1) / 2 * sign;
    }

    public final int readUnsignedExpGolomb() {
        int i = 0;
        int bits = 0;
        while (!readFlag()) {
            i++;
        }
        // Counts zero bits up to the first 1 and adds the next i bits to 2^i - 1, e.g. bits 00101
        // give i = 2 and 3 + 1 = 4.
        return bits + ((1 << i) - 1 + (i > 0 ? readBits(i) : 0));
    }

    public final void assertValidPosition() {
        // The cursor may sit exactly at limit only when byte-aligned, that is after everything has
        // been consumed.
        boolean validPosition = bytePos >= 0 && bitPos >= 0 && bitPos < 8 &&
                (bytePos < limit || (bytePos == limit && bitPos == 0));
        ParcelUtils2.checkState(validPosition);
    }
}
