package unnamed;

// Stand-in for a Flurry SDK internal (analytics, not rebuilt).
/**
 * The user's consent to data collection, as ConsentContentProvider publishes it.
 */
public final class ConsentData {
}
