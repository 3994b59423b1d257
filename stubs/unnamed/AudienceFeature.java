package unnamed;

/** Stand-in for a Firebase measurement SDK internal (not rebuilt): the audience dedupe feature switch; it is off. */
public final class AudienceFeature {
    private AudienceFeature() {
    }

    public static boolean enabled() {
        return false;
    }
}
