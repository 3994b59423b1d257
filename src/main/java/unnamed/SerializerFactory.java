package unnamed;

/**
 * Gives the serializer for each version of a stored format.
 */
public interface SerializerFactory<T> {
    Serializer<T> forVersion(int version);
}
