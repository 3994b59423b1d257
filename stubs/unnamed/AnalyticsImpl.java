package unnamed;

/** Stand-in for a measurement SDK internal (not rebuilt): the measurement implementation; it reaches no service. */
public class AnalyticsImpl {
    public RemoteEventService2 remoteService;
    public RemoteEventService2 service;
    public final MeasurementLogger logger = new MeasurementLogger();

    public MeasurementLogger getLogger() {
        return logger;
    }

    public MeasurementLogger logger() {
        return logger;
    }

    public void dispatchEvent(RemoteEventService2 service, LinkInfo event, ResultHandle app) {
    }

    public void flushEvents() {
    }

    public void markServiceUsed() {
    }
}
