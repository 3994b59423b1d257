/*
 * Holds a transport context built by its Builder, which, unlike the data transport library's
 * builder, has no extras setter, so data stays null unless the public field is set.
 */
package unnamed;

// Stand-in for a Google data transport runtime internal (nothing is uploaded).
/**
 * The value class behind ContextRecord.
 */
public final class ContextRecordValue extends ContextRecord {
    public final String key;
    public final byte[] data;
    public final ResultValue priority;

    public ContextRecordValue(String key, byte[] data, ResultValue priority) {
        this.key = key;
        this.data = data;
        this.priority = priority;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public ResultValue getPriority() {
        return priority;
    }

    @Override
    public byte[] getData() {
        return data;
    }

    public static final class Builder extends ContextRecord.Builder {
        public String key;
        public byte[] data;
        public ResultValue priority;

        @Override
        public ContextRecord.Builder key(String key) {
            if (key == null) {
                throw new NullPointerException("Null backendName");
            }
            this.key = key;
            return this;
        }

        @Override
        public ContextRecord.Builder priority(ResultValue priority) {
            if (priority == null) {
                throw new NullPointerException("Null priority");
            }
            this.priority = priority;
            return this;
        }

        @Override
        public ContextRecord build() {
            if (key == null || priority == null) {
                throw new IllegalStateException("Missing required properties: " + (key == null ? " backendName" : "") + (priority == null ? " priority" : ""));
            }
            return new ContextRecordValue(key, data, priority);
        }
    }
}
