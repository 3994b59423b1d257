package unnamed;

public final class MessageSerializer extends KeyFormatHandler<KeyFormatProto> {

    public MessageSerializer(KeyManagerHost keyManagerHost, Class cls) {
        // keyManagerHost is not stored.
        super(cls);
    }

    @Override
    public final void validateMessage(KeyFormatProto format) {
    }

    @Override
    public final KeyFormatProto parseKeyFormat(ProtoBytes data) {
        return KeyFormatProto.parseFrom(data, ProtoExtensionRegistry.getDefault());
    }

    // Builds a version-0 key holding 32 random bytes.
    @Override
    public final Object createDefaultMessage(KeyFormatProto format) {
        ProtoMessage.Builder builder = RandomKeyProto.newBuilder();
        // A built builder must copy its instance before it is changed, so the message already
        // returned by build() is left unaltered.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        RandomKeyProto.setVersion((RandomKeyProto) builder.instance, 0);
        byte[] keyBytes = RandomBytes.generate(32);
        ProtoBytes keyValue = ProtoBytes.copyFrom(keyBytes, 0, keyBytes.length);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        RandomKeyProto.setKeyValue((RandomKeyProto) builder.instance, keyValue);
        return (RandomKeyProto) builder.build();
    }
}
