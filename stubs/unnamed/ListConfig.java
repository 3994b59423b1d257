package unnamed;

// Stand-in for an internal of the measurement SDK: one flag group, read as its defaults.
public class ListConfig extends ConfigSnapshot {
    public java.util.List<String> getList() {
        return java.util.Collections.emptyList();
    }
}
