/*
 * Key format handler that parses a serialized format message and creates new secret keys. Each
 * created key has version 0 and 32 newly generated random bytes as its key value.
 */
package unnamed;

public final class SecretKeyFormat extends KeyFormatHandler {
    public SecretKeyFormat(KeyManagerBase config, Class clazz) {
        super(clazz);
    }

    @Override
    public final void validateKeyFormat(KeyProto key) {
        SecretKeyFormatProto format = (SecretKeyFormatProto) key;
    }

    @Override
    public final KeyProto parseKeyFormat(ByteString serialized) {
        return SecretKeyFormatProto.parseFrom(serialized, ExtensionRegistryLite.getInstance());
    }

    @Override
    public final Object createKey(KeyProto format) {
        SecretKeyFormatProto keyFormat = (SecretKeyFormatProto) format;
        GeneratedMessageLite.Builder aVar = SecretKeyProto.newBuilder();
        // A builder that has already been built copies its instance before any change, so the
        // earlier built message is not altered. The same check is repeated before each setter.
        if (aVar.isBuilt) {
            aVar.copyOnWriteInternal();
            aVar.isBuilt = false;
        }
        SecretKeyProto.setVersion((SecretKeyProto) aVar.instance, 0);
        // New random 32-byte key material
        byte[] bArg = KeyBytes.generate(32);
        ByteString strBytes = ByteString.copyFrom(bArg, 0, bArg.length);
        if (aVar.isBuilt) {
            aVar.copyOnWriteInternal();
            aVar.isBuilt = false;
        }
        SecretKeyProto.setKeyValue((SecretKeyProto) aVar.instance, strBytes);
        return (SecretKeyProto) aVar.build();
    }
}
