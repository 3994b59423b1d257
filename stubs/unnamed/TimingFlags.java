package unnamed;

/** Stand-in for a measurement SDK internal (not rebuilt): supplies the timing flag group. */
public final class TimingFlags {
    public static final ProviderWrapper<TimingFlagValues> supplier = new ProviderWrapper<>(new TimingFlagValues());
}
