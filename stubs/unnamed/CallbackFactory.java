package unnamed;

/** Stand-in for the Google Mobile Ads SDK's factory of an ad loader's callbacks. */
public class CallbackFactory {
}
