package unnamed;

/** Stand-in for a Tink internal (not rebuilt): the factory of the AES-EAX key type's primitive; it makes none here. */
public final class AesEaxPrimitiveFactory extends PrimitiveFactory<Object, Object> {
    public AesEaxPrimitiveFactory(Class primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public Object createPrimitive(Object key) {
        return null;
    }
}
