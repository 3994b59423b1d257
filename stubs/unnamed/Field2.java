package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a prefetch cache entry message (protobuf-lite shape, builders pass values through). */
public class Field2 {
    public Entry entry;

    public static Builder newBuilder() {
        return new Builder();
    }

    public enum Mode { UNSPECIFIED, IN_MEMORY }

    public static class Builder {
        public final Field2 instance = new Field2();

        public Builder setEntry(Entry.Builder entry) {
            instance.entry = entry.build();
            return this;
        }

        public Field2 build() {
            return instance;
        }
    }

    public static class Entry {
        public Mode mode;
        public Settings settings;

        public static Builder newBuilder() {
            return new Builder();
        }

        public static class Builder {
            public final Entry instance = new Entry();

            public Builder setMode(Mode mode) {
                instance.mode = mode;
                return this;
            }

            public Builder setSettings(Settings settings) {
                instance.settings = settings;
                return this;
            }

            public Entry build() {
                return instance;
            }
        }
    }

    public static class Settings {
        public static final Settings DEFAULT_INSTANCE = new Settings();

        public static Settings getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }
}
