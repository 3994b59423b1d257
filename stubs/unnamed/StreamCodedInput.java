package unnamed;

import java.io.IOException;
import java.io.InputStream;

// Stand-in for a protobuf lite runtime internal, rebuilt from what the first commit's protobuf copies call.
/** CodedInput over an InputStream. */
public final class StreamCodedInput extends CodedInput {
    private final InputStream input;
    private int peeked = -2;

    public StreamCodedInput(InputStream input) {
        this.input = input;
    }

    @Override
    public boolean isAtEnd() throws IOException {
        if (peeked == -2) {
            peeked = input.read();
        }
        return peeked == -1;
    }

    @Override
    public byte readRawByte() throws IOException {
        int b;
        if (peeked != -2) {
            b = peeked;
            peeked = -2;
        } else {
            b = input.read();
        }
        // Input that ends mid-field throws a plain IOException in this stub, where protobuf throws
        // its InvalidProtocolBufferException subclass with this message.
        if (b == -1) {
            throw new IOException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        return (byte) b;
    }

    @Override
    public byte[] readRawBytes(int size) throws IOException {
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            bytes[i] = readRawByte();
        }
        return bytes;
    }
}
