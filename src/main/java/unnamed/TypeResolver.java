package unnamed;

/**
 * Typed lookup: resolve returns the sub-resolver type named by its key.
 */
public interface TypeResolver {

    interface SubTypeResolver extends TypeResolver {
    }

    interface TypeKey<E extends SubTypeResolver> {
    }

    <E extends SubTypeResolver> E resolve(TypeKey<E> key);
}
