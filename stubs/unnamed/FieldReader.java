package unnamed;

import java.io.IOException;

// Stand-in for a protobuf lite runtime internal, rebuilt from what the first commit's protobuf copies call.
/** Reads protobuf fields one at a time from a CodedInput; tag holds the tag of the current field. */
public class FieldReader {
    private final CodedInput input;
    public int tag;

    public FieldReader(CodedInput input) {
        this.input = input;
    }

    /** Moves to the next field and returns its number, or Integer.MAX_VALUE at the end (or at an end-group tag). */
    public int nextField() throws IOException {
        tag = input.readTag();
        if (tag == 0 || (tag & 7) == CodedOutputStream.WIRETYPE_END_GROUP) {
            return Integer.MAX_VALUE;
        }
        return tag >>> 3;
    }

    public long readVarint64() throws IOException {
        return input.readRawVarint64();
    }

    public long readFixed64() throws IOException {
        byte[] bytes = input.readRawBytes(8);
        long value = 0;
        for (int i = 7; i >= 0; i--) {
            value = (value << 8) | (bytes[i] & 0xffL);
        }
        return value;
    }

    public int readFixed32() throws IOException {
        byte[] bytes = input.readRawBytes(4);
        int value = 0;
        for (int i = 3; i >= 0; i--) {
            value = (value << 8) | (bytes[i] & 0xff);
        }
        return value;
    }

    public ByteString readBytes() throws IOException {
        return input.readBytes();
    }
}
