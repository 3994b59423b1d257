package unnamed;

/** A ProtoWriter over a CodedOutputStream. */
public final class CodedOutputStreamWriter implements ProtoWriter {
    public final CodedOutputStream output;

    public CodedOutputStreamWriter(CodedOutputStream output) {
        this.output = output;
    }
}
