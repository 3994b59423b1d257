/*
 * Key manager for one primitive type that passes a key factory and the primitive's class to
 * AbstractKeyManager and exposes the result as a KeyManager for that type.
 */
package unnamed;

public final class PrimitiveKeyManager<PrimitiveT, KeyProtoT extends KeyProto, PublicKeyProtoT extends KeyProto>
        extends AbstractKeyManager<PrimitiveT, KeyProtoT>
        implements KeyManager<PrimitiveT>  {

    public PrimitiveKeyManager(KeyFactory<KeyProtoT, PublicKeyProtoT> keyFactory,
                        KeyManagerBase<PublicKeyProtoT> publicKeyManager, Class<PrimitiveT> primitiveClass) {
        super(keyFactory, primitiveClass);
    }
}
