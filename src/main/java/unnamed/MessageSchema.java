/*
 * Abstract protocol buffer schema where T is a built message and B is its builder. mergeFrom
 * decodes one field at the reader's current tag, splitting the tag into field number and wire
 * type, and hands the value to the matching abstract write method. A group is read recursively
 * into a fresh builder and stored as a message. Subclasses supply field storage, sizing,
 * serialisation and conversion between messages and builders.
 */
package unnamed;

public abstract class MessageSchema<T, B> {

    /**
     * Returns false only for an end-group tag, which tells a group-reading caller to stop. Other
     * known wire types store the value and return true, while types 6 and 7 throw. For example,
     * tag 0x1A is field 3 with wire type 2, so it is read as bytes.
     */
    public final boolean mergeFrom(B b, FieldReader reader) {
        try {
            int tag = reader.tag;
            int i = tag >>> 3;
            int i2 = tag & 7;
            if (i2 == 0) {
                writeVarint64(b, i, reader.readVarint64());
                return true;
            } else if (i2 == 1) {
                writeFixed64(b, i, reader.readFixed64());
                return true;
            } else if (i2 == 2) {
                writeBytes(b, i, reader.readBytes());
                return true;
            } else if (i2 == 3) {
                // For field 5 the closing tag is 5<<3|4 = 44. The loop keeps merging into the new
                // builder until mergeFrom returns false on an end tag, or the reader returns
                // Integer.MAX_VALUE from nextField.
                B newBuilder = newBuilder();
                // tag that closes this group
                int endTag = 4 | i << 3;
                do {
                    if (reader.nextField() == Integer.MAX_VALUE) {
                        break;
                    }
                } while (mergeFrom(newBuilder, reader));
                // After the loop the current tag must be this group's end tag. Hitting the end of
                // input, or the end tag of a different group, throws.
                if (endTag == reader.tag) {
                    writeMessage(b, i, buildMessage(newBuilder));
                    return true;
                }
                throw InvalidProtocolBufferException.invalidEndTag();
            } else if (i2 == 4) {
                return false;
            } else {
                if (i2 == 5) {
                    writeFixed32(b, i, reader.readFixed32());
                    return true;
                }
                throw InvalidProtocolBufferException.invalidWireType();
            }
        } catch (Throwable th) {
            // Nothing is wrapped, so callers see the reader's original exception type.
            throw sneakyThrow(th);
        }
    }

    public abstract void writeVarint64(B b, int i, long j);

    public abstract void writeBytes(B b, int i, ByteString byteString);

    public abstract void writeMessage(B b, int i, T t);

    public abstract void writeTo(T t, ProtoWriter writer) throws CodedOutput.WriteException;

    public abstract boolean skipField(FieldReader reader);

    public abstract void makeImmutable(Object obj);

    public abstract T buildMessage(B b);

    public abstract int computeSize(T t);

    public abstract T toMessage(Object obj);

    public abstract B toBuilder(Object obj);

    public abstract int computeMessageSetSize(T t);

    public abstract void writeFixed64(B b, int i, long j);

    public abstract B newBuilder();

    public abstract void writeFixed32(B b, int i, int i2);

    public abstract void writeUnknownFields(T t, ProtoWriter writer) throws CodedOutput.WriteException;

    public abstract void setMessage(Object obj, T t);

    public abstract void setBuilder(Object obj, B b);

    public abstract T mergeMessages(T t, T t2);

    // Rethrows checked exceptions from the reader without declaring them.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
