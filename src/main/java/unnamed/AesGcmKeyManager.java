/*
 * Manages one symmetric key type on top of KeyManagerBase. The constructor hands the base the key
 * class and a factory wrapper for the associated-data cipher, and the overrides supply the type
 * URL, the key-format handler, protobuf parsing and validation.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesGcmKeyManager extends KeyManagerBase<AesGcmKey> {
  public AesGcmKeyManager() {
    super(AesGcmKey.class, new KeyFactoryWrapper(AssociatedDataCipher.class));
  }
  
  @Override
  public final String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.AesGcmKey";
  }
  
  @Override
  public final KeyData.KeyDataType getKeyDataType() {
    return KeyData.KeyDataType.SYMMETRIC;
  }
  
  @Override
  public final KeyFormatHandler<AesGcmKeyFormatProto, AesGcmKey> getKeyFormatHandler() {
    return new ProtoKeyManager(this, AesGcmKeyFormatProto.class);
  }
  
  @Override
  public final void validateKey(KeyProto keyProto) throws GeneralSecurityException {
    // A key of another class fails this cast with ClassCastException. The version is checked
    // before the key's byte length.
    AesGcmKey key = (AesGcmKey) keyProto;
    AesGcmValidator.validateVersion(key.getVersion());
    AesGcmValidator.validateKeySize(key.getKeyValue().size());
  }
  
  @Override
  public final KeyProto parseKey(ByteString keyBytes) {
    return AesGcmKey.parseFrom(keyBytes, ExtensionRegistryLite.getInstance());
  }
}
