package unnamed;

/** Stand-in for a measurement SDK internal (not rebuilt): a server-set feature switch; no flag server, so it is off. */
public final class FeatureGate {
    public static boolean isActive() {
        return false;
    }
}
