package unnamed;

// Stand-in for a protobuf lite runtime internal, rebuilt from what the first commit's protobuf copies call.
/** A ProtoWriter over a CodedOutputStream. */
public final class CodedOutputStreamWriter implements ProtoWriter, Writer {
    public final CodedOutputStream output;

    public CodedOutputStreamWriter(CodedOutputStream output) {
        this.output = output;
    }

    /** One message-set item: the group with the type id in field 2 and the message bytes in field 3. */
    public void writeMessageSetItem(int fieldNumber, Object value) throws CodedOutputStream.OutOfSpaceException {
        output.writeTag(1, CodedOutputStream.WIRETYPE_START_GROUP);
        output.writeUInt64(2, fieldNumber);
        output.writeBytes(3, value instanceof ByteString ? (ByteString) value : ((MessageLite) value).toByteString());
        output.writeTag(1, CodedOutputStream.WIRETYPE_END_GROUP);
    }
}
