/*
 * Key manager for Tink KMS envelope AEAD keys. It gives the key type URL, marks the key material
 * as REMOTE, parses EnvelopeKey protos from bytes and checks their version. Primitives come from a
 * ProtoAdapter for AssociatedDataCipher, and new keys are made through a KeyTemplateManager over
 * EnvelopeKeyFormat.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KmsEnvelopeAeadKeyManager extends KeyManagerBase {
    public KmsEnvelopeAeadKeyManager() {
        super(EnvelopeKey.class, new ProtoAdapter(AssociatedDataCipher.class));
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
    }

    @Override
    public final KeyData.KeyDataType getKeyDataType() {
        return KeyData.KeyDataType.REMOTE;
    }

    @Override
    public final KeyFormatHandler<EnvelopeKeyFormat, EnvelopeKey> getKeyFormatHandler() {
        return new KeyTemplateManager(this, EnvelopeKeyFormat.class);
    }

    @Override
    public final void validateKey(KeyProto keyProto) throws GeneralSecurityException {
        // Only the version field is checked here.
        AesGcmValidator.validateVersion(((EnvelopeKey) keyProto).getVersion());
    }

    @Override
    public final KeyProto parseKey(ByteString byteString) {
        return EnvelopeKey.parseFrom(byteString, ExtensionRegistryLite.getInstance());
    }
}
