package unnamed;

// Stand-in for an internal of the measurement SDK: the holder of one flag group's supplier; each
// get() hands out the group with its defaults (no flag server).
public final class ConfigSnapshotProvider {
    public static final Provider4<ConfigSnapshot> INSTANCE = ConfigSnapshot::new;

    private ConfigSnapshotProvider() {
    }
}
