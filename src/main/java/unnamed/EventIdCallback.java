/*
 * When started, asks the service's analytics to generate an event id into the completer. On stop
 * it completes the completer with null, so anyone waiting still gets a result.
 */
package unnamed;

public final class EventIdCallback extends AppMeasurementImpl.AbstractCallback {
    public final ResultCompleter completer;
    public final AppMeasurementImpl service;

    public EventIdCallback(final AppMeasurementImpl externalSvc, final ResultCompleter future) {
        externalSvc.super(true);
        this.service = externalSvc;
        this.completer = future;
    }

    @Override
    public final void onStart() {
        this.service.analytics.generateEventId(this.completer);
    }

    @Override
    public final void onStop() {
        this.completer.setResult(null);
    }
}
