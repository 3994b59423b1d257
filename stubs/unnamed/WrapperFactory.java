package unnamed;

/** Stand-in for a Tink internal (not rebuilt): wraps a set of primitives of one class into one primitive. */
public interface WrapperFactory {
    Class<?> getPrimitiveClass();

    Object getPrimitive(PrimitiveGroup primitiveGroup);
}
