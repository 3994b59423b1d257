package unnamed;

/**
 * Holds the marker type of the transactions list screen: a host of that type gets rows that open
 * the one-transaction screen when tapped (see TransactionListAdapter).
 */
public final class ResponseListenerHolder {
    private ResponseListenerHolder() {
    }

    /** A screen that lists transactions and opens each one's details on a tap. */
    public interface ResponseListener {
    }
}
