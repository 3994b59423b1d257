package unnamed;

// Stand-in for an internal of the ads SDK: its string checks.
public final class TextUtils2 {
    private TextUtils2() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
