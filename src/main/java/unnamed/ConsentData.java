package unnamed;

/**
 * The user's consent to data collection, as ConsentContentProvider publishes it.
 */
public final class ConsentData {
}
