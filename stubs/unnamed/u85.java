package unnamed;

/** Stand-in for the Firebase app handle that the SDK's shrunk code names u85 (not rebuilt): its persistence key and component lookup, both empty. */
public class u85 {
    public static final Object i = new Object();
    public final Components d = new Components();

    /** The app's persistence key. */
    public String c() {
        return null;
    }

    /** The app's components, looked up by type: none are registered. */
    public static class Components {
        public <T> T a(Class<T> type) {
            return null;
        }
    }
}
