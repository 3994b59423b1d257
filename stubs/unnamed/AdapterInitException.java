package unnamed;

// Stand-in for an internal of the ads SDK: a mediation adapter whose initialize() failed.
public class AdapterInitException extends Exception {
    public AdapterInitException(Throwable cause) {
        super(cause);
    }
}
