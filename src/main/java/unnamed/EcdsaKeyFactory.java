/*
 * Generates, validates and parses ECIES-AEAD-HKDF key material. createKey takes the curve from the
 * format's KEM params and generates an EC key pair. It packs the public point into a version-0
 * public key proto with the format's params, then wraps that proto and the private scalar into a
 * version-0 private key proto. validateKeyFormat delegates to EcCurves, and parseKeyFormat decodes
 * a format from bytes. Any failure in createKey is rethrown unchecked through sneakyThrow.
 */
package unnamed;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;

public final class EcdsaKeyFactory extends KeyFormatHandler {
  @Override
  public final Object createKey(KeyProto keyFormat) {
    try {
      // A key format of any other type throws ClassCastException, which the catch below rethrows.
      EciesAeadHkdfKeyFormat format = (EciesAeadHkdfKeyFormat) keyFormat;
      ECParameterSpec spec = EcCurves.getParameterSpec(EcCurves.getCurveType(format.getParams().getKemParams().getCurveType()));
      KeyPairGenerator instance = EngineFactory.KEY_PAIR_GENERATOR.getInstance("EC");
      instance.initialize(spec);
      KeyPair keyPair = instance.generateKeyPair();
      ECPublicKey publicKey = (ECPublicKey) keyPair.getPublic();
      ECPrivateKey privateKey = (ECPrivateKey) keyPair.getPrivate();
      ECPoint ecPoint = publicKey.getW();
      GeneratedMessageLite.Builder eciesAeadHkdfBuilder = EciesAeadHkdfPublicKey.newBuilder();
      // Copy-on-write guard before each setter; once isBuilt is false, the later guards do
      // nothing.
      if (eciesAeadHkdfBuilder.isBuilt) {
        eciesAeadHkdfBuilder.copyOnWrite();
        eciesAeadHkdfBuilder.isBuilt = false;
      }
      EciesAeadHkdfPublicKey.setVersion((EciesAeadHkdfPublicKey) eciesAeadHkdfBuilder.instance, 0);
      EciesAeadHkdfParams params = format.getParams();
      if (eciesAeadHkdfBuilder.isBuilt) {
        eciesAeadHkdfBuilder.copyOnWrite();
        eciesAeadHkdfBuilder.isBuilt = false;
      }
      EciesAeadHkdfPublicKey.setParams((EciesAeadHkdfPublicKey) eciesAeadHkdfBuilder.instance, params);
      // BigInteger.toByteArray is big-endian two's complement, so a coordinate whose top bit is
      // set gets an extra leading zero byte; for example, 255 becomes 00 FF.
      ByteString byteString = ByteString.copyFrom(ecPoint.getAffineX().toByteArray());
      if (eciesAeadHkdfBuilder.isBuilt) {
        eciesAeadHkdfBuilder.copyOnWrite();
        eciesAeadHkdfBuilder.isBuilt = false;
      }
      EciesAeadHkdfPublicKey.setX((EciesAeadHkdfPublicKey) eciesAeadHkdfBuilder.instance, byteString);
      ByteString byteString2 = ByteString.copyFrom(ecPoint.getAffineY().toByteArray());
      if (eciesAeadHkdfBuilder.isBuilt) {
        eciesAeadHkdfBuilder.copyOnWrite();
        eciesAeadHkdfBuilder.isBuilt = false;
      }
      EciesAeadHkdfPublicKey.setY((EciesAeadHkdfPublicKey) eciesAeadHkdfBuilder.instance, byteString2);
      EciesAeadHkdfPublicKey publicKey2 = (EciesAeadHkdfPublicKey) eciesAeadHkdfBuilder.build();
      GeneratedMessageLite.Builder builder = EciesAeadHkdfPrivateKey.newBuilder();
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      EciesAeadHkdfPrivateKey.setVersion((EciesAeadHkdfPrivateKey) builder.instance, 0);
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      EciesAeadHkdfPrivateKey.setPublicKey((EciesAeadHkdfPrivateKey) builder.instance, publicKey2);
      // The private scalar S is encoded the same way, including any leading sign byte.
      ByteString byteString3 = ByteString.copyFrom(privateKey.getS().toByteArray());
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      EciesAeadHkdfPrivateKey.setKeyValue((EciesAeadHkdfPrivateKey) builder.instance, byteString3);
      return (EciesAeadHkdfPrivateKey) builder.build();
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }
  public EcdsaKeyFactory(KeyManagerBase manager, Class primitiveClass) {
    super(primitiveClass);
  }
  @Override
  public final void validateKeyFormat(KeyProto keyFormat) {
    EcCurves.validateParams(((EciesAeadHkdfKeyFormat) keyFormat).getParams());
  }
  @Override
  public final KeyProto parseKeyFormat(ByteString byteString) {
    ExtensionRegistryLite registry = ExtensionRegistryLite.getInstance();
    return EciesAeadHkdfKeyFormat.parseFrom(byteString, registry);
  }
  /**
   * Erasure makes the cast to T unchecked, so any Throwable is thrown without a throws clause. The
   * method never returns; its return type only lets callers write throw sneakyThrow(e).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
