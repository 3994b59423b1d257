package unnamed;

/** Stand-in for the Google Mobile Ads SDK's process-wide runtime and its open measurement (OMID) manager; no measurement session is started here. */
public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();
    public final OmidManager omidManager = new OmidManager();

    /** Starts the measurement session of an ad. */
    public static class OmidManager {
        public void startSession(ObjectWrapper session) {
        }
    }
}
