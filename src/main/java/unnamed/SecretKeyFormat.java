package unnamed;

public final class SecretKeyFormat extends KeyFormatHandler {
    public SecretKeyFormat(KeyManagerBase config, Class clazz) {
        super(clazz);
    }

    @Override
    public final void validateKeyFormat(KeyProto key) {
        mf3 format = (mf3) key;
    }

    @Override
    public final KeyProto parseKeyFormat(ByteString serialized) {
        return mf3.z(serialized, ExtensionRegistryLite.getInstance());
    }

    @Override
    public final Object createKey(KeyProto format) {
        mf3 keyFormat = (mf3) format;
        GeneratedMessageLite.Builder aVar = lf3.C();
        if (aVar.isBuilt) {
            aVar.copyOnWriteInternal();
            aVar.isBuilt = false;
        }
        lf3.z((lf3) aVar.instance, 0);
        // New random 32-byte key material
        byte[] bArg = KeyBytes.generate(32);
        ByteString strBytes = ByteString.copyFrom(bArg, 0, bArg.length);
        if (aVar.isBuilt) {
            aVar.copyOnWriteInternal();
            aVar.isBuilt = false;
        }
        lf3.A((lf3) aVar.instance, strBytes);
        return (lf3) aVar.build();
    }
}
