package unnamed;

import java.io.IOException;

// Stand-in for a protobuf lite runtime internal, rebuilt from what the first commit's protobuf copies call.
/** Protobuf wire output: a ByteOutput that fails with WriteException when it has no room. */
public abstract class CodedOutput extends ByteOutput {
    /** Thrown when the output cannot take the bytes written to it. */
    public static class WriteException extends IOException {
        public WriteException(String message) {
            super(message);
        }

        public WriteException(Throwable cause) {
            super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
        }
    }
}
