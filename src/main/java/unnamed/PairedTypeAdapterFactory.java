/*
 * Supplies one shared Gson type adapter for exactly two raw classes, and describes both types and
 * the adapter in its string form.
 */
package unnamed;

public final class PairedTypeAdapterFactory implements TypeAdapterFactory {

    public final Class primaryType;

    public final Class secondaryType;

    public final TypeAdapter typeAdapter;

    public PairedTypeAdapterFactory(Class primaryType, Class secondaryType, TypeAdapter typeAdapter) {
        this.primaryType = primaryType;
        this.secondaryType = secondaryType;
        this.typeAdapter = typeAdapter;
    }

    // Serves only the two registered types
    @Override
    public <T> TypeAdapter<T> create(Gson context, TypeToken<T> token) {
        Class<? super T> cls = token.rawType;
        // Classes are compared by identity, so a subclass of either registered type does not
        // match; returning null tells Gson this factory declines the type.
        if (cls != this.primaryType && cls != this.secondaryType) {
            return null;
        }
        // The same adapter instance is handed out for both types.
        return this.typeAdapter;
    }

    @Override
    public String toString() {
        return new StringBuilder("Factory[type=").append(this.primaryType.getName()).append("+").append(this.secondaryType.getName()).append(",adapter=").append(this.typeAdapter)
                .append("]").toString();
    }
}
