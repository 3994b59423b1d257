package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the signal collection flags (no flag server: each reads its default). */
public final class SignalFlags {
    public static final ConfigFlag<Boolean> timingEnabled = ConfigFlag.ofBoolean("timingEnabled", false);
}
