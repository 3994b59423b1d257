package unnamed;

/** Stand-in for protobuf's field writer as its schemas take it (CodedOutputStreamWriter is one). */
public interface Writer extends ProtoWriter {
}
