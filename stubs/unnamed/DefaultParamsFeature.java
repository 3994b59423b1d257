package unnamed;

/** Stand-in for a measurement SDK internal (not rebuilt): the server-set switch for default event parameters; off here. */
public final class DefaultParamsFeature {
    public static boolean isEnabled() {
        return false;
    }
}
