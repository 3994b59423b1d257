package unnamed;

/** Stand-in for the Google Mobile Ads SDK's state of a native ad view. */
public class AdState {
}
