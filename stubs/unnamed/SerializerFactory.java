package unnamed;

// Stand-in for a Flurry SDK internal (analytics, not rebuilt).
/**
 * Gives the serializer for each version of a stored format.
 */
public interface SerializerFactory<T> {
    Serializer<T> forVersion(int version);
}
