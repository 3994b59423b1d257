package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of AdRequestEventListener, ListenerSetBroadcaster; the members its implementers provide (each
 * implements its own share, so each member does nothing by default).
 */
public interface ResultConsumer2 {
    default void onAdImpression() {
    }

    default void onCacheLoadFailed() {
    }

    default void onCacheServiceNotified( boolean hasSession) {
    }

    default void onEnabled(boolean z) {
    }

    default void onEnd() {
    }

    default void onFirst(Field2 statement) {
    }

    default void onHold(boolean z) {
    }

    default void onItemSelected( ResponseInfoParcel errorCode) {
    }

    default void onRequestLoadedFromCache( Field2 streamQueryEntry) {
    }

    default void onRequestPrefetchIntercepted( Field2 streamQueryEntryParcel) {
    }

    default void onRequestSavedToCache( Field2 streamQueryEntryParcel) {
    }

    default void onRequestedCacheKey(boolean success) {
    }

    default void onSecond(Field2 statement) {
    }

    default void onSessionError( ConfigPair canonicalError) {
    }

    default void onSessionUpdate( ContestEntryParcelable sdkConfigurationParcel) {
    }

    default void onView(Field2 statement) {
    }

    default void release() {
    }

    default void notifyListener() {
    }

    default void reset() {
    }
}
