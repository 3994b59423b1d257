package unnamed;

/** Stand-in for a Firebase measurement SDK internal (not rebuilt): the audience evaluator that owns the filter trackers, with the host whose config it asks. */
public final class AudienceEvaluator {
    public Host host = new Host();

    public static final class Host {
        public Config config = new Config();
    }

    public static final class Config {
        /** Whether the flag is on for this app; no flag is. */
        public boolean isEnabledFor(String appId, Object flag) {
            return false;
        }
    }
}
