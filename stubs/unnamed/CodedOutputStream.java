package unnamed;

// Stand-in for a protobuf lite runtime internal, rebuilt from what the first commit's protobuf copies call.
/** Writes protobuf wire data into a byte array of fixed size. */
public final class CodedOutputStream extends CodedOutput {
    public static final int WIRETYPE_VARINT = 0;
    public static final int WIRETYPE_FIXED64 = 1;
    public static final int WIRETYPE_LENGTH_DELIMITED = 2;
    public static final int WIRETYPE_START_GROUP = 3;
    public static final int WIRETYPE_END_GROUP = 4;
    public static final int WIRETYPE_FIXED32 = 5;

    /** Thrown when the array has no room left. */
    public static class OutOfSpaceException extends CodedOutput.WriteException {
        public OutOfSpaceException(Throwable cause) {
            super(cause);
        }
    }

    private final byte[] buffer;
    private final int limit;
    private int position;

    /**
     * This stub accepts any buffer, offset and length unchecked, so a bad range shows up only when
     * a later write goes outside the array. Protobuf's array encoder checks here instead, throwing
     * NullPointerException for a null buffer and IllegalArgumentException for an offset and length
     * that do not fit the array.
     */
    public CodedOutputStream(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    public static CodedOutputStream newInstance(byte[] buffer) {
        return new CodedOutputStream(buffer, 0, buffer.length);
    }

    public int spaceLeft() {
        return limit - position;
    }

    public void checkNoSpaceLeft() {
        if (spaceLeft() != 0) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
    }

    @Override
    public void write(byte value) throws OutOfSpaceException {
        if (position == limit) {
            throw new OutOfSpaceException(new IndexOutOfBoundsException("Pos: " + position + ", limit: " + limit + ", len: 1"));
        }
        buffer[position++] = value;
    }

    @Override
    public void write(byte[] value, int offset, int length) throws OutOfSpaceException {
        if (length > limit - position) {
            throw new OutOfSpaceException(new IndexOutOfBoundsException("Pos: " + position + ", limit: " + limit + ", len: " + length));
        }
        System.arraycopy(value, offset, buffer, position, length);
        position += length;
    }

    public void writeRawVarint64(long value) throws OutOfSpaceException {
        while ((value & ~0x7FL) != 0) {
            write((byte) (((int) value & 0x7F) | 0x80));
            value >>>= 7;
        }
        write((byte) value);
    }

    public void writeRawLittleEndian32(int value) throws OutOfSpaceException {
        for (int i = 0; i < 4; i++) {
            write((byte) (value >> (8 * i)));
        }
    }

    public void writeRawLittleEndian64(long value) throws OutOfSpaceException {
        for (int i = 0; i < 8; i++) {
            write((byte) (value >> (8 * i)));
        }
    }

    public void writeTag(int fieldNumber, int wireType) throws OutOfSpaceException {
        writeRawVarint64(((long) fieldNumber << 3 | wireType) & 0xffffffffL);
    }

    public void writeUInt64(int fieldNumber, long value) throws OutOfSpaceException {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        writeRawVarint64(value);
    }

    public void writeFixed64(int fieldNumber, long value) throws OutOfSpaceException {
        writeTag(fieldNumber, WIRETYPE_FIXED64);
        writeRawLittleEndian64(value);
    }

    public void writeFixed32(int fieldNumber, int value) throws OutOfSpaceException {
        writeTag(fieldNumber, WIRETYPE_FIXED32);
        writeRawLittleEndian32(value);
    }

    public void writeBytes(int fieldNumber, ByteString value) throws OutOfSpaceException {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeRawVarint64(value.size());
        try {
            value.writeTo(this);
        } catch (OutOfSpaceException e) {
            throw e;
        } catch (CodedOutput.WriteException e) {
            throw new OutOfSpaceException(e);
        }
    }

    public static int computeRawVarint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    public static int computeTagSize(int fieldNumber) {
        return computeRawVarint64Size(((long) fieldNumber << 3) & 0xffffffffL);
    }

    public static int computeUInt64Size(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + computeRawVarint64Size(value);
    }

    public static int computeFixed64Size(int fieldNumber) {
        return computeTagSize(fieldNumber) + 8;
    }

    public static int computeFixed32Size(int fieldNumber) {
        return computeTagSize(fieldNumber) + 4;
    }

    public static int computeBytesSize(int fieldNumber, ByteString value) {
        return computeTagSize(fieldNumber) + computeRawVarint64Size(value.size()) + value.size();
    }
}
