package unnamed;

/** Stand-in for the Google Mobile Ads SDK's flag of how long a fetch may take, in milliseconds. */
public final class TimeoutFlags {
    public static final ConfigFlag<Long> fetchTimeout = ConfigFlag.create("fetchTimeout", 10000L);
}
