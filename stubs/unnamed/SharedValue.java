package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal constant module value (ads are not rebuilt). */
public final class SharedValue {
    public static final SharedValue INSTANCE = new SharedValue();
}
