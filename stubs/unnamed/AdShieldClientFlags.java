package unnamed;

// Stand-in for an internal of the ads SDK's ad-shield signal client: its process-wide flags.
public final class AdShieldClientFlags {
    public static Object u;

    private AdShieldClientFlags() {
    }
}
