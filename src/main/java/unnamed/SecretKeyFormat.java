package unnamed;

public final class SecretKeyFormat extends u93 {
    public SecretKeyFormat(lb3 config, Class clazz) {
        super(clazz);
    }

    @Override
    public final void a(kk3 key) {
        mf3 format = (mf3) key;
    }

    @Override
    public final kk3 c(ByteString serialized) {
        return mf3.z(serialized, mi3.a());
    }

    @Override
    public final Object b(kk3 format) {
        mf3 keyFormat = (mf3) format;
        GeneratedMessageLite.Builder aVar = lf3.C();
        if (aVar.isBuilt) {
            aVar.copyOnWriteInternal();
            aVar.isBuilt = false;
        }
        lf3.z((lf3) aVar.instance, 0);
        // New random 32-byte key material
        byte[] bArg = wg3.a(32);
        ByteString strBytes = ByteString.copyFrom(bArg, 0, bArg.length);
        if (aVar.isBuilt) {
            aVar.copyOnWriteInternal();
            aVar.isBuilt = false;
        }
        lf3.A((lf3) aVar.instance, strBytes);
        return (lf3) (GeneratedMessageLite) aVar.build();
    }
}
