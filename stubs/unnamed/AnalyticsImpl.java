package unnamed;

/** Stand-in for a measurement SDK internal (not rebuilt): the measurement implementation. */
public class AnalyticsImpl {
}
