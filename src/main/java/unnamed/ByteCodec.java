package unnamed;

public abstract class ByteCodec {

    public abstract int encodeChars(CharSequence text, byte[] data, int offset,
                                    int index);

    /**
     * A byte range that cannot be decoded is reported as InvalidProtocolBufferException, not returned.
     */
    public abstract String decode(byte[] data, int offset, int length)
            throws InvalidProtocolBufferException;

    public abstract int encodeChar(int input, byte[] data, int offset,
                                   int shift);
}
