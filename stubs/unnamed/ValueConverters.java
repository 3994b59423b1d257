package unnamed;

// Stand-in for an internal of the ads SDK: converts a value read through its measurement bridge.
public final class ValueConverters {
    private ValueConverters() {
    }

    public static String asString(Object value) {
        return value == null ? null : String.valueOf(value);
    }
}
