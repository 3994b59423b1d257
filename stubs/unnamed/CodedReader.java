package unnamed;

/** Stand-in for protobuf's reader of a message's fields from a coded input. */
public interface CodedReader {
}
