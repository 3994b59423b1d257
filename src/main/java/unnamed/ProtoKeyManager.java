package unnamed;

public final class ProtoKeyManager extends KeyFormatHandler {
    /**
     * Only cls is passed to the superclass. The first argument is not stored.
     */
    public ProtoKeyManager(ab3 aesGcmKeyManager, Class cls) {
        super(cls);
    }

    @Override
    public final void validateKeyFormat(KeyProto keyProto) {
        // Rejects formats whose key size AesGcmValidator does not accept.
        AesGcmValidator.validateKeySize(((AesGcmKeyFormatProto) keyProto).keySize());
    }

    @Override
    public final Object createKey(KeyProto keyProto) {
        AesGcmKeyFormatProto format = (AesGcmKeyFormatProto) keyProto;
        zi3.b builder = id3.C();
        // Key length equals the format's keySize, which validateKeyFormat checks.
        byte[] keyBytes = KeyBytes.generate(format.keySize());
        ByteString keyValue = ByteString.copyFrom(keyBytes, 0, keyBytes.length);
        if (builder.d_3) {
            builder.n();
            builder.d_3 = false;
        }
        id3.A((id3) builder.c_2, keyValue);
        if (builder.d_3) {
            builder.n();
            builder.d_3 = false;
        }
        id3.z((id3) builder.c_2, 0);
        return (id3) (zi3) builder.j();
    }

    @Override
    public final KeyProto parseKeyFormat(ByteString q) {
        return AesGcmKeyFormatProto.parse(q, mi3.a());
    }
}
