/*
 * A Gson TypeAdapterFactory that hands out one fixed adapter for a single exact class.
 */
package unnamed;

public final class SingleTypeAdapterFactory implements TypeAdapterFactory {
    public final Class<?> type;
    public final TypeAdapter<?> adapter;

    @Override
    public <T> TypeAdapter<T> create(Gson mapper, TypeToken<T> key) {
        // Matches by reference equality on the raw type, so subclasses get null and Gson moves on
        // to other factories.
        return key.rawType == type ? (TypeAdapter<T>) adapter : null;
    }

    @Override
    public String toString() {
        return new StringBuilder("Factory[type=")
                .append(type.getName())
                .append(",adapter=")
                .append(adapter)
                .append("]")
                .toString();
    }

    public SingleTypeAdapterFactory(Class<?> type, TypeAdapter<?> adapter) {
        this.type = type;
        this.adapter = adapter;
    }
}
