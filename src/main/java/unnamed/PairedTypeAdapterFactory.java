package unnamed;

public final class PairedTypeAdapterFactory implements nf5 {

    public final Class primaryType;

    public final Class secondaryType;

    public final mf5 typeAdapter;

    public PairedTypeAdapterFactory(Class primaryType, Class secondaryType, mf5 typeAdapter) {
        this.primaryType = primaryType;
        this.secondaryType = secondaryType;
        this.typeAdapter = typeAdapter;
    }

    // Serves only the two registered types
    @Override
    public <T> mf5<T> b(ue5 context, nh5<T> token) {
        Class<? super T> cls = token.a;
        // Types are compared by identity, so a subclass of either registered type gets null.
        if (cls != this.primaryType && cls != this.secondaryType) {
            return null;
        }
        return this.typeAdapter;
    }

    @Override
    public String toString() {
        // For example, "Factory[type=java.lang.Integer+int,adapter=...]".
        return UiHelpers.newStringBuilder("Factory[type=").append(this.primaryType.getName()).append("+").append(this.secondaryType.getName()).append(",adapter=").append(this.typeAdapter)
                .append("]").toString();
    }
}
