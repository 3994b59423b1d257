package unnamed;

/** Stand-in for the measurement SDK's internal holder of its one instance (not rebuilt). */
public class MeasurementHolder {
    public final MeasurementSdk sdk = new MeasurementSdk();
}
