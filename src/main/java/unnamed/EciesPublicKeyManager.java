/*
 * Key manager for ECIES AEAD HKDF public keys. It names the key type URL, reports keys as
 * asymmetric public data, parses them from bytes, and validates a parsed key by checking its
 * parameters first and then its public point.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class EciesPublicKeyManager extends KeyManagerBase {
    public EciesPublicKeyManager() {
        super(EciesAeadHkdfPublicKey.class, new KeyTypeFactory(PublicKeyFormat.class));
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey";
    }

    @Override
    public final KeyData.KeyDataType getKeyDataType() {
        return KeyData.KeyDataType.ASYMMETRIC_PUBLIC;
    }

    @Override
    public final void validateKey(KeyProto keyProto) throws GeneralSecurityException {
        // A key of any other proto type fails this cast with ClassCastException before any check
        // runs.
        EciesAeadHkdfPublicKey eciesPublicKey = (EciesAeadHkdfPublicKey) keyProto;
        AesGcmValidator.validate(eciesPublicKey.getParams());
        EcCurves.validateEcPoint(eciesPublicKey.getPublicPoint());
    }

    @Override
    public final KeyProto parseKey(ByteString byteString) {
        return EciesAeadHkdfPublicKey.parseFrom(byteString, ExtensionRegistryLite.getInstance());
    }
}
