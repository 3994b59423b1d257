package unnamed;

/** Stand-in for a Tink internal (not rebuilt): the factory of a key type's primitive; it makes none here. */
public final class ya3 extends PrimitiveFactory<Object, Object> {
    public ya3(Class primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public Object createPrimitive(Object key) {
        return null;
    }
}
