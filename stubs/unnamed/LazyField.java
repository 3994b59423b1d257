package unnamed;

// Stand-in for a protobuf lite runtime internal, rebuilt from what the first commit's protobuf copies call.
/**
 * A message field kept as bytes until it is read (used for MessageSet items): bytes holds the
 * serialized value, message the parsed one; setting one clears the other.
 */
public class LazyField {
    public static final int marker = 0;
    public ByteString bytes;
    public KeyProto message;

    public LazyField(ByteString bytes) {
        this.bytes = bytes;
    }

    /** The value's bytes: as kept, or the parsed message serialized. */
    public ByteString toByteString() {
        if (bytes != null) {
            return bytes;
        }
        return message == null ? ByteString.EMPTY : message.toByteString();
    }
}
