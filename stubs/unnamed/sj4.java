package unnamed;

// Stand-in for an internal of the measurement SDK (a shrunk name): one flag group, read as its
// default.
public class sj4 {
    public Object a() {
        return null;
    }
}
