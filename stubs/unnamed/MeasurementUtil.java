package unnamed;

/** Stand-in for a measurement SDK internal (not rebuilt): the measurement utilities the component hands out. */
public class MeasurementUtil {
}
