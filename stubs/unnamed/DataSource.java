package unnamed;

// Stand-in for a library internal that the first commit's library copies DependencyGraph and InitializableComponent name.
/**
 * Text limit of notification parts: a title or text longer than 5120 characters is cut to that
 * length before it is stored (NotificationAction).
 */
public class DataSource {
    public static final int MAX_LENGTH = 5 * 1024;

    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > MAX_LENGTH) {
            return text.subSequence(0, MAX_LENGTH);
        }
        return text;
    }
}
