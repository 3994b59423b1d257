package unnamed;

public interface ResultListener {
    void onComplete();

    void onResponseInfo(ResponseInfoParcel response);

    void onLookupError(LookupException exception);

    /** How long a call took, as GassClient reports it; nothing is recorded unless an implementer does. */
    default void report(int eventId, long latencyMillis, Exception error) {
    }
}
