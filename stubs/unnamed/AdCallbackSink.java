package unnamed;

/** Stand-in for the Google Mobile Ads SDK's mediation listener that takes the request's event listener (ads are not rebuilt). */
public interface AdCallbackSink {
    void setEventListener(Object eventListener);
}
