/*
 * Creates encryption keys from a parsed key format. It parses the format bytes, accepts any format
 * of the expected type, and builds a key at version 0 that carries the format. Before each
 * mutation the builder copies its instance if it was already built, so earlier built messages are
 * left unchanged.
 */
package unnamed;

public final class EncryptionKeyManager extends KeyFormatHandler {

    public EncryptionKeyManager(KeyManagerBase keyManagerFactory, Class keyProtoClass) {
        super(keyProtoClass);
    }

    @Override
    public final Object createKey(KeyProto keyFormat) {
        KeyFormatProto format = (KeyFormatProto) keyFormat;
        GeneratedMessageLite.Builder newBuilder = EncryptionKey.newBuilder();
        if (newBuilder.isBuilt) {
            newBuilder.copyOnWriteInternal();
            newBuilder.isBuilt = false;
        }
        EncryptionKey.setKeyFormat((EncryptionKey) newBuilder.instance, format);
        int version = 0;
        if (newBuilder.isBuilt) {
            newBuilder.copyOnWriteInternal();
            newBuilder.isBuilt = false;
        }
        EncryptionKey.setVersion((EncryptionKey) newBuilder.instance, version);
        return (EncryptionKey) newBuilder.build();
    }

    @Override
    public final void validateKeyFormat(KeyProto key) {
        // The cast alone rejects a format of another type with ClassCastException.
        KeyFormatProto format = (KeyFormatProto) key;
    }

    @Override
    public final KeyProto parseKeyFormat(ByteString bytes) {
        return KeyFormatProto.parseFrom(bytes, ExtensionRegistryLite.getInstance());
    }
}
