package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Says whether an int code is one of the known values of an enum (an ad format, a network type,
 * a state ...).
 */
public interface AdFormatChecker {
    boolean isValid(int number);
}
