package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the failure of a call to the ad engine or its transport. */
public class TransportException extends Exception {
    public TransportException(String message) {
        super(message);
    }
}
