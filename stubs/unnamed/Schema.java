package unnamed;

/** Stand-in for protobuf's schema of a message type: what it can do with a message of that type. */
public interface Schema<T> {
    T newInstance();

    boolean equals(T message, T other);

    int hashCode(T message);

    void mergeFrom(T message, T other);

    int getSerializedSize(T message);

    boolean isInitialized(T message);

    void writeTo(T message, Writer writer) throws CodedOutput.WriteException;

    void mergeFrom(T message, byte[] data, int position, int limit, Registers registers) throws InvalidProtocolBufferException;

    void makeImmutable(T message);
}
