package unnamed;

/**
 * Serves one adapter for exactly one raw type.
 */
public final class SingleTypeAdapterFactory implements AdapterFactory {
    public final Class<?> type;
    public final ValueAdapter<?> adapter;

    @Override
    public <T> ValueAdapter<T> create(JsonMapper mapper, TypeKey<T> key) {
        // Identity comparison, so subclasses get null, the same as any other type.
        return key.rawType == type ? (ValueAdapter<T>) adapter : null;
    }

    @Override
    public String toString() {
        return UiHelpers.newStringBuilderWith("Factory[type=")
                .append(type.getName())
                .append(",adapter=")
                .append(adapter)
                .append("]")
                .toString();
    }

    public SingleTypeAdapterFactory(Class<?> type, ValueAdapter<?> adapter) {
        this.type = type;
        this.adapter = adapter;
    }
}
