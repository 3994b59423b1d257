package unnamed;

/**
 * Key whose equality uses timestamp and priority only, so two keys that differ just in name are
 * equal.
 */
public final class CacheKey {
    public final long timestamp;
    public final String name;
    public final int priority;

    public CacheKey(long timestamp, String name, int priority) {
        this.timestamp = timestamp;
        this.name = name;
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj != null && obj instanceof CacheKey
                && ((CacheKey) obj).timestamp == timestamp && ((CacheKey) obj).priority == priority;
    }

    @Override
    public final int hashCode() {
        // Truncates timestamp to int; equal keys share a timestamp, so equal keys always hash
        // alike.
        return (int) timestamp;
    }
}
