package unnamed;

import java.security.GeneralSecurityException;

/** Key manager for AES-EAX keys. */
public final class AesEaxKeyManager extends KeyManagerBase {
  public AesEaxKeyManager() {
    super(AesEaxKey.class, new AesEaxPrimitiveFactory(AssociatedDataCipher.class));
  }


  // Key type url.
  @Override
  public final String getKeyType() {
    // This string must match the type URL stored in existing keys exactly, or those keys are no
    // longer recognized.
    return "type.googleapis.com/google.crypto.tink.AesEaxKey";
  }

  // Key material type.
  @Override
  public final KeyData.KeyDataType getKeyDataType() {
    return KeyData.KeyDataType.SYMMETRIC;
  }

  // Parses a key from its serialized form.
  @Override
  public final KeyProto parseKey(ByteString byteString) {
    return AesEaxKey.parseFrom(byteString, ExtensionRegistryLite.getInstance());
  }

  // Checks the key's version, key size and IV size.
  @Override
  public final void validateKey(KeyProto keyProto)
      throws GeneralSecurityException {
    // The cast throws if a key of another type is passed in.
    AesEaxKey key = (AesEaxKey) keyProto;
    AesGcmValidator.validateVersion(key.getVersion());
    AesGcmValidator.validateKeySize(key.getKeyValue().size());
    // Any IV length other than 12 or 16 bytes is rejected before the key can be used.
    if (key.getParams().getIvSize() != 12 && key.getParams().getIvSize() != 16) {
      throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
    }
  }

  // Factory that creates keys from key formats.
  @Override
  public final KeyFormatHandler<AesEaxKeyFormat, AesEaxKey> getKeyFormatHandler() {
    return new AesEaxKeyFactory(this, AesEaxKeyFormat.class);
  }
}
