package unnamed;

// Stand-in for a Google data transport runtime internal (nothing is uploaded).
/**
 * A transport context: the backend key, the priority and optional extras (data). Built with
 * builder().
 */
public abstract class ContextRecord {
    public abstract String getKey();

    public abstract ResultValue getPriority();

    public abstract byte[] getData();

    public static Builder builder() {
        return new ContextRecordValue.Builder();
    }

    public abstract static class Builder {
        public abstract Builder key(String key);

        public abstract Builder priority(ResultValue priority);

        public abstract ContextRecord build();
    }
}
