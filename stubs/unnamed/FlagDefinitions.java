package unnamed;

import java.util.Collections;
import java.util.List;

// Stand-in for an internal of the measurement SDK: its flag definitions, which a flag supplier names
// before it reads its group (none registered here).
public final class FlagDefinitions {
    public static final List<Object> flags = Collections.emptyList();

    private FlagDefinitions() {
    }
}
