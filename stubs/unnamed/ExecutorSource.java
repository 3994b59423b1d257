package unnamed;

/** Stand-in for the Google Mobile Ads SDK's listener that a module pairs with the default executor. */
public class ExecutorSource {
}
