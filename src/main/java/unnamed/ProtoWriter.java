package unnamed;

/** Where a message's fields are written: CodedOutputStreamWriter puts them on a CodedOutputStream. */
public interface ProtoWriter {
}
