package unnamed;

/** Stand-in for a measurement SDK internal (not rebuilt): the measurement service and the client it finishes its work through. */
public class WakefulService {
    public Object client;
    public final MeasurementLogger logger = new MeasurementLogger();

    public MeasurementLogger getLogger() {
        return logger;
    }
}
