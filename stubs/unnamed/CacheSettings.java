package unnamed;

/** Stand-in for the Google Mobile Ads SDK's flag of how long a context's cached info is kept, in milliseconds. */
public final class CacheSettings {
    public static final ConfigFlag<Long> EXPIRY = ConfigFlag.create("EXPIRY", 3600000L);
}
