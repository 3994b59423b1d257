package unnamed;

import java.nio.charset.Charset;

// Stand-in for a protobuf lite runtime internal, rebuilt from what the first commit's protobuf copies call.
/** A ByteString over a whole byte array that nothing else writes to. */
public class ByteArrayChunk extends LeafByteString {
    public final byte[] bytes;

    public ByteArrayChunk(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException();
        }
        this.bytes = bytes;
    }

    public int getOffsetIntoBytes() {
        return 0;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    public byte internalByteAt(int index) {
        return bytes[index];
    }

    @Override
    public int size() {
        return bytes.length;
    }

    /**
     * Copies the range into a new array, unlike protobuf's literal ByteString, whose substring
     * shares the same array through an offset and length.
     */
    @Override
    public final ByteString substring(int beginIndex, int endIndex) {
        int length = checkRange(beginIndex, endIndex, size());
        if (length == 0) {
            return ByteString.EMPTY;
        }
        byte[] copy = new byte[length];
        System.arraycopy(bytes, getOffsetIntoBytes() + beginIndex, copy, 0, length);
        return new ByteArrayChunk(copy);
    }

    @Override
    public void copyTo(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        System.arraycopy(bytes, getOffsetIntoBytes() + sourceOffset, target, targetOffset, numberToCopy);
    }

    @Override
    public final void writeTo(ByteOutput output) throws CodedOutput.WriteException {
        output.write(bytes, getOffsetIntoBytes(), size());
    }

    @Override
    public final String toString(Charset charset) {
        return new String(bytes, getOffsetIntoBytes(), size(), charset);
    }

    @Override
    public final boolean isValidUtf8() {
        int offset = getOffsetIntoBytes();
        return Utf8.processor.partialIsValidUtf8(0, bytes, offset, offset + size()) == 0;
    }

    @Override
    public final int partialIsEqual(int state, int offset, int length) {
        int index = getOffsetIntoBytes() + offset;
        return Utf8.processor.partialIsValidUtf8(state, bytes, index, index + length);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ByteString)) {
            return false;
        }
        ByteString that = (ByteString) other;
        if (size() != that.size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        if (hash != 0 && that.hash != 0 && hash != that.hash) {
            return false;
        }
        return accepts(that, 0, size());
    }

    @Override
    public final boolean accepts(ByteString other, int offset, int length) {
        if (length > other.size()) {
            throw new IllegalArgumentException("Length too large: " + length + size());
        }
        if (offset + length > other.size()) {
            throw new IllegalArgumentException("Ran off end of other: " + offset + ", " + length + ", " + other.size());
        }
        if (other instanceof ByteArrayChunk) {
            ByteArrayChunk that = (ByteArrayChunk) other;
            int thisIndex = getOffsetIntoBytes();
            int thatIndex = that.getOffsetIntoBytes() + offset;
            for (int i = 0; i < length; i++) {
                if (bytes[thisIndex + i] != that.bytes[thatIndex + i]) {
                    return false;
                }
            }
            return true;
        }
        return other.substring(offset, offset + length).equals(substring(0, length));
    }

    @Override
    public final int partialHash(int h, int offset, int length) {
        int index = getOffsetIntoBytes() + offset;
        for (int i = index; i < index + length; i++) {
            h = h * 31 + bytes[i];
        }
        return h;
    }

    /**
     * Reads through a stream over the array, where protobuf's literal ByteString builds an
     * array-backed CodedInputStream straight over its bytes.
     */
    @Override
    public final CodedInput newCodedInput() {
        return new StreamCodedInput(new java.io.ByteArrayInputStream(bytes, getOffsetIntoBytes(), size()));
    }
}
