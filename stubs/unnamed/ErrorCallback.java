package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the consumer of the action a click makes. */
public class ErrorCallback {
    public void accept(Object action) {
    }
}
