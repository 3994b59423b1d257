package unnamed;

import java.security.GeneralSecurityException;

public final class KmsEnvelopeAeadKeyManager extends v93 {
    public KmsEnvelopeAeadKeyManager() {
        super(cf3.class, new jb3(AssociatedDataCipher.class));
    }

    @Override
    public final String a() {
        // This type URL must match the one stored in keysets exactly, or keys of this type are not
        // matched to this manager.
        return "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
    }

    @Override
    public final oe3.a c() {
        return oe3.a.REMOTE;
    }

    @Override
    public final KeyFormatHandler<ff3, cf3> e() {
        return new KeyTemplateManager(this, ff3.class);
    }

    @Override
    public final void f(KeyProto keyProto) throws GeneralSecurityException {
        // Key validation goes through AesGcmValidator. A rejected key fails with
        // GeneralSecurityException.
        AesGcmValidator.b(((cf3) keyProto).y());
    }

    @Override
    public final KeyProto g(ByteString byteString) {
        return cf3.E(byteString, mi3.a());
    }
}
