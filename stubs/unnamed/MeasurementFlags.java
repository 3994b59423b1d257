package unnamed;

// Stand-in for an internal of the measurement SDK: one flag group, read as its
// default.
public class MeasurementFlags {
    public Object a() {
        return null;
    }
}
