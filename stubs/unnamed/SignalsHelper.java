package unnamed;

/** Stand-in for the ads SDK's signal collector that initialization starts and tells of each adapter: it collects nothing. */
public class SignalsHelper {
    public void start() {
    }

    /** An adapter finished starting. */
    public void onAdapterInitialized(String adapterName) {
    }

    /** An adapter failed to start, with the reason. */
    public void onAdapterInitializationFailed(String adapterName, String reason) {
    }
}
