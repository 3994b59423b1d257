package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal transform error (ads are not rebuilt). */
public class TransformException extends Exception {
}
