/*
 * Turns ad request lifecycle callbacks into events on one shared RequestContext. Construction logs
 * the request itself, plus a prefetch marker when prefetch info is given. Each later callback logs
 * one event, and the cache callbacks first apply an update object built from the entry they
 * receive. Load failures are sorted by the version code of the response info. Clicks are split
 * into a first click and later ones by a flag held under this object's monitor.
 */
package unnamed;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

/**
 * Records ad request events with the request context.
 */
public final class AdRequestEventListener
        implements ItemSelectionListener,
        AdLifecycleListener,
        Resettable,
        SessionListener,
        ResultConsumer2,
        Releasable {


    /**
     * Every callback writes to this context; nothing else is stored apart from the click flag.
     */
    public final RequestContext reporter;
    /**
     * Read and written only inside the synchronized release method, so checking it and setting it
     * happen as one step.
     */
    @GuardedBy("this")
    public boolean clicked = false;

    /**
     * AD_REQUEST is always logged first, so a request's events start with it; the prefetch event
     * follows only when prefetch info is non-null.
     */
    public AdRequestEventListener( RequestContext reporter, @Nullable PrefetchInfo requestParcel) {
        this.reporter = reporter;
        reporter.logEvent(RequestEvent.AD_REQUEST);
        if (requestParcel != null) {
            reporter.logEvent(RequestEvent.REQUEST_IS_PREFETCH);
        }
    }

    @Override
    public final void onRequestLoadedFromCache( Field2 streamQueryEntry){
        // The update is applied before the event is logged, so the context already holds the cache
        // entry when the event is recorded.
        reporter.applyUpdate(new CacheLoadUpdate(streamQueryEntry));
        reporter.logEvent(RequestEvent.REQUEST_LOADED_FROM_CACHE);
    }

    @Override
    public final void onCacheLoadFailed(){reporter.logEvent(RequestEvent.REQUEST_FAILED_TO_LOAD_FROM_CACHE);}

    @Override
    public final void onCacheServiceNotified( boolean hasSession){
        // One callback covers both outcomes, e.g. false logs the failed variant of the cache-hit
        // notification.
        reporter.logEvent(hasSession
                ? RequestEvent.NOTIFIED_CACHE_HIT_TO_SERVICE_SUCCEEDED
                : RequestEvent.NOTIFIED_CACHE_HIT_TO_SERVICE_FAILED);
    }

    /**
     * Despite its name, reset records that the ad loaded.
     */
    @Override
    public final void reset() {reporter.logEvent(RequestEvent.AD_LOADED);}

    @Override
    public final synchronized void onAdImpression() {reporter.logEvent(RequestEvent.AD_IMPRESSION);}

    @Override
    public final void onRequestSavedToCache(
             Field2 streamQueryEntryParcel) {
        reporter.applyUpdate(new CacheSaveUpdate(streamQueryEntryParcel));
        reporter.logEvent(RequestEvent.REQUEST_SAVED_TO_CACHE);
    }

    @Override
    public final void onRequestPrefetchIntercepted(
             Field2 streamQueryEntryParcel) {
        reporter.applyUpdate(new PrefetchInterceptUpdate(streamQueryEntryParcel));
        reporter.logEvent(RequestEvent.REQUEST_PREFETCH_INTERCEPTED);
    }

    @Override
    public final void onItemSelected( ResponseInfoParcel errorCode) {
        RequestEvent event;
        // Codes 1 to 7 each map to a specific failure event, e.g. 3 gives NO_FILL and 4 gives
        // TIMEOUT; 0, negatives or anything above 7 fall to the generic AD_FAILED_TO_LOAD.
        switch(errorCode.versionCode){
            case 3 :
                event = RequestEvent.AD_FAILED_TO_LOAD_NO_FILL;
                break;
            case 2 :
                event = RequestEvent.AD_FAILED_TO_LOAD_NETWORK_ERROR;
                break;
            case 1:
                event = RequestEvent.AD_FAILED_TO_LOAD_INVALID_REQUEST;
                break;
            case 4:
                event = RequestEvent.AD_FAILED_TO_LOAD_TIMEOUT;
                break;
            case 5:
                event = RequestEvent.AD_FAILED_TO_LOAD_CANCELLED;
                break;
            case 6:
                event = RequestEvent.AD_FAILED_TO_LOAD_NO_ERROR;
                break;
            case 7:
                event = RequestEvent.AD_FAILED_TO_LOAD_NOT_FOUND;
                break;
            default:
                event = RequestEvent.AD_FAILED_TO_LOAD;
        }
        reporter.logEvent(event);
    }

    @Override
    public final void onSessionUpdate( ContestEntryParcelable sdkConfigurationParcel) {}

    @Override
    public final void onRequestedCacheKey(boolean success) {
        reporter.logEvent(success
                ? RequestEvent.REQUESTED_CACHE_KEY_FROM_SERVICE_SUCCEEDED
                : RequestEvent.REQUESTED_CACHE_KEY_FROM_SERVICE_FAILED);
    }

    // Records the first click once, every later click as a subsequent click.
    @Override
    public final synchronized void release() {
        // Two clicks racing on different threads still produce exactly one AD_FIRST_CLICK, because
        // the method is synchronized.
        if (!clicked) {
            reporter.logEvent(RequestEvent.AD_FIRST_CLICK);
            clicked = true;
            return;
        }
        reporter.logEvent(RequestEvent.AD_SUBSEQUENT_CLICK);
    }

    @Override
    public final void onSessionError( ConfigPair canonicalError) {
        // Unlike the cache callbacks, a session error only applies an update and logs no event.
        reporter.applyUpdate(new ConfigUpdate(canonicalError));
    }
}
