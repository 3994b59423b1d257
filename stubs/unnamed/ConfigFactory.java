package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stand-in for an internal of Play services' flag library: the suppliers of the current flag
// snapshot, and the factory of a flag list. No snapshot is loaded here.
public class ConfigFactory {
    public static final SnapshotSupplier INSTANCE = new SnapshotSupplier();
    public static final SnapshotSupplier holder = INSTANCE;
    public static final SnapshotSupplier provider = INSTANCE;
    public static final SnapshotSupplier snapshotSupplier = INSTANCE;
    public static final SnapshotSupplier supplier = INSTANCE;
    public static final ProviderWrapper<ConfigFactory> factory = new ProviderWrapper<>(new ConfigFactory());

    public List<Object> create() {
        return new ArrayList<>();
    }

    public static class SnapshotSupplier {
        public ConfigSnapshot snapshot;

        public ConfigSnapshot get() {
            return snapshot;
        }
    }
}
