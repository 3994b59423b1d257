package unnamed;

/** Stand-in for a measurement SDK internal (not rebuilt): the runtime a delayed task runs in. */
public interface MeasurementRuntime {
}
