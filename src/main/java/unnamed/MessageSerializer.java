/*
 * Format handler for a key manager: it parses a key-format message from bytes, accepts every
 * format without checks, and creates a fresh random key that ignores the format's contents.
 */
package unnamed;

public final class MessageSerializer extends KeyFormatHandler<KeyFormatProto, Object> {

    public MessageSerializer(KeyManagerBase keyManagerHost, Class cls) {
        super(cls);
    }

    @Override
    public final void validateKeyFormat(KeyFormatProto format) {
    }

    @Override
    public final KeyFormatProto parseKeyFormat(ByteString data) {
        return KeyFormatProto.parseFrom(data, ExtensionRegistryLite.getInstance());
    }

    // Builds a version-0 key holding 32 random bytes.
    @Override
    public final Object createKey(KeyFormatProto format) {
        GeneratedMessageLite.Builder builder = RandomKeyProto.newBuilder();
        // This check comes before each setter: it copies a builder that has already built, so the
        // message built earlier is not changed.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        RandomKeyProto.setVersion((RandomKeyProto) builder.instance, 0);
        byte[] keyBytes = KeyBytes.generate(32);
        ByteString keyValue = ByteString.copyFrom(keyBytes, 0, keyBytes.length);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        RandomKeyProto.setKeyValue((RandomKeyProto) builder.instance, keyValue);
        return (RandomKeyProto) builder.build();
    }
}
