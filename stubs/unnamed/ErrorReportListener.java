package unnamed;

/** Stand-in for a measurement SDK internal (not rebuilt): hears errors the measurement service reports as events. */
public class ErrorReportListener {
    public EventService service;
}
