package unnamed;

/** Stand-in for a measurement SDK internal (not rebuilt): the analytics connector over the in-app measurement client. */
public class AnalyticsSingleton {
    public static volatile AnalyticsSingleton instance;
    public final MeasurementProxy api;

    public AnalyticsSingleton(MeasurementProxy api) {
        this.api = api;
    }
}
