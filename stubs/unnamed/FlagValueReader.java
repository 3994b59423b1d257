package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal system property reader (ads are not rebuilt): no property is read. */
public final class FlagValueReader {
    public static Object read(String key) {
        return null;
    }
}
