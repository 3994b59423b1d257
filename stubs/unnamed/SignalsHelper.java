package unnamed;

/** Stand-in for the ads SDK's signal collector that initialization starts and tells of each adapter: it collects nothing. */
public class SignalsHelper {
    public void start() {
    }

    /** An adapter finished starting. */
    public void d(String adapterName) {
    }

    /** An adapter failed to start, with the reason. */
    public void e(String adapterName, String reason) {
    }
}
