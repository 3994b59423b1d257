/*
 * Sends one analytics event through the service's remote connection and then flushes pending
 * events. When no remote service is present, it logs a warning and drops the event without
 * flushing. skipParams decides whether the parameters are sent or replaced by null.
 */
package unnamed;

public final class EventDispatchRunnable implements Runnable {
    public final LinkInfo params;
    public final ResultHandle eventMetadata;
    public final String eventName;
    public final AnalyticsImpl service;
    public final boolean skipParams;

    public EventDispatchRunnable(AnalyticsImpl service, boolean mustBeOpen, boolean skipParams, LinkInfo parameters, ResultHandle eventMetadata, String eventName) {
        this.service = service;
        this.skipParams = skipParams;
        this.params = parameters;
        this.eventMetadata = eventMetadata;
        this.eventName = eventName;
    }

    @Override
    public final void run() {
        // Read once into a local so the null check and the dispatch use the same reference.
        RemoteEventService2 synchronizedService = this.service.remoteService;
        if (synchronizedService == null) {
            this.service.getLogger().warnings.log("Discarding data. Failed to send event to service");
            return;
        }
        this.service.dispatchEvent(synchronizedService, skipParams ? null : params, eventMetadata);
        // Reached only when the event was dispatched; the discard path returns before this.
        this.service.flushEvents();
    }
}
