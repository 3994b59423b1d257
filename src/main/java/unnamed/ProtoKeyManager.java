/*
 * Handles the AES-GCM key format: it parses a format from bytes, checks its key size, and makes a
 * new AesGcmKey. createKey fills the key value with bytes from KeyBytes.generate of the format's
 * size and sets version 0.
 */
package unnamed;

public final class ProtoKeyManager extends KeyFormatHandler {
    public ProtoKeyManager(AesGcmKeyManager aesGcmKeyManager, Class cls) {
        super(cls);
    }

    @Override
    public final void validateKeyFormat(KeyProto keyProto) {
        AesGcmValidator.validateKeySize(((AesGcmKeyFormatProto) keyProto).keySize());
    }

    @Override
    public final Object createKey(KeyProto keyProto) {
        AesGcmKeyFormatProto format = (AesGcmKeyFormatProto) keyProto;
        GeneratedMessageLite.Builder builder = AesGcmKey.newBuilder();
        byte[] keyBytes = KeyBytes.generate(format.keySize());
        ByteString keyValue = ByteString.copyFrom(keyBytes, 0, keyBytes.length);
        // A builder that has already built must copy its message before any change, so the built
        // message is not altered.
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        AesGcmKey.setKeyValue((AesGcmKey) builder.instance, keyValue);
        // Checked again before the second setter, following the same copy-before-change rule.
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        AesGcmKey.setVersion((AesGcmKey) builder.instance, 0);
        return (AesGcmKey) builder.build();
    }

    @Override
    public final KeyProto parseKeyFormat(ByteString q) {
        return AesGcmKeyFormatProto.parse(q, ExtensionRegistryLite.getInstance());
    }
}
