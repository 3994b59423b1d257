package unnamed;

/** Stand-in for protobuf's writer of a message's fields to a coded output. */
public interface CodedWriter {
}
