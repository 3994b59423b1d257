package unnamed;

/**
 * Makes the adapter for the types it knows, and null for the others so the mapper asks the next
 * factory.
 */
public interface TypeAdapterFactory {
    <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type);
}
