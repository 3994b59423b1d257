package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for Play services' flag snapshot (no flag server): every value reads as zero, off or empty. */
public class ConfigSnapshot {
    public long getValue() {
        return 0;
    }

    public long longValue() {
        return 0;
    }

    public long getCount() {
        return 0;
    }

    public boolean getFlag() {
        return false;
    }

    public List<String> value() {
        return Collections.emptyList();
    }

    public List<String> getValues() {
        return Collections.emptyList();
    }
}
