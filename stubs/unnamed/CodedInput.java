package unnamed;

import java.io.IOException;

// Stand-in for a protobuf lite runtime internal, rebuilt from what the first commit's protobuf copies call.
/** Reads protobuf wire data: tags, varints and length-delimited bytes. */
public abstract class CodedInput {
    public int lastTag;

    public abstract boolean isAtEnd() throws IOException;

    public abstract byte readRawByte() throws IOException;

    public abstract byte[] readRawBytes(int size) throws IOException;

    /** The next field tag, or 0 at the end of the input. */
    public final int readTag() throws IOException {
        if (isAtEnd()) {
            lastTag = 0;
            return 0;
        }
        lastTag = (int) readRawVarint64();
        if ((lastTag >>> 3) == 0) {
            throw new IOException("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    public final long readRawVarint64() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IOException("CodedInputStream encountered a malformed varint.");
    }

    public final int readRawVarint32() throws IOException {
        return (int) readRawVarint64();
    }

    public final ByteString readBytes() throws IOException {
        int size = readRawVarint32();
        if (size < 0) {
            throw new IOException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        return size == 0 ? ByteString.EMPTY : new ByteArrayChunk(readRawBytes(size));
    }
}
