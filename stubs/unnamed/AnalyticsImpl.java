package unnamed;

/** Stand-in for a measurement SDK internal (not rebuilt): the measurement implementation; it reaches no service. */
public class AnalyticsImpl {
    public IRemoteEventService remoteService;
    public MeasurementService service;
    public final MeasurementLogger logger = new MeasurementLogger();

    public MeasurementLogger getLogger() {
        return logger;
    }

    public MeasurementLogger logger() {
        return logger;
    }

    public void flushEvents() {
    }

    public void markServiceUsed() {
    }
}
