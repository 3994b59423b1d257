package unnamed;

// Stand-in for an ExoPlayer (media engine) internal, rebuilt from what the first commit's media copies call.
/**
 * Reads bits, flags and Exp-Golomb codes from a NAL unit between offset and limit, skipping the
 * emulation prevention bytes (the 0x03 in each 0x00 0x00 0x03 sequence).
 */
public final class BitReader2 {

    private final byte[] data;
    private final int start;
    private final int limit;
    private int byteOffset;
    private int bitOffset;

    public BitReader2(byte[] data, int offset, int limit) {
        this.data = data;
        this.start = offset;
        this.byteOffset = offset;
        this.limit = limit;
    }

    public void skipBits(int count) {
        for (int i = 0; i < count; i++) {
            readBit();
        }
    }

    public boolean readFlag() {
        return readBit() == 1;
    }

    /** Reads up to 32 bits, most significant first. */
    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            value = (value << 1) | readBit();
        }
        return value;
    }

    /** ue(v): leading zero bits n, then n more bits; the value is 2^n - 1 plus those bits. */
    public int readUnsignedExpGolomb() {
        int leadingZeros = 0;
        while (readBit() == 0) {
            leadingZeros++;
        }
        return (1 << leadingZeros) - 1 + (leadingZeros > 0 ? readBits(leadingZeros) : 0);
    }

    /** se(v): the ue(v) code k maps to (k + 1) / 2 for odd k and -k / 2 for even k. */
    public int readSignedExpGolomb() {
        int codeNum = readUnsignedExpGolomb();
        return (codeNum % 2 == 0 ? -1 : 1) * ((codeNum + 1) / 2);
    }

    private int readBit() {
        if (byteOffset >= limit) {
            throw new IllegalStateException("Read past the end of the NAL unit");
        }
        int bit = (data[byteOffset] >> (7 - bitOffset)) & 1;
        if (++bitOffset == 8) {
            bitOffset = 0;
            byteOffset++;
            if (byteOffset < limit && data[byteOffset] == 3 && byteOffset - 2 >= start
                    && data[byteOffset - 1] == 0 && data[byteOffset - 2] == 0) {
                byteOffset++;
            }
        }
        return bit;
    }
}
