package unnamed;

// Stand-in for a protobuf lite runtime internal, rebuilt from what the first commit's protobuf copies call.
/** Parses one message type from bytes. */
public interface Parser<MessageType> {
    MessageType parsePartialFrom(byte[] data, int offset, int length, ExtensionRegistryLite registry) throws InvalidProtocolBufferException;

    MessageType parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException;

    MessageType parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException;
}
