package unnamed;

/** Stand-in for a measurement SDK internal (not rebuilt): the measurement component graph. */
public class AppComponent3 {
    public SessionState sessionState;

    public static void requireInitialized(Object part) {
    }
}
