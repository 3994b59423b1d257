/*
 * Builds a cipher primitive from an envelope key. It looks up the registered manager for the key's
 * type, gets that primitive, and wraps it with the key's prefix.
 */
package unnamed;

public final class ProtoAdapter extends PrimitiveFactory {
    public ProtoAdapter(Class cls) {
        super(cls);
    }

    @Override
    public final Object createPrimitive(Object obj) {
        EnvelopeKey key = (EnvelopeKey) obj;
        String keyType = key.getParams().getKeyType();
        AssociatedDataCipher generator = PrimitiveRegistry.getManager(keyType).getPrimitive(keyType);
        return new PrefixedAead(key.getParams().getPrefix(), generator);
    }
}
