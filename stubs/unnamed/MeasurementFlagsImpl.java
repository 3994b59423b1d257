package unnamed;

// Stand-in for an internal of the measurement SDK: the flag group MeasurementFlags as its source
// makes it.
public class MeasurementFlagsImpl extends MeasurementFlags {
}
