package unnamed;

/** Stand-in for the Firebase app handle (not rebuilt): its persistence key and component lookup, both empty. */
public class FirebaseApp {
    public static final Object LOCK = new Object();
    public final ComponentRuntime componentRuntime = new ComponentRuntime();

    /** The app's persistence key. */
    public String getPersistenceKey() {
        return null;
    }

    /** The app's components, looked up by type: none are registered. */
    public static class ComponentRuntime {
        public <T> T get(Class<T> type) {
            return null;
        }
    }
}
