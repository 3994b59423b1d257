package unnamed;

/**
 * Interface of AdRequestEventListener, ListenerSetBroadcaster; the members its implementers provide.
 */
public interface ResultConsumer2 {
    void onAdImpression();

    void onCacheLoadFailed();

    void onCacheServiceNotified( boolean hasSession);

    default void onEnabled(boolean z) {
    }

    default void onEnd() {
    }

    default void onFirst(Field2 statement) {
    }

    default void onHold(boolean z) {
    }

    void onItemSelected( ResponseInfoParcel errorCode);

    void onRequestLoadedFromCache( Field2 streamQueryEntry);

    void onRequestPrefetchIntercepted( Field2 streamQueryEntryParcel);

    void onRequestSavedToCache( Field2 streamQueryEntryParcel);

    void onRequestedCacheKey(boolean success);

    default void onSecond(Field2 statement) {
    }

    void onSessionError( ConfigPair canonicalError);

    void onSessionUpdate( ContestEntryParcelable sdkConfigurationParcel);

    default void onView(Field2 statement) {
    }

    void release();

    void reset();
}
