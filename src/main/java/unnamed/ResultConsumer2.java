package unnamed;

/**
 * Interface of AdRequestEventListener, ListenerSetBroadcaster; the members its implementers provide.
 */
public interface ResultConsumer2 {
    void onAdImpression();

    void onCacheLoadFailed();

    void onCacheServiceNotified( boolean hasSession);

    void onEnabled(boolean z);

    void onEnd();

    void onFirst(Field2 statement);

    void onHold(boolean z);

    void onItemSelected( ResponseInfoParcel errorCode);

    void onRequestLoadedFromCache( Field2 streamQueryEntry);

    void onRequestPrefetchIntercepted( Field2 streamQueryEntryParcel);

    void onRequestSavedToCache( Field2 streamQueryEntryParcel);

    void onRequestedCacheKey(boolean success);

    void onSecond(Field2 statement);

    void onSessionError( ConfigPair canonicalError);

    void onSessionUpdate( ContestEntryParcelable sdkConfigurationParcel);

    void onView(Field2 statement);

    void release();

    default void notifyListener() {
    }

    void reset();
}
