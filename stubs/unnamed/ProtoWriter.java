package unnamed;

// Stand-in for a protobuf lite runtime internal, rebuilt from what the first commit's protobuf copies call.
/** Where a message's fields are written: CodedOutputStreamWriter puts them on a CodedOutputStream. */
public interface ProtoWriter {
}
