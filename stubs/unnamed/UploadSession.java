package unnamed;

/** Stand-in for a measurement SDK internal (not rebuilt): the upload part of the measurement service. */
public class UploadSession {
    public final MeasurementLogger logger = new MeasurementLogger();

    public void ensureInitialized() {
    }

    public MeasurementLogger getLogger() {
        return logger;
    }
}
