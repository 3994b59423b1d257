package unnamed;

/**
 * Abstract operations on an unknown-field container T and its builder B: creating a builder,
 * adding varints, reading and setting the container on a message, sizing, merging and freezing.
 * Writing can be done as plain fields or in message-set form, and either write can throw
 * WriteException.
 */
public abstract class UnknownFieldSchema<T, B> {
    public abstract B newBuilder();

    public abstract void addVarintField(B builder, int fieldNumber, long value);

    public abstract T getFromMessage(Object message);

    public abstract int getSerializedSize(T unknowns);

    public abstract int getSerializedSizeAsMessageSet(T unknowns);

    public abstract T mergeFields(T target, T source);

    public abstract void makeImmutable(Object message);

    public abstract void setToMessage(Object message, T fields);

    public abstract void writeAsMessageSetTo(T fields, ProtoWriter writer) throws CodedOutput.WriteException;

    public abstract void writeFieldsTo(T fields, ProtoWriter writer) throws CodedOutput.WriteException;
}
